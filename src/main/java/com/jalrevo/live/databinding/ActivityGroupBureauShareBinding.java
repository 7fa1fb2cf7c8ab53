/*
 * Gives typed access to the views of the activity_group_bureau_share layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and delegate to bind. bind finds each
 * required child by id and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. The lookups run in the same order as
 * the constructor's parameters.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

/**
 * Built only by bind through the private constructor. The fields are final, so a new binding must
 * be created for a newly inflated tree.
 */
public final class ActivityGroupBureauShareBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout. bind casts the incoming view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RoundImageView headIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView pyjIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final TextView shareTitleTv;

  @NonNull
  public final FrameLayout snapshotLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final View topBar;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView wxIv;

  /**
   * Stores the references checked by bind. Several parameters share the ImageView and TextView
   * types, so the order used at the call in bind decides which field receives which view.
   */
  private ActivityGroupBureauShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adressTv, @NonNull TextView descriptionTv, @NonNull RoundImageView headIv,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull TextView priceTv,
      @NonNull ImageView pyjIv, @NonNull ImageView qrCodeIv, @NonNull ImageView saveIv,
      @NonNull TextView shareTitleTv, @NonNull FrameLayout snapshotLayout, @NonNull TextView timeTv,
      @NonNull ImageView titleIv, @NonNull View topBar, @NonNull View view,
      @NonNull ImageView wxIv) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.descriptionTv = descriptionTv;
    this.headIv = headIv;
    this.iv = iv;
    this.iv2 = iv2;
    this.priceTv = priceTv;
    this.pyjIv = pyjIv;
    this.qrCodeIv = qrCodeIv;
    this.saveIv = saveIv;
    this.shareTitleTv = shareTitleTv;
    this.snapshotLayout = snapshotLayout;
    this.timeTv = timeTv;
    this.titleIv = titleIv;
    this.topBar = topBar;
    this.view = view;
    this.wxIv = wxIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBureauShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBureauShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_group_bureau_share, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view and its whole subtree. The first view carrying each id wins.
   */
  @NonNull
  public static ActivityGroupBureauShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup records its id before searching and breaks out on null, so the code after this
    // block sees the id of the first missing view. Views after that one are not looked up.
    missingId: {
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(id);
      if (adressTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.head_iv;
      RoundImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      // iv, iv2 and view take their ids from this module's R, while the rest use the other R
      // class; each constant must match the id in the layout.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.pyj_iv;
      ImageView pyjIv = rootView.findViewById(id);
      if (pyjIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.qr_code_iv;
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.save_iv;
      ImageView saveIv = rootView.findViewById(id);
      if (saveIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.share_title_tv;
      TextView shareTitleTv = rootView.findViewById(id);
      if (shareTitleTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.snapshot_layout;
      FrameLayout snapshotLayout = rootView.findViewById(id);
      if (snapshotLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.wx_iv;
      ImageView wxIv = rootView.findViewById(id);
      if (wxIv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type, even
      // after all the children were found.
      return new ActivityGroupBureauShareBinding((LinearLayout) rootView, adressTv, descriptionTv,
          headIv, iv, iv2, priceTv, pyjIv, qrCodeIv, saveIv, shareTitleTv, snapshotLayout, timeTv,
          titleIv, topBar, view, wxIv);
    }
    // Only reached through a break. getResourceName gives the id's package:type/entry name for the
    // message, and throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
