/*
 * Wraps the activity_login_with_pwd layout as one object of final widget references; the fields
 * are fixed once the constructor runs. Both inflate paths end in bind, which looks up each child
 * by id in declaration order. The private constructor is reached only after all of them are found.
 * A missing view stops the search and raises a NullPointerException carrying that id's resource
 * name, so callers never receive a partly bound object.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityLoginWithPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText inputIdEd;

  @NonNull
  public final ImageView inputIdEmpty;

  @NonNull
  public final EditText inputPwdEd;

  @NonNull
  public final ImageView inputPwdEmpty;

  @NonNull
  public final ImageView ivPwdVisible;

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

  @NonNull
  public final LinearLayout loginWxLy;

  @NonNull
  public final TextView openLoginIv;

  @NonNull
  public final View topBar;

  /**
   * Reached only from bind once all nineteen views are non-null; the parameter order matches the
   * order of the lookups.
   */
  private ActivityLoginWithPwdBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreementText, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView checkBox, @NonNull EditText inputIdEd,
      @NonNull ImageView inputIdEmpty, @NonNull EditText inputPwdEd,
      @NonNull ImageView inputPwdEmpty, @NonNull ImageView ivPwdVisible,
      @NonNull ImageView loginPhoneIv, @NonNull LinearLayout loginPhoneLy,
      @NonNull ImageView loginQqIv, @NonNull LinearLayout loginQqLy, @NonNull ImageView loginUserIv,
      @NonNull LinearLayout loginUserLy, @NonNull ImageView loginWxIv,
      @NonNull LinearLayout loginWxLy, @NonNull TextView openLoginIv, @NonNull View topBar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.inputIdEd = inputIdEd;
    this.inputIdEmpty = inputIdEmpty;
    this.inputPwdEd = inputPwdEd;
    this.inputPwdEmpty = inputPwdEmpty;
    this.ivPwdVisible = ivPwdVisible;
    this.loginPhoneIv = loginPhoneIv;
    this.loginPhoneLy = loginPhoneLy;
    this.loginQqIv = loginQqIv;
    this.loginQqLy = loginQqLy;
    this.loginUserIv = loginUserIv;
    this.loginUserLy = loginUserLy;
    this.loginWxIv = loginWxIv;
    this.loginWxLy = loginWxLy;
    this.openLoginIv = openLoginIv;
    this.topBar = topBar;
  }

  /**
   * Hands back the root given to bind, declared as FrameLayout instead of the View that
   * ViewBinding promises.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the call returns the new root and not the parent;
    // the parent, if any, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_login_with_pwd, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree whose root is a FrameLayout and which contains every id below, including a
   * root that is itself one of them.
   */
  @NonNull
  public static ActivityLoginWithPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookups sit inside this labelled block so a single break can jump past the return
    // straight to the error report.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      // This id and top_bar's come from the R class named in full rather than the imported one.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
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

      id = R.id.input_id_ed;
      EditText inputIdEd = rootView.findViewById(id);
      if (inputIdEd == null) {
        break missingId;
      }

      id = R.id.input_id_empty;
      ImageView inputIdEmpty = rootView.findViewById(id);
      if (inputIdEmpty == null) {
        break missingId;
      }

      id = R.id.input_pwd_ed;
      EditText inputPwdEd = rootView.findViewById(id);
      if (inputPwdEd == null) {
        break missingId;
      }

      id = R.id.input_pwd_empty;
      ImageView inputPwdEmpty = rootView.findViewById(id);
      if (inputPwdEmpty == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.login_phone_iv;
      ImageView loginPhoneIv = rootView.findViewById(id);
      if (loginPhoneIv == null) {
        break missingId;
      }

      id = R.id.login_phone_ly;
      LinearLayout loginPhoneLy = rootView.findViewById(id);
      if (loginPhoneLy == null) {
        break missingId;
      }

      id = R.id.login_qq_iv;
      ImageView loginQqIv = rootView.findViewById(id);
      if (loginQqIv == null) {
        break missingId;
      }

      id = R.id.login_qq_ly;
      LinearLayout loginQqLy = rootView.findViewById(id);
      if (loginQqLy == null) {
        break missingId;
      }

      id = R.id.login_user_iv;
      ImageView loginUserIv = rootView.findViewById(id);
      if (loginUserIv == null) {
        break missingId;
      }

      id = R.id.login_user_ly;
      LinearLayout loginUserLy = rootView.findViewById(id);
      if (loginUserLy == null) {
        break missingId;
      }

      id = R.id.login_wx_iv;
      ImageView loginWxIv = rootView.findViewById(id);
      if (loginWxIv == null) {
        break missingId;
      }

      id = R.id.login_wx_ly;
      LinearLayout loginWxLy = rootView.findViewById(id);
      if (loginWxLy == null) {
        break missingId;
      }

      id = R.id.open_login_iv;
      TextView openLoginIv = rootView.findViewById(id);
      if (openLoginIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though every
      // lookup succeeded.
      return new ActivityLoginWithPwdBinding((FrameLayout) rootView, agreementText, backIv,
          bottomLayout, checkBox, inputIdEd, inputIdEmpty, inputPwdEd, inputPwdEmpty, ivPwdVisible,
          loginPhoneIv, loginPhoneLy, loginQqIv, loginQqLy, loginUserIv, loginUserLy, loginWxIv,
          loginWxLy, openLoginIv, topBar);
    }
    // Example: if input_pwd_ed is missing, the six lookups before it pass, id is left as
    // R.id.input_pwd_ed, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
