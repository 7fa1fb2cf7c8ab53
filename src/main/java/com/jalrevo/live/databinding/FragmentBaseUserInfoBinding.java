/*
 * Binds the fragment_base_user_info layout, a NestedScrollView root holding a FlowLayout, a gift
 * count text, a more-gifts image and an IconRecyclerView. inflate builds the tree and calls bind.
 * bind fetches four children by id and either stores them through the private constructor or
 * throws naming the first missing one. The custom FlowLayout and IconRecyclerView types come from
 * the app's own custom package.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.custom.IconRecyclerView;

public final class FragmentBaseUserInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed root to NestedScrollView, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView giftMoreIv;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final IconRecyclerView giftRecyclerview;

  private FragmentBaseUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowLayout flowlayout, @NonNull ImageView giftMoreIv, @NonNull TextView giftNumTv,
      @NonNull IconRecyclerView giftRecyclerview) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.giftMoreIv = giftMoreIv;
    this.giftNumTv = giftNumTv;
    this.giftRecyclerview = giftRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout parameters be built for the root, while attaching is left to
    // the addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseUserInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The lookups end at the first null; findViewById with a type-inferred target also casts, so a
    // view under flowlayout's id that is not a FlowLayout throws a ClassCastException rather than
    // reporting it missing.
    missingId: {
      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.gift_more_iv;
      ImageView giftMoreIv = rootView.findViewById(id);
      if (giftMoreIv == null) {
        break missingId;
      }

      id = R.id.gift_num_tv;
      TextView giftNumTv = rootView.findViewById(id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      IconRecyclerView giftRecyclerview = rootView.findViewById(id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      return new FragmentBaseUserInfoBinding((NestedScrollView) rootView, flowlayout, giftMoreIv,
          giftNumTv, giftRecyclerview);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
