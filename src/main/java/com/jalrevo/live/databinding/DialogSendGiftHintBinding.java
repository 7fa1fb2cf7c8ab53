/*
 * Binds the dialog_send_gift_hint layout: a LinearLayout root with title, content and agreement
 * texts, a bottomLayout LinearLayout, an ImageView held as checkBox, and the tvCancel and tvSure
 * labels. Both inflate overloads lead to bind, which finds the seven views in a fixed order and
 * builds an instance that cannot change, or throws naming the first ID it could not find.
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

public final class DialogSendGiftHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * An ImageView, not a CheckBox widget, so it holds no checked state; any toggling has to be
   * tracked by the code using this binding.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSendGiftHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView checkBox, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGiftHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done below so the layout
    // root is what the inflater returns.
    View root = inflater.inflate(R.layout.dialog_send_gift_hint, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftHintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if tv_sure is missing, the five lookups before it pass, the sixth breaks out with
    // id set to tv_sure, tv_title is never checked, and the exception below names tv_sure.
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
      ImageView checkBox = (ImageView) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException only when no view is missing.
      return new DialogSendGiftHintBinding((LinearLayout) rootView, agreementText, bottomLayout,
          checkBox, tvCancel, tvContent, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
