/*
 * Holds typed references to the views of the activity_public_dynamic layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up ten views by id in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The private
 * constructor sets every field once, so an instance never holds a null view.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.SwitchView;
import com.jalrevo.live.R;

public final class ActivityPublicDynamicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView adressIv;

  @NonNull
  public final FrameLayout adressLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText ed;

  @NonNull
  public final SwitchView locationSwitch;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View topBar;

  private ActivityPublicDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView adressIv, @NonNull FrameLayout adressLayout, @NonNull ImageView backIv,
      @NonNull EditText ed, @NonNull SwitchView locationSwitch, @NonNull TextView numberTv,
      @NonNull TextView publishTv, @NonNull RecyclerView recycler, @NonNull View topBar) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.adressIv = adressIv;
    this.adressLayout = adressLayout;
    this.backIv = backIv;
    this.ed = ed;
    this.locationSwitch = locationSwitch;
    this.numberTv = numberTv;
    this.publishTv = publishTv;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no parent-supplied layout params and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_public_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a freshly inflated root or on one inflated elsewhere, since findViewById searches
   * rootView itself and all of its descendants.
   */
  @NonNull
  public static ActivityPublicDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and lands on the throw, with id still
    // holding the failed lookup. If both ed and recycler are absent, the break happens at ed, the
    // fifth lookup, so the message names ed and recycler is never checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.adress_iv;
      ImageView adressIv = rootView.findViewById(id);
      if (adressIv == null) {
        break missingId;
      }

      id = R.id.adress_layout;
      FrameLayout adressLayout = rootView.findViewById(id);
      if (adressLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ed;
      EditText ed = rootView.findViewById(id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.location_switch;
      SwitchView locationSwitch = rootView.findViewById(id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = rootView.findViewById(id);
      if (publishTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPublicDynamicBinding((LinearLayout) rootView, addressTv, adressIv,
          adressLayout, backIv, ed, locationSwitch, numberTv, publishTv, recycler, topBar);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // an id unknown to the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
