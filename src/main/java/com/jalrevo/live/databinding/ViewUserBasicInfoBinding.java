/*
 * Binds the view_user_basic_info layout: a LinearLayout root holding a DiyIdView and six TextViews
 * for address, constellation, height, id, sex and weight. inflate builds the tree and hands it to
 * bind, and bind can also be called on a tree that already exists. bind checks the seven children
 * in field order and stops at the first one that is absent. The exception therefore names only
 * that id, even if later ones are missing too.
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
import com.jalrevo.live.view.DiyIdView;

public final class ViewUserBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiyIdView diyIdView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  private ViewUserBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull DiyIdView diyIdView,
      @NonNull TextView tvAddress, @NonNull TextView tvConstellation, @NonNull TextView tvHeight,
      @NonNull TextView tvId, @NonNull TextView tvSex, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.diyIdView = diyIdView;
    this.tvAddress = tvAddress;
    this.tvConstellation = tvConstellation;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which bind needs for its
    // LinearLayout cast. Parent still supplies layout params, and attaching happens only when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_user_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBasicInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Every successful lookup falls through to the return inside this labeled block. The code
    // after the block runs only after a break, and at that point id still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.diy_id_view;
      // findViewById searches rootView and its descendants. If the view found has another type,
      // the cast throws ClassCastException, which is a different failure from a missing view.
      DiyIdView diyIdView = (DiyIdView) rootView.findViewById(id);
      if (diyIdView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = (TextView) rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ViewUserBasicInfoBinding((LinearLayout) rootView, diyIdView, tvAddress,
          tvConstellation, tvHeight, tvId, tvSex, tvWeight);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
