/*
 * Binds the fragment_balance layout, rooted in a LinearLayout, to typed fields for a recharge
 * container, a RecyclerView list and five text views. The flow is the same for every caller:
 * inflate builds the tree and calls bind. bind resolves seven child ids in order and only
 * constructs the binding when all are present; the first absent view aborts with an exception
 * naming it. The private constructor just stores the views, so nothing here configures the list or
 * sets text.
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

public final class FragmentBalanceBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; it is a separate field from llRecharge even though both
   * are LinearLayouts, and bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RecyclerView rvRechargeList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOfficialService;

  @NonNull
  public final TextView tvRechargeProtocol;

  @NonNull
  public final TextView tvRmb;

  private FragmentBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecharge,
      @NonNull RecyclerView rvRechargeList, @NonNull TextView tvBalance, @NonNull TextView tvDetail,
      @NonNull TextView tvOfficialService, @NonNull TextView tvRechargeProtocol,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.llRecharge = llRecharge;
    this.rvRechargeList = rvRechargeList;
    this.tvBalance = tvBalance;
    this.tvDetail = tvDetail;
    this.tvOfficialService = tvOfficialService;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent is used for layout parameters only; the manual addView that follows is
    // what attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every step stores id before calling findViewById, so leaving the block early keeps the id of
    // the missing view; with tv_detail absent the search stops after tv_balance succeeds and the
    // error names tv_detail.
    missingId: {
      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.rv_recharge_list;
      RecyclerView rvRechargeList = rootView.findViewById(id);
      if (rvRechargeList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_official_service;
      TextView tvOfficialService = rootView.findViewById(id);
      if (tvOfficialService == null) {
        break missingId;
      }

      id = R.id.tv_recharge_protocol;
      TextView tvRechargeProtocol = rootView.findViewById(id);
      if (tvRechargeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new FragmentBalanceBinding((LinearLayout) rootView, llRecharge, rvRechargeList,
          tvBalance, tvDetail, tvOfficialService, tvRechargeProtocol, tvRmb);
    }
    // Maps the stored id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
