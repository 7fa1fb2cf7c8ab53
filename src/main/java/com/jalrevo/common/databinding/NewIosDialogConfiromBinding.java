/*
 * Holds references to the new_ios_dialog_confirom layout: four button texts, an editable content
 * field, a time container and texts for cancel, content, description, confirm and title, all under
 * a LinearLayout root. inflate creates the view and passes it to bind. bind resolves the eleven
 * children one after another and either builds the holder or throws naming the first missing id,
 * so no field of a returned instance is null.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;

public final class NewIosDialogConfiromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt2;

  @NonNull
  public final TextView bt3;

  @NonNull
  public final TextView bt4;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all eleven resolved children in the same order bind finds them; only bind calls it,
   * after every null check has passed.
   */
  private NewIosDialogConfiromBinding(@NonNull LinearLayout rootView, @NonNull TextView bt1,
      @NonNull TextView bt2, @NonNull TextView bt3, @NonNull TextView bt4,
      @NonNull EditText edContent, @NonNull LinearLayout timeLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvDescribe, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.edContent = edContent;
    this.timeLayout = timeLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIosDialogConfiromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIosDialogConfiromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the returned view is the layout root, which bind needs;
    // addView attaches it afterwards when the caller asks for that.
    View root = inflater.inflate(R.layout.new_ios_dialog_confirom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIosDialogConfiromBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id and then checks the lookup result; breaking out of the block skips
    // the construction and goes straight to the throw, with id still naming the view that failed.
    missingId: {
      id = R.id.bt1;
      TextView bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      TextView bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      TextView bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      TextView bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      // findViewById returns the declared variable type, so ed_content must be an EditText in the
      // layout or this assignment fails with ClassCastException instead of the missing-view error.
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      // time_layout is a LinearLayout container, so it can hold child views that callers change
      // together.
      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type cannot be bound by
      // this class.
      return new NewIosDialogConfiromBinding((LinearLayout) rootView, bt1, bt2, bt3, bt4, edContent,
          timeLayout, tvCancel, tvContent, tvDescribe, tvSure, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
