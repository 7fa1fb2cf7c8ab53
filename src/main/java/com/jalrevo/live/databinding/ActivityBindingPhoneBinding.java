/*
 * Binds the activity_binding_phone layout, which has thirteen required child views: two bottom
 * layouts, two EditTexts, three ImageViews, four TextViews, a TitleView and a top bar. bind finds
 * them one by one in field order. On success it returns through the private constructor; otherwise
 * it reports the first missing ID. inflate builds the tree from R.layout.activity_binding_phone
 * and delegates to bind, so both entry points share one check. The root must be a LinearLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomLayout2;

  @NonNull
  public final EditText codeEd;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final EditText inputCodePhoneEd;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView openCodeTv;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View topBar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is non-null for the binding's whole life.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout bottomLayout2,
      @NonNull EditText codeEd, @NonNull TextView customerService, @NonNull EditText inputCodePhoneEd,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull TextView nameTv, @NonNull TextView next, @NonNull TextView openCodeTv,
      @NonNull TitleView title, @NonNull View topBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.codeEd = codeEd;
    this.customerService = customerService;
    this.inputCodePhoneEd = inputCodePhoneEd;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.nameTv = nameTv;
    this.next = next;
    this.openCodeTv = openCodeTv;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the root has no layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. The parent
    // only supplies layout params until addView runs, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the first five lookups succeed and iv1 is null, id is left at R.id.iv1. The
    // break skips the remaining seven lookups, and the exception names iv1's ID.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout2;
      // findViewById is generic, so if the view with this ID is not a ConstraintLayout, the
      // assignment throws ClassCastException rather than breaking out.
      ConstraintLayout bottomLayout2 = rootView.findViewById(id);
      if (bottomLayout2 == null) {
        break missingId;
      }

      id = R.id.code_ed;
      EditText codeEd = rootView.findViewById(id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.customer_service;
      TextView customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.input_code_phone_ed;
      EditText inputCodePhoneEd = rootView.findViewById(id);
      if (inputCodePhoneEd == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.open_code_tv;
      TextView openCodeTv = rootView.findViewById(id);
      if (openCodeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the only ID in this method taken from com.xinghai.live.R; the other twelve come
      // from this package's R.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityBindingPhoneBinding((LinearLayout) rootView, bottomLayout, bottomLayout2,
          codeEd, customerService, inputCodePhoneEd, iv1, iv2, iv3, nameTv, next, openCodeTv, title,
          topBar);
    }
    // Runs only after a break. getResourceName yields a package:type/entry string, which concat
    // appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
