/*
 * Holds typed references to the activity_agora layout's views: two buttons, two FrameLayout
 * containers and a top bar under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves the five IDs in order and either returns an instance with every field set or
 * throws, naming the first view that is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityAgoraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final View topBar;

  /**
   * Private; bind creates instances only once all five lookups have passed.
   */
  private ActivityAgoraBinding(@NonNull LinearLayout rootView, @NonNull Button bt1,
      @NonNull Button bt2, @NonNull FrameLayout layout, @NonNull FrameLayout layout2,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.layout = layout;
    this.layout2 = layout2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgoraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_agora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt1;
      Button bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // top_bar is read from the com.xinghai.live resource class; the four IDs before it use the
      // imported R.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityAgoraBinding((LinearLayout) rootView, bt1, bt2, layout, layout2, topBar);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
