/*
 * Binds the three required views of the activity_forget layout, id_tv, top_bar and txt_tv, to
 * final fields. inflate produces the root and delegates to bind, which finds each view in turn and
 * throws, naming the first absent id.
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

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView txtTv;

  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView idTv,
      @NonNull View topBar, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.topBar = topBar;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the return value the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id_tv and top_bar come from com.xinghai.live.R, so the three lookups draw on two R classes
      // besides this module's own.
      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // This id comes from com.jalrevo.chat.R. The layout must use that id or the lookup fails.
      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityForgetBinding((LinearLayout) rootView, idTv, topBar, txtTv);
    }
    // For example, a layout lacking txt_tv reaches here with id equal to
    // com.jalrevo.chat.R.id.txt_tv, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
