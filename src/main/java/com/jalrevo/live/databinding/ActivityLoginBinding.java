/*
 * Gives typed access to the activity_login layout, a FrameLayout root holding agreement text, a
 * check image, a top bar and pairs of image and layout views for several login choices. inflate
 * builds the tree and hands it to bind. bind checks the fourteen children in a fixed order and
 * calls the private constructor only when every one is present. Missing views end in a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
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

import com.jalrevo.live.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the public fields it is private; getRoot narrows its return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView loginPhoneIv;

  @NonNull
  public final LinearLayout loginPhoneLy;

  @NonNull
  public final ImageView loginQqIv;

  @NonNull
  public final LinearLayout loginQqLy;

  @NonNull
  public final ImageView loginUserIv;

  @NonNull
  public final LinearLayout loginUserLy;

  @NonNull
  public final ImageView loginWxIv;

  /**
   * loginWxLl and loginWxLy are bound from two distinct ids, login_wx_ll and login_wx_ly, and bind
   * requires both.
   */
  @NonNull
  public final LinearLayout loginWxLl;

  @NonNull
  public final LinearLayout loginWxLy;

  @NonNull
  public final TextView loginWxTv;

  @NonNull
  public final View topBar;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView agreementText,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView checkBox,
      @NonNull ImageView loginPhoneIv, @NonNull LinearLayout loginPhoneLy,
      @NonNull ImageView loginQqIv, @NonNull LinearLayout loginQqLy,
      @NonNull ImageView loginUserIv, @NonNull LinearLayout loginUserLy,
      @NonNull ImageView loginWxIv, @NonNull LinearLayout loginWxLl,
      @NonNull LinearLayout loginWxLy, @NonNull TextView loginWxTv, @NonNull View topBar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.loginPhoneIv = loginPhoneIv;
    this.loginPhoneLy = loginPhoneLy;
    this.loginQqIv = loginQqIv;
    this.loginQqLy = loginQqLy;
    this.loginUserIv = loginUserIv;
    this.loginUserLy = loginUserLy;
    this.loginWxIv = loginWxIv;
    this.loginWxLl = loginWxLl;
    this.loginWxLy = loginWxLy;
    this.loginWxTv = loginWxTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the result is a detached tree for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView runs only when attachToParent
    // is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so after a break it names the first view in this order
    // that could not be found.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = (TextView) rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      // If the check_box view exists but is not an ImageView, this cast throws ClassCastException
      // instead of reaching the null check.
      ImageView checkBox = (ImageView) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login_phone_iv;
      ImageView loginPhoneIv = (ImageView) rootView.findViewById(id);
      if (loginPhoneIv == null) {
        break missingId;
      }

      id = R.id.login_phone_ly;
      LinearLayout loginPhoneLy = (LinearLayout) rootView.findViewById(id);
      if (loginPhoneLy == null) {
        break missingId;
      }

      id = R.id.login_qq_iv;
      ImageView loginQqIv = (ImageView) rootView.findViewById(id);
      if (loginQqIv == null) {
        break missingId;
      }

      id = R.id.login_qq_ly;
      LinearLayout loginQqLy = (LinearLayout) rootView.findViewById(id);
      if (loginQqLy == null) {
        break missingId;
      }

      id = R.id.login_user_iv;
      ImageView loginUserIv = (ImageView) rootView.findViewById(id);
      if (loginUserIv == null) {
        break missingId;
      }

      id = R.id.login_user_ly;
      LinearLayout loginUserLy = (LinearLayout) rootView.findViewById(id);
      if (loginUserLy == null) {
        break missingId;
      }

      id = R.id.login_wx_iv;
      ImageView loginWxIv = (ImageView) rootView.findViewById(id);
      if (loginWxIv == null) {
        break missingId;
      }

      id = R.id.login_wx_ll;
      LinearLayout loginWxLl = (LinearLayout) rootView.findViewById(id);
      if (loginWxLl == null) {
        break missingId;
      }

      id = R.id.login_wx_ly;
      LinearLayout loginWxLy = (LinearLayout) rootView.findViewById(id);
      if (loginWxLy == null) {
        break missingId;
      }

      id = R.id.login_wx_tv;
      TextView loginWxTv = (TextView) rootView.findViewById(id);
      if (loginWxTv == null) {
        break missingId;
      }

      // The top bar id is read from a different R class than the other ids, so the layout's top
      // bar must carry that resource's id.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, agreementText, bottomLayout, checkBox,
          loginPhoneIv, loginPhoneLy, loginQqIv, loginQqLy, loginUserIv, loginUserLy, loginWxIv,
          loginWxLl, loginWxLy, loginWxTv, topBar);
    }
    // If only login_qq_ly is absent, the block exits right after that lookup with id equal to
    // R.id.login_qq_ly, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
