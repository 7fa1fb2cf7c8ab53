/*
 * Binds the fragment_send_log layout: a LinearLayout root holding one EditText and one TextView
 * used as a send control. inflate creates the tree; bind finds both children by ID and builds the
 * object, or throws a NullPointerException naming the first missing ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentSendLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputIdEt;

  @NonNull
  public final TextView sendBtn;

  private FragmentSendLogBinding(@NonNull LinearLayout rootView, @NonNull EditText inputIdEt,
      @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.inputIdEt = inputIdEt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // input_id_et is checked first, so when both children are missing the error names
      // input_id_et.
      id = R.id.input_id_et;
      EditText inputIdEt = rootView.findViewById(id);
      if (inputIdEt == null) {
        break missingId;
      }

      // The field is typed TextView, so the send control must be a TextView or a subclass of it in
      // the layout.
      id = R.id.send_btn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root cast is not covered by the null checks. A root of another type throws
      // ClassCastException.
      return new FragmentSendLogBinding((LinearLayout) rootView, inputIdEt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
