/*
 * Holds typed references to the views of the aaa layout: a LinearLayout root with an agreement
 * text, a check-box image, four login images, a bottom layout and a top bar. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or they call bind on a
 * tree they already hold. bind looks up each view by ID and either returns an instance with every
 * field set or throws, so no field is null.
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

public final class AaaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView loginPhoneIv;

  @NonNull
  public final ImageView loginQqIv;

  @NonNull
  public final ImageView loginUserIv;

  @NonNull
  public final ImageView loginWxIv;

  @NonNull
  public final View topBar;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private AaaBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView checkBox,
      @NonNull ImageView loginPhoneIv, @NonNull ImageView loginQqIv, @NonNull ImageView loginUserIv,
      @NonNull ImageView loginWxIv, @NonNull View topBar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.loginPhoneIv = loginPhoneIv;
    this.loginQqIv = loginQqIv;
    this.loginUserIv = loginUserIv;
    this.loginWxIv = loginWxIv;
    this.topBar = topBar;
  }

  /**
   * Returns the view that bind cast to LinearLayout, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens separately below; a given
    // parent still supplies the root's layout parameters. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.aaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. For example, if agreement_text is found but
   * bottom_layout is not, id holds bottom_layout's ID when the block is left, and the exception
   * names that resource.
   */
  @NonNull
  public static AaaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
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

      id = R.id.login_phone_iv;
      ImageView loginPhoneIv = rootView.findViewById(id);
      if (loginPhoneIv == null) {
        break missingId;
      }

      id = R.id.login_qq_iv;
      ImageView loginQqIv = rootView.findViewById(id);
      if (loginQqIv == null) {
        break missingId;
      }

      id = R.id.login_user_iv;
      ImageView loginUserIv = rootView.findViewById(id);
      if (loginUserIv == null) {
        break missingId;
      }

      id = R.id.login_wx_iv;
      ImageView loginWxIv = rootView.findViewById(id);
      if (loginWxIv == null) {
        break missingId;
      }

      // This ID is read from the com.xinghai.live resource class, not from the R imported above.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The passed root must itself be a LinearLayout; any other type fails here with a
      // ClassCastException, even after every lookup has succeeded.
      return new AaaBinding((LinearLayout) rootView, agreementText, bottomLayout, checkBox,
          loginPhoneIv, loginQqIv, loginUserIv, loginWxIv, topBar);
    }
    // Turns the numeric ID into its full resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
