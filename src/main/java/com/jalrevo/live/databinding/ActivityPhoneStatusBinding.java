/*
 * Binds the activity_phone_status layout, a LinearLayout root with three TextViews and a top bar
 * view. inflate builds the tree and delegates to bind, which finds the four children in order. It
 * either returns the holder or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityPhoneStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView relievePhone;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView updatePhone;

  private ActivityPhoneStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneTv,
      @NonNull TextView relievePhone, @NonNull View topBar, @NonNull TextView updatePhone) {
    this.rootView = rootView;
    this.phoneTv = phoneTv;
    this.relievePhone = relievePhone;
    this.topBar = topBar;
    this.updatePhone = updatePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null, and
    // the view is added before bind checks its children.
    View root = inflater.inflate(R.layout.activity_phone_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.phone_tv;
      TextView phoneTv = (TextView) rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.relieve_phone;
      TextView relievePhone = (TextView) rootView.findViewById(id);
      if (relievePhone == null) {
        break missingId;
      }

      // top_bar comes from the second package's R class and is held as a plain View, so its lookup
      // applies no cast. The other three lookups throw ClassCastException if their view is not a
      // TextView.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.update_phone;
      TextView updatePhone = (TextView) rootView.findViewById(id);
      if (updatePhone == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast requires a LinearLayout, the
      // type getRoot returns.
      return new ActivityPhoneStatusBinding((LinearLayout) rootView, phoneTv, relievePhone, topBar,
          updatePhone);
    }
    // The failing id recorded before the break is converted to its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
