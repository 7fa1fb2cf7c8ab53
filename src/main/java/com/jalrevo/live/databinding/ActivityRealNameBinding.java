/*
 * Binds the activity_real_name layout, a LinearLayout root, to eight typed views. Among them are
 * an ImageView held as checkBox, a TitleView and a bottom LinearLayout. inflate creates the tree
 * and passes its root to bind, which resolves each id in a fixed order. Only when all eight are
 * found does bind call the private constructor. The first missing id stops the lookups and is
 * reported in a NullPointerException.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * An ImageView, not a CompoundButton, so the view itself keeps no checked state.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvWelcome;

  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull TextView agreementTv, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView checkBox, @NonNull TextView nextTv, @NonNull TitleView title,
      @NonNull View topBar, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.nextTv = nextTv;
    this.title = title;
    this.topBar = topBar;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller must attach the returned root.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the view is added only through addView
    // below.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If a layout lacks both check_box and tv_welcome, bind fails at check_box, the fourth of
    // eight lookups, and tv_welcome is never checked.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // TitleView throws ClassCastException here instead of breaking out.
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ActivityRealNameBinding((LinearLayout) rootView, agreementText, agreementTv,
          bottomLayout, checkBox, nextTv, title, topBar, tvWelcome);
    }
    // getResourceName gives the full resource name for the message; an id unknown to the resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
