/*
 * Holds typed references to the views of the activity_about_app layout: seven SettingItemView
 * rows, a top bar and a text view under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind checks the nine IDs in field order and returns an instance with every
 * field set, or throws a NullPointerException naming the first ID the tree lacks. The fields are
 * public and final, so once bind succeeds callers read the views directly.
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
import com.jalrevo.live.custom.SettingItemView;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView anchorbehavior;

  @NonNull
  public final SettingItemView civilizedAgreement;

  @NonNull
  public final SettingItemView communityConvention;

  @NonNull
  public final SettingItemView contactUs;

  @NonNull
  public final SettingItemView privacyStatement;

  @NonNull
  public final SettingItemView rechargeProtocol;

  @NonNull
  public final SettingItemView serviceAgreement;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvMinistryOfIndustry;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView anchorbehavior, @NonNull SettingItemView civilizedAgreement,
      @NonNull SettingItemView communityConvention, @NonNull SettingItemView contactUs,
      @NonNull SettingItemView privacyStatement, @NonNull SettingItemView rechargeProtocol,
      @NonNull SettingItemView serviceAgreement, @NonNull View topBar,
      @NonNull TextView tvMinistryOfIndustry) {
    this.rootView = rootView;
    this.anchorbehavior = anchorbehavior;
    this.civilizedAgreement = civilizedAgreement;
    this.communityConvention = communityConvention;
    this.contactUs = contactUs;
    this.privacyStatement = privacyStatement;
    this.rechargeProtocol = rechargeProtocol;
    this.serviceAgreement = serviceAgreement;
    this.topBar = topBar;
    this.tvMinistryOfIndustry = tvMinistryOfIndustry;
  }

  /**
   * Returns the LinearLayout root that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout parameters then come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attaching waits for the branch below. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so if several views are absent only the first one reached is
    // reported.
    missingId: {
      id = R.id.anchorbehavior;
      SettingItemView anchorbehavior = rootView.findViewById(id);
      if (anchorbehavior == null) {
        break missingId;
      }

      id = R.id.civilized_agreement;
      SettingItemView civilizedAgreement = rootView.findViewById(id);
      if (civilizedAgreement == null) {
        break missingId;
      }

      id = R.id.communityConvention;
      SettingItemView communityConvention = rootView.findViewById(id);
      if (communityConvention == null) {
        break missingId;
      }

      id = R.id.contact_us;
      SettingItemView contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.privacyStatement;
      SettingItemView privacyStatement = rootView.findViewById(id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.recharge_protocol;
      SettingItemView rechargeProtocol = rootView.findViewById(id);
      if (rechargeProtocol == null) {
        break missingId;
      }

      id = R.id.serviceAgreement;
      SettingItemView serviceAgreement = rootView.findViewById(id);
      if (serviceAgreement == null) {
        break missingId;
      }

      // top_bar resolves through the com.xinghai.live resource class, unlike the eight IDs before
      // it.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_ministry_of_industry;
      TextView tvMinistryOfIndustry = rootView.findViewById(id);
      if (tvMinistryOfIndustry == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the successful lookups before it
      // do not check the root's own type.
      return new ActivityAboutAppBinding((LinearLayout) rootView, anchorbehavior, civilizedAgreement,
          communityConvention, contactUs, privacyStatement, rechargeProtocol, serviceAgreement,
          topBar, tvMinistryOfIndustry);
    }
    // The numeric ID in id is turned into its full resource name so the exception text points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
