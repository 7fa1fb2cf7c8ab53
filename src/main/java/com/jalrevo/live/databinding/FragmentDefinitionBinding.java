/*
 * Binds the LinearLayout root of the fragment_definition layout to three TextViews found inside
 * it. Each inflate overload inflates the layout and hands the root to bind. bind checks the three
 * ids in order and stops at the first one missing. Only a complete lookup constructs an instance.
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

public final class FragmentDefinitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highTv;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView ultraTv;

  private FragmentDefinitionBinding(@NonNull LinearLayout rootView, @NonNull TextView highTv,
      @NonNull TextView standardTv, @NonNull TextView ultraTv) {
    this.rootView = rootView;
    this.highTv = highTv;
    this.standardTv = standardTv;
    this.ultraTv = ultraTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // container; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefinitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks go high, standard, ultra, so when more than one is absent the earliest in that order
    // is the one reported.
    missingId: {
      id = R.id.high_tv;
      TextView highTv = rootView.findViewById(id);
      if (highTv == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = rootView.findViewById(id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.ultra_tv;
      TextView ultraTv = rootView.findViewById(id);
      if (ultraTv == null) {
        break missingId;
      }

      // All three text views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentDefinitionBinding((LinearLayout) rootView, highTv, standardTv, ultraTv);
    }
    // Converts the failed id into its resource name before it is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
