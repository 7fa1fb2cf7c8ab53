/*
 * Wraps the activity_login_with_code layout as an object whose final fields point at its widgets,
 * so callers use them without looking them up. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id in a fixed order and calls the private
 * constructor only once all of them are present. The first id that finds nothing becomes a
 * NullPointerException naming that resource, so no instance ever holds a null field. getRoot
 * returns the top FrameLayout for the caller to show.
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

public final class ActivityLoginWithCodeBinding implements ViewBinding {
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
  public final EditText codeEd;

  @NonNull
  public final ImageView inputCodeEmpty;

  @NonNull
  public final EditText inputCodePhoneEd;

  @NonNull
  public final ImageView inputCodePhoneEmpty;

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
  public final TextView openCodeTv;

  @NonNull
  public final TextView openLoginIv;

  @NonNull
  public final View topBar;

  /**
   * Private, so an instance comes only from bind, after all nineteen lookups have returned a view.
   * The arguments follow the same order as those lookups.
   */
  private ActivityLoginWithCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreementText, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView checkBox, @NonNull EditText codeEd,
      @NonNull ImageView inputCodeEmpty, @NonNull EditText inputCodePhoneEd,
      @NonNull ImageView inputCodePhoneEmpty, @NonNull ImageView loginPhoneIv,
      @NonNull LinearLayout loginPhoneLy, @NonNull ImageView loginQqIv,
      @NonNull LinearLayout loginQqLy, @NonNull ImageView loginUserIv,
      @NonNull LinearLayout loginUserLy, @NonNull ImageView loginWxIv,
      @NonNull LinearLayout loginWxLy, @NonNull TextView openCodeTv, @NonNull TextView openLoginIv,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.codeEd = codeEd;
    this.inputCodeEmpty = inputCodeEmpty;
    this.inputCodePhoneEd = inputCodePhoneEd;
    this.inputCodePhoneEmpty = inputCodePhoneEmpty;
    this.loginPhoneIv = loginPhoneIv;
    this.loginPhoneLy = loginPhoneLy;
    this.loginQqIv = loginQqIv;
    this.loginQqLy = loginQqLy;
    this.loginUserIv = loginUserIv;
    this.loginUserLy = loginUserLy;
    this.loginWxIv = loginWxIv;
    this.loginWxLy = loginWxLy;
    this.openCodeTv = openCodeTv;
    this.openLoginIv = openLoginIv;
    this.topBar = topBar;
  }

  /**
   * Returns the very view passed to bind, typed as FrameLayout rather than the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout params from one, and nothing attaches it; the caller
   * must add getRoot() to the screen.
   */
  @NonNull
  public static ActivityLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // left to the explicit addView below, because inflating with attach set to true would return
    // the parent, and bind would then search and cast the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_login_with_code, parent, false);
    // A true flag with a null parent fails here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not just one from inflate, as long as rootView is a FrameLayout
   * containing all nineteen ids. findViewById checks rootView itself and then its descendants.
   */
  @NonNull
  public static ActivityLoginWithCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips the return. Control reaches the lines
    // after the block only when a view is missing, and id then still holds that view's id.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      // back_iv, and top_bar further down, take their id values from the R class written out in
      // full, not from the imported one.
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

      id = R.id.code_ed;
      EditText codeEd = rootView.findViewById(id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.input_code_empty;
      ImageView inputCodeEmpty = rootView.findViewById(id);
      if (inputCodeEmpty == null) {
        break missingId;
      }

      id = R.id.input_code_phone_ed;
      EditText inputCodePhoneEd = rootView.findViewById(id);
      if (inputCodePhoneEd == null) {
        break missingId;
      }

      id = R.id.input_code_phone_empty;
      ImageView inputCodePhoneEmpty = rootView.findViewById(id);
      if (inputCodePhoneEmpty == null) {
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

      id = R.id.open_code_tv;
      TextView openCodeTv = rootView.findViewById(id);
      if (openCodeTv == null) {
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

      // The cast requires a FrameLayout root; a root of another type can pass every lookup and
      // still fail here with ClassCastException.
      return new ActivityLoginWithCodeBinding((FrameLayout) rootView, agreementText, backIv,
          bottomLayout, checkBox, codeEd, inputCodeEmpty, inputCodePhoneEd, inputCodePhoneEmpty,
          loginPhoneIv, loginPhoneLy, loginQqIv, loginQqLy, loginUserIv, loginUserLy, loginWxIv,
          loginWxLy, openCodeTv, openLoginIv, topBar);
    }
    // Example: if check_box is absent, the three lookups before it pass, id holds R.id.check_box,
    // and getResourceName returns its full package:type/entry name, which ends in id/check_box and
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
