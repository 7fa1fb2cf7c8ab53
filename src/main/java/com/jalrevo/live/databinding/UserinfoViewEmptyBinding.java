/*
 * Inflates userinfo_view_empty, whose root is a LinearLayout holding one TextView, and wraps both
 * in a holder. Both inflate overloads end in bind. bind finds the text view by id and throws with
 * that id's resource name if it is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class UserinfoViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTv;

  private UserinfoViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach off, the root comes back unattached and without parent-derived
    // layout params, and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.userinfo_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoViewEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id comes from another package's R class. If the view is absent, getResourceName
      // reports it in its package:type/entry form.
      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserinfoViewEmptyBinding((LinearLayout) rootView, txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
