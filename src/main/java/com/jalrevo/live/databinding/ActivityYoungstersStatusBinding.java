/*
 * Wraps the inflated activity_youngsters_status layout as a LinearLayout root plus ten required
 * child views, so callers reach each view through a final field instead of repeated lookups. Both
 * inflate overloads end in bind, which looks every id up once under the root. It then either
 * builds the object through the private constructor or throws naming the first absent id. The
 * fields are set once and only read afterwards, and getRoot hands back the LinearLayout itself for
 * setContentView or a parent container.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityYoungstersStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final EditText inputCodeEdit;

  @NonNull
  public final RelativeLayout inputCodeLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView titleTopTv;

  /**
   * topBar is typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View topBar;

  /**
   * The four verificationCode TextViews are looked up by ids numbered 0 to 3 in that order, so if
   * several are absent the lowest index is the one reported.
   */
  @NonNull
  public final TextView verificationCode0Tv;

  @NonNull
  public final TextView verificationCode1Tv;

  @NonNull
  public final TextView verificationCode2Tv;

  @NonNull
  public final TextView verificationCode3Tv;

  /**
   * Reachable only from bind, which has already checked every argument for null before the call.
   */
  private ActivityYoungstersStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetTv, @NonNull EditText inputCodeEdit,
      @NonNull RelativeLayout inputCodeLayout, @NonNull TextView nextTv,
      @NonNull TextView titleTopTv, @NonNull View topBar, @NonNull TextView verificationCode0Tv,
      @NonNull TextView verificationCode1Tv, @NonNull TextView verificationCode2Tv,
      @NonNull TextView verificationCode3Tv) {
    this.rootView = rootView;
    this.forgetTv = forgetTv;
    this.inputCodeEdit = inputCodeEdit;
    this.inputCodeLayout = inputCodeLayout;
    this.nextTv = nextTv;
    this.titleTopTv = titleTopTv;
    this.topBar = topBar;
    this.verificationCode0Tv = verificationCode0Tv;
    this.verificationCode1Tv = verificationCode1Tv;
    this.verificationCode2Tv = verificationCode2Tv;
    this.verificationCode3Tv = verificationCode3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungstersStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place, e.g. with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungstersStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root. Attaching separately below keeps bind working on the layout's own root rather than on
    // the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youngsters_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungstersStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path, with id holding the failing resource id. For example, if next_tv is absent, id is
    // R.id.next_tv and the four views already found are dropped.
    missingId: {
      id = R.id.forget_tv;
      TextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.input_code_edit;
      EditText inputCodeEdit = rootView.findViewById(id);
      if (inputCodeEdit == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      RelativeLayout inputCodeLayout = rootView.findViewById(id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.title_top_tv;
      TextView titleTopTv = rootView.findViewById(id);
      if (titleTopTv == null) {
        break missingId;
      }

      // top_bar is resolved through com.xinghai.live.R rather than this package's R, so the layout
      // must carry a view under that id.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.verification_code_0_tv;
      TextView verificationCode0Tv = rootView.findViewById(id);
      if (verificationCode0Tv == null) {
        break missingId;
      }

      id = R.id.verification_code_1_tv;
      TextView verificationCode1Tv = rootView.findViewById(id);
      if (verificationCode1Tv == null) {
        break missingId;
      }

      id = R.id.verification_code_2_tv;
      TextView verificationCode2Tv = rootView.findViewById(id);
      if (verificationCode2Tv == null) {
        break missingId;
      }

      id = R.id.verification_code_3_tv;
      TextView verificationCode3Tv = rootView.findViewById(id);
      if (verificationCode3Tv == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's LinearLayout root, so any other root type
      // throws ClassCastException here even after all ten children were found.
      return new ActivityYoungstersStatusBinding((LinearLayout) rootView, forgetTv, inputCodeEdit,
          inputCodeLayout, nextTv, titleTopTv, topBar, verificationCode0Tv, verificationCode1Tv,
          verificationCode2Tv, verificationCode3Tv);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
