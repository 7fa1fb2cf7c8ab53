/*
 * Binds the activity_permission layout: a LinearLayout root holding three LinearLayout rows with a
 * status TextView each, three further TextViews and a top bar view. Callers reach bind through
 * inflate or call it directly on an existing root. It resolves the ten children in declaration
 * order and returns the holder only if all are present. The first absent id ends the walk and is
 * reported by resource name in a NullPointerException.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final TextView albumStatusTv;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final TextView cameraStatusTv;

  @NonNull
  public final TextView privacyAgreement1;

  @NonNull
  public final TextView privacyAgreement2;

  @NonNull
  public final TextView privacyAgreement3;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final TextView recordingStatusTv;

  @NonNull
  public final View topBar;

  /**
   * Private. The only shown caller is bind, which passes each argument after checking that it is
   * non-null.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumLayout, @NonNull TextView albumStatusTv,
      @NonNull LinearLayout cameraLayout, @NonNull TextView cameraStatusTv,
      @NonNull TextView privacyAgreement1, @NonNull TextView privacyAgreement2,
      @NonNull TextView privacyAgreement3, @NonNull LinearLayout recordingLayout,
      @NonNull TextView recordingStatusTv, @NonNull View topBar) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.albumStatusTv = albumStatusTv;
    this.cameraLayout = cameraLayout;
    this.cameraStatusTv = cameraStatusTv;
    this.privacyAgreement1 = privacyAgreement1;
    this.privacyAgreement2 = privacyAgreement2;
    this.privacyAgreement3 = privacyAgreement3;
    this.recordingLayout = recordingLayout;
    this.recordingStatusTv = recordingStatusTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. Attaching happens only on
    // request, needs a non-null parent, and occurs before bind can throw.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is labeled so a single break jumps past the constructor call to the error path,
    // with id still set to the failing lookup. For example, a layout lacking only
    // privacy_agreement2 passes the first five checks and breaks at the sixth, so the message
    // names privacy_agreement2.
    missingId: {
      id = R.id.album_layout;
      LinearLayout albumLayout = (LinearLayout) rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.album_status_tv;
      TextView albumStatusTv = (TextView) rootView.findViewById(id);
      if (albumStatusTv == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = (LinearLayout) rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_status_tv;
      TextView cameraStatusTv = (TextView) rootView.findViewById(id);
      if (cameraStatusTv == null) {
        break missingId;
      }

      id = R.id.privacy_agreement1;
      TextView privacyAgreement1 = (TextView) rootView.findViewById(id);
      if (privacyAgreement1 == null) {
        break missingId;
      }

      id = R.id.privacy_agreement2;
      TextView privacyAgreement2 = (TextView) rootView.findViewById(id);
      if (privacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.privacy_agreement3;
      TextView privacyAgreement3 = (TextView) rootView.findViewById(id);
      if (privacyAgreement3 == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      LinearLayout recordingLayout = (LinearLayout) rootView.findViewById(id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.recording_status_tv;
      TextView recordingStatusTv = (TextView) rootView.findViewById(id);
      if (recordingStatusTv == null) {
        break missingId;
      }

      // This is the only id here taken from the second package's R class. top_bar must still
      // resolve inside this layout, and as a plain View it is not cast.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot returns.
      return new ActivityPermissionBinding((LinearLayout) rootView, albumLayout, albumStatusTv,
          cameraLayout, cameraStatusTv, privacyAgreement1, privacyAgreement2, privacyAgreement3,
          recordingLayout, recordingStatusTv, topBar);
    }
    // The numeric id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
