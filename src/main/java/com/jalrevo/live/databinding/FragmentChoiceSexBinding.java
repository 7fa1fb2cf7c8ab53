/*
 * Gives typed, direct access to the LinearLayout root of the fragment_choice_sex layout and to six
 * views inside it, so callers do not repeat lookups. The two inflate methods build the view tree
 * and then pass it to bind. A caller that already has an inflated view can call bind directly.
 * bind looks up each id in a fixed order and either returns a fully filled object or throws. After
 * construction every field is final, and each view reference is the one found in that tree.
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

public final class FragmentChoiceSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private FragmentChoiceSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView nextTv, @NonNull TextView titleTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.nextTv = nextTv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root belongs to no view group until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent but not attach the view; the attach happens just below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_choice_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceSexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent the
    // error names the earliest one in this order.
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of reaching the missing-view message.
      return new FragmentChoiceSexBinding((LinearLayout) rootView, backIv, nextTv, titleTv, tv1,
          tv2, tv3);
    }
    // Reached only through a break, with id still holding the id that came back null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
