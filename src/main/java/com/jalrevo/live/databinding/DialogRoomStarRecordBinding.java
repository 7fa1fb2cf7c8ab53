/*
 * Holds typed references to the sixteen TextViews of the dialog_room_star_record layout, as one
 * "multiple" view and one "probability" view for each of eight names, plus the FrameLayout root.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up every view by ID and only then
 * calls the private constructor. An instance keeps no state beyond these view references and
 * cannot be changed after it is built, so whatever the views show is set by the code holding the
 * binding.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class DialogRoomStarRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ercuryMultipleTv;

  @NonNull
  public final TextView ercuryProbabilityTv;

  @NonNull
  public final TextView jupiterMultipleTv;

  @NonNull
  public final TextView jupiterProbabilityTv;

  @NonNull
  public final TextView keplerMultipleTv;

  @NonNull
  public final TextView keplerProbabilityTv;

  @NonNull
  public final TextView marsMultipleTv;

  @NonNull
  public final TextView marsProbabilityTv;

  @NonNull
  public final TextView neptuneMultipleTv;

  @NonNull
  public final TextView neptuneProbabilityTv;

  @NonNull
  public final TextView saturnMultipleTv;

  @NonNull
  public final TextView saturnProbabilityTv;

  @NonNull
  public final TextView uranusMultipleTv;

  @NonNull
  public final TextView uranusProbabilityTv;

  @NonNull
  public final TextView venusMultipleTv;

  @NonNull
  public final TextView venusProbabilityTv;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first.
   */
  private DialogRoomStarRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ercuryMultipleTv, @NonNull TextView ercuryProbabilityTv,
      @NonNull TextView jupiterMultipleTv, @NonNull TextView jupiterProbabilityTv,
      @NonNull TextView keplerMultipleTv, @NonNull TextView keplerProbabilityTv,
      @NonNull TextView marsMultipleTv, @NonNull TextView marsProbabilityTv,
      @NonNull TextView neptuneMultipleTv, @NonNull TextView neptuneProbabilityTv,
      @NonNull TextView saturnMultipleTv, @NonNull TextView saturnProbabilityTv,
      @NonNull TextView uranusMultipleTv, @NonNull TextView uranusProbabilityTv,
      @NonNull TextView venusMultipleTv, @NonNull TextView venusProbabilityTv) {
    this.rootView = rootView;
    this.ercuryMultipleTv = ercuryMultipleTv;
    this.ercuryProbabilityTv = ercuryProbabilityTv;
    this.jupiterMultipleTv = jupiterMultipleTv;
    this.jupiterProbabilityTv = jupiterProbabilityTv;
    this.keplerMultipleTv = keplerMultipleTv;
    this.keplerProbabilityTv = keplerProbabilityTv;
    this.marsMultipleTv = marsMultipleTv;
    this.marsProbabilityTv = marsProbabilityTv;
    this.neptuneMultipleTv = neptuneMultipleTv;
    this.neptuneProbabilityTv = neptuneProbabilityTv;
    this.saturnMultipleTv = saturnMultipleTv;
    this.saturnProbabilityTv = saturnProbabilityTv;
    this.uranusMultipleTv = uranusMultipleTv;
    this.uranusProbabilityTv = uranusProbabilityTv;
    this.venusMultipleTv = venusMultipleTv;
    this.venusProbabilityTv = venusProbabilityTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomStarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomStarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says: a given parent is used only to
    // build layout params for the root, and attaching is done separately below so that the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_room_star_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the call throws while the root stays
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoomStarRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id still holding
    // the ID that was not found, and reaching the return inside the block means all sixteen
    // lookups succeeded.
    missingId: {
      id = R.id.ercury_multiple_tv;
      // findViewById searches rootView and its descendants; if the view found under this ID is not
      // a TextView, the cast throws ClassCastException instead of the missing-view error below.
      TextView ercuryMultipleTv = (TextView) rootView.findViewById(id);
      if (ercuryMultipleTv == null) {
        break missingId;
      }

      id = R.id.ercury_probability_tv;
      TextView ercuryProbabilityTv = (TextView) rootView.findViewById(id);
      if (ercuryProbabilityTv == null) {
        break missingId;
      }

      id = R.id.jupiter_multiple_tv;
      TextView jupiterMultipleTv = (TextView) rootView.findViewById(id);
      if (jupiterMultipleTv == null) {
        break missingId;
      }

      id = R.id.jupiter_probability_tv;
      TextView jupiterProbabilityTv = (TextView) rootView.findViewById(id);
      if (jupiterProbabilityTv == null) {
        break missingId;
      }

      id = R.id.kepler_multiple_tv;
      TextView keplerMultipleTv = (TextView) rootView.findViewById(id);
      if (keplerMultipleTv == null) {
        break missingId;
      }

      id = R.id.kepler_probability_tv;
      TextView keplerProbabilityTv = (TextView) rootView.findViewById(id);
      if (keplerProbabilityTv == null) {
        break missingId;
      }

      id = R.id.mars_multiple_tv;
      TextView marsMultipleTv = (TextView) rootView.findViewById(id);
      if (marsMultipleTv == null) {
        break missingId;
      }

      id = R.id.mars_probability_tv;
      TextView marsProbabilityTv = (TextView) rootView.findViewById(id);
      if (marsProbabilityTv == null) {
        break missingId;
      }

      id = R.id.neptune_multiple_tv;
      TextView neptuneMultipleTv = (TextView) rootView.findViewById(id);
      if (neptuneMultipleTv == null) {
        break missingId;
      }

      id = R.id.neptune_probability_tv;
      TextView neptuneProbabilityTv = (TextView) rootView.findViewById(id);
      if (neptuneProbabilityTv == null) {
        break missingId;
      }

      id = R.id.saturn_multiple_tv;
      TextView saturnMultipleTv = (TextView) rootView.findViewById(id);
      if (saturnMultipleTv == null) {
        break missingId;
      }

      id = R.id.saturn_probability_tv;
      TextView saturnProbabilityTv = (TextView) rootView.findViewById(id);
      if (saturnProbabilityTv == null) {
        break missingId;
      }

      id = R.id.uranus_multiple_tv;
      TextView uranusMultipleTv = (TextView) rootView.findViewById(id);
      if (uranusMultipleTv == null) {
        break missingId;
      }

      id = R.id.uranus_probability_tv;
      TextView uranusProbabilityTv = (TextView) rootView.findViewById(id);
      if (uranusProbabilityTv == null) {
        break missingId;
      }

      id = R.id.venus_multiple_tv;
      TextView venusMultipleTv = (TextView) rootView.findViewById(id);
      if (venusMultipleTv == null) {
        break missingId;
      }

      id = R.id.venus_probability_tv;
      TextView venusProbabilityTv = (TextView) rootView.findViewById(id);
      if (venusProbabilityTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new DialogRoomStarRecordBinding((FrameLayout) rootView, ercuryMultipleTv,
          ercuryProbabilityTv, jupiterMultipleTv, jupiterProbabilityTv, keplerMultipleTv,
          keplerProbabilityTv, marsMultipleTv, marsProbabilityTv, neptuneMultipleTv,
          neptuneProbabilityTv, saturnMultipleTv, saturnProbabilityTv, uranusMultipleTv,
          uranusProbabilityTv, venusMultipleTv, venusProbabilityTv);
    }
    // Example: if the layout lacks jupiter_probability_tv, the first three lookups succeed, the
    // fourth breaks out, and the message ends with a resource name of the form
    // package:id/jupiter_probability_tv. Later IDs are never checked, so only the first missing
    // view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
