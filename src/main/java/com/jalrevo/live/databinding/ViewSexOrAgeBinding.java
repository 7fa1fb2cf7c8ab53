/*
 * Binds a LinearLayout showing an age TextView and a sex icon ImageView, and exposes the root a
 * second time as ageLayout. bind checks the two child ids and throws on the first missing one.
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

public final class ViewSexOrAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView sexUserIv;

  private ViewSexOrAgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageLayout,
      @NonNull TextView ageTv, @NonNull ImageView sexUserIv) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageTv = ageTv;
    this.sexUserIv = sexUserIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSexOrAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSexOrAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, then added by hand when asked. This
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_sex_or_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSexOrAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ageLayout is not looked up: it is the root itself cast to LinearLayout. It can never be
      // missing and always refers to the same object as rootView and getRoot().
      LinearLayout ageLayout = (LinearLayout) rootView;

      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.sex_user_iv;
      ImageView sexUserIv = rootView.findViewById(id);
      if (sexUserIv == null) {
        break missingId;
      }

      return new ViewSexOrAgeBinding((LinearLayout) rootView, ageLayout, ageTv, sexUserIv);
    }
    // Only age_tv or sex_user_iv can be named here, since the ageLayout step never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
