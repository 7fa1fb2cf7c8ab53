/*
 * Holds typed references to the views of the activity_input_code layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called on a tree that already exists. bind finds every required child
 * by id and passes them all to the private constructor. Each instance never changes after
 * construction: the LinearLayout root comes from getRoot and each child is a public final field. A
 * missing view makes bind throw rather than return a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityInputCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText codeEd;

  @NonNull
  public final ImageView inputCodeBackIv;

  @NonNull
  public final ImageView inputCodeEmpty;

  @NonNull
  public final View inputCodeLine;

  @NonNull
  public final EditText inputCodePhoneEd;

  @NonNull
  public final ImageView inputCodePhoneEmpty;

  @NonNull
  public final View inputCodePhoneLine;

  @NonNull
  public final TextView openCodeTv;

  @NonNull
  public final TextView openLoginIv;

  @NonNull
  public final View topBar;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check, so
   * none of these fields is null.
   */
  private ActivityInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView checkBox, @NonNull EditText codeEd, @NonNull ImageView inputCodeBackIv,
      @NonNull ImageView inputCodeEmpty, @NonNull View inputCodeLine,
      @NonNull EditText inputCodePhoneEd, @NonNull ImageView inputCodePhoneEmpty,
      @NonNull View inputCodePhoneLine, @NonNull TextView openCodeTv, @NonNull TextView openLoginIv,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.codeEd = codeEd;
    this.inputCodeBackIv = inputCodeBackIv;
    this.inputCodeEmpty = inputCodeEmpty;
    this.inputCodeLine = inputCodeLine;
    this.inputCodePhoneEd = inputCodePhoneEd;
    this.inputCodePhoneEmpty = inputCodePhoneEmpty;
    this.inputCodePhoneLine = inputCodePhoneLine;
    this.openCodeTv = openCodeTv;
    this.openLoginIv = openLoginIv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the result is a detached tree whose root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attachment
    // is always false here and done separately below. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches. When a break leaves this block, id still names the
    // view that was not found, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.agreement_text;
      // findViewById searches rootView itself and its descendants. A view with this id but a
      // different class makes the cast throw ClassCastException before the null check runs.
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
      ImageView checkBox = (ImageView) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code_ed;
      EditText codeEd = (EditText) rootView.findViewById(id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.input_code_back_iv;
      ImageView inputCodeBackIv = (ImageView) rootView.findViewById(id);
      if (inputCodeBackIv == null) {
        break missingId;
      }

      id = R.id.input_code_empty;
      ImageView inputCodeEmpty = (ImageView) rootView.findViewById(id);
      if (inputCodeEmpty == null) {
        break missingId;
      }

      id = R.id.input_code_line;
      View inputCodeLine = rootView.findViewById(id);
      if (inputCodeLine == null) {
        break missingId;
      }

      id = R.id.input_code_phone_ed;
      EditText inputCodePhoneEd = (EditText) rootView.findViewById(id);
      if (inputCodePhoneEd == null) {
        break missingId;
      }

      id = R.id.input_code_phone_empty;
      ImageView inputCodePhoneEmpty = (ImageView) rootView.findViewById(id);
      if (inputCodePhoneEmpty == null) {
        break missingId;
      }

      id = R.id.input_code_phone_line;
      View inputCodePhoneLine = rootView.findViewById(id);
      if (inputCodePhoneLine == null) {
        break missingId;
      }

      id = R.id.open_code_tv;
      TextView openCodeTv = (TextView) rootView.findViewById(id);
      if (openCodeTv == null) {
        break missingId;
      }

      id = R.id.open_login_iv;
      TextView openLoginIv = (TextView) rootView.findViewById(id);
      if (openLoginIv == null) {
        break missingId;
      }

      // This id comes from a different R class than the other ids here, so the top bar in the
      // layout must carry that resource's id.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a tree whose root is another type fails
      // with ClassCastException.
      return new ActivityInputCodeBinding((LinearLayout) rootView, agreementText, bottomLayout,
          checkBox, codeEd, inputCodeBackIv, inputCodeEmpty, inputCodeLine, inputCodePhoneEd,
          inputCodePhoneEmpty, inputCodePhoneLine, openCodeTv, openLoginIv, topBar);
    }
    // If check_box is absent, the block exits with id still equal to R.id.check_box.
    // getResourceName turns that number into its resource name for the message, and the lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
