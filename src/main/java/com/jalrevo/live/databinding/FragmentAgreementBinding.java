/*
 * Holds typed references to the views of the fragment_agreement layout so callers can skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds six required child views by id and hands them, with the FrameLayout root, to the private
 * constructor. A binding is only created once every view was found, and its final fields stay tied
 * to that one view tree.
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

public final class FragmentAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView consentIv;

  @NonNull
  public final TextView disagreeTv;

  private FragmentAgreementBinding(@NonNull FrameLayout rootView, @NonNull TextView agreementText,
      @NonNull TextView agreementTv, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView checkBox, @NonNull TextView consentIv, @NonNull TextView disagreeTv) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.consentIv = consentIv;
    this.disagreeTv = disagreeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a given parent is only used to build the root's layout
    // parameters. Attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order and stop at the first null, so a layout missing both check_box and
    // disagree_tv reports only check_box.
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

      id = R.id.consent_iv;
      TextView consentIv = rootView.findViewById(id);
      if (consentIv == null) {
        break missingId;
      }

      id = R.id.disagree_tv;
      TextView disagreeTv = rootView.findViewById(id);
      if (disagreeTv == null) {
        break missingId;
      }

      return new FragmentAgreementBinding((FrameLayout) rootView, agreementText, agreementTv,
          bottomLayout, checkBox, consentIv, disagreeTv);
    }
    // getResourceName turns the numeric id into the package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
