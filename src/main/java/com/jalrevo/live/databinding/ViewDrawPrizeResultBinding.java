/*
 * Inflates view_draw_prize_result and wraps its LinearLayout root together with a nested
 * LinearLayout, a RecyclerView and three TextViews. The inflate overloads pass the new root to
 * bind. bind resolves the five child ids in order and either constructs the holder or throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

/**
 * The constructor is private, so instances come only from bind, and each binding is tied to one
 * fully resolved view tree.
 */
public final class ViewDrawPrizeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWinningResult;

  @NonNull
  public final RecyclerView rvWinningList;

  @NonNull
  public final TextView tvRedEnvelopeNum;

  @NonNull
  public final TextView tvWinningResult;

  @NonNull
  public final TextView tvWinningTheLottery;

  private ViewDrawPrizeResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWinningResult, @NonNull RecyclerView rvWinningList,
      @NonNull TextView tvRedEnvelopeNum, @NonNull TextView tvWinningResult,
      @NonNull TextView tvWinningTheLottery) {
    this.rootView = rootView;
    this.llWinningResult = llWinningResult;
    this.rvWinningList = rvWinningList;
    this.tvRedEnvelopeNum = tvRedEnvelopeNum;
    this.tvWinningResult = tvWinningResult;
    this.tvWinningTheLottery = tvWinningTheLottery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawPrizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawPrizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // The returned view stays the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_draw_prize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawPrizeResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findViewById also checks rootView itself and searches all its descendants, so
      // ll_winning_result may sit at any depth.
      id = R.id.ll_winning_result;
      LinearLayout llWinningResult = rootView.findViewById(id);
      if (llWinningResult == null) {
        break missingId;
      }

      id = R.id.rv_winning_list;
      RecyclerView rvWinningList = rootView.findViewById(id);
      if (rvWinningList == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_num;
      TextView tvRedEnvelopeNum = rootView.findViewById(id);
      if (tvRedEnvelopeNum == null) {
        break missingId;
      }

      id = R.id.tv_winning_result;
      TextView tvWinningResult = rootView.findViewById(id);
      if (tvWinningResult == null) {
        break missingId;
      }

      id = R.id.tv_winning_the_lottery;
      TextView tvWinningTheLottery = rootView.findViewById(id);
      if (tvWinningTheLottery == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ViewDrawPrizeResultBinding((LinearLayout) rootView, llWinningResult, rvWinningList,
          tvRedEnvelopeNum, tvWinningResult, tvWinningTheLottery);
    }
    // This line is reached only through a break, so id is the lookup that returned null. The
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
