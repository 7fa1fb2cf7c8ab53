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
 * Binds the activity_manage_sticker layout, a LinearLayout root with a TextView, a RecyclerView
 * and a top bar. Both inflate paths end in bind, which looks up the three children by id in order
 * and builds the binding only when all are present. Otherwise the id that failed is named in a
 * NullPointerException.
 */
public final class ActivityManageStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final RecyclerView rlPic;

  @NonNull
  public final View topBar;

  private ActivityManageStickerBinding(@NonNull LinearLayout rootView, @NonNull TextView check,
      @NonNull RecyclerView rlPic, @NonNull View topBar) {
    this.rootView = rootView;
    this.check = check;
    this.rlPic = rlPic;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout itself; attaching is done only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed check breaks past the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RecyclerView rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      // Resolved through the R class named in full, unlike the other two ids.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityManageStickerBinding((LinearLayout) rootView, check, rlPic, topBar);
    }
    // Example: if rl_pic is absent, check passes, id stays R.id.rl_pic, and its package:type/entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
