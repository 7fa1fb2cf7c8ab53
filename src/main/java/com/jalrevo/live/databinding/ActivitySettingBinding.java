/*
 * Connects the activity_setting layout to typed view fields. inflate builds the view tree and
 * passes it to bind. bind looks up eleven views beneath the root by id and hands them, with the
 * root, to the private constructor. Callers either inflate a new tree or bind one that already
 * exists. Every field is non-null in any returned instance, because bind throws before
 * constructing if a lookup fails.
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
import com.jalrevo.live.custom.SettingItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final SettingItemView backListLayout;

  @NonNull
  public final SettingItemView cacheLayout;

  @NonNull
  public final SettingItemView currencyLayout;

  @NonNull
  public final SettingItemView feedbackLayout;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final SettingItemView meLayout;

  @NonNull
  public final SettingItemView permissionLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final View topBar;

  @NonNull
  public final SettingItemView youngstersLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is ever
   * null here.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLayout,
      @NonNull SettingItemView backListLayout, @NonNull SettingItemView cacheLayout,
      @NonNull SettingItemView currencyLayout, @NonNull SettingItemView feedbackLayout,
      @NonNull TextView logoutTv, @NonNull SettingItemView meLayout,
      @NonNull SettingItemView permissionLayout, @NonNull ImageView rightIv, @NonNull View topBar,
      @NonNull SettingItemView youngstersLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.backListLayout = backListLayout;
    this.cacheLayout = cacheLayout;
    this.currencyLayout = currencyLayout;
    this.feedbackLayout = feedbackLayout;
    this.logoutTv = logoutTv;
    this.meLayout = meLayout;
    this.permissionLayout = permissionLayout;
    this.rightIv = rightIv;
    this.topBar = topBar;
    this.youngstersLayout = youngstersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller gets a detached tree whose root layout
    // parameters were not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the returned view is
    // the layout root rather than the parent. Passing parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception code after it. Lookups run in field order, and the first miss ends the search.
    missingId: {
      id = R.id.account_layout;
      // findViewById searches the root and its descendants. If a view with this id exists but has
      // another type, this assignment throws ClassCastException before the null check is reached.
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.back_list_layout;
      SettingItemView backListLayout = rootView.findViewById(id);
      if (backListLayout == null) {
        break missingId;
      }

      id = R.id.cache_layout;
      SettingItemView cacheLayout = rootView.findViewById(id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      SettingItemView currencyLayout = rootView.findViewById(id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      SettingItemView feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.me_layout;
      SettingItemView meLayout = rootView.findViewById(id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      SettingItemView permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      // This id comes from com.xinghai.live.R, not com.jalrevo.live.R, so the top bar in the layout
      // must carry that id.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.youngsters_layout;
      SettingItemView youngstersLayout = rootView.findViewById(id);
      if (youngstersLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, accountLayout, backListLayout,
          cacheLayout, currencyLayout, feedbackLayout, logoutTv, meLayout, permissionLayout,
          rightIv, topBar, youngstersLayout);
    }
    // Example: if account_layout and back_list_layout are found but cache_layout is not, id still
    // holds R.id.cache_layout, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
