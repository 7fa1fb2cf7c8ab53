/*
 * Binds fragment_user_info_about, a NestedScrollView root holding one UserBasicInfoView. The
 * inflate overloads build the view tree and pass it to bind, which finds that one view by ID and
 * throws a NullPointerException naming it if it is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.UserBasicInfoView;

public final class FragmentUserInfoAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  private FragmentUserInfoAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull UserBasicInfoView userBasicInfoView) {
    this.rootView = rootView;
    this.userBasicInfoView = userBasicInfoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the NestedScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_info_about, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = rootView.findViewById(id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentUserInfoAboutBinding((NestedScrollView) rootView, userBasicInfoView);
    }
    // With one lookup, id is user_basic_info_view whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
