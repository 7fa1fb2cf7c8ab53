/*
 * Binds the activity_debug layout's root FrameLayout and seventeen child views: eleven buttons,
 * three custom number or ticker views, a text view, a top bar and an inner FrameLayout. inflate
 * creates the view tree and forwards it to bind, and bind also accepts a tree inflated elsewhere.
 * bind resolves every child by id in a fixed order and throws on the first one that is absent, so
 * a returned instance has no null fields. All references are final and are assigned once in the
 * private constructor.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.LinNumberView;
import com.jalrevo.live.custom.room_gift.number.DanceNumberView;
import com.jalrevo.live.custom.room_gift.ticker.TickerView;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and returned by getRoot; it is separate from the
   * child field named view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field has the same simple name as its class. Java reads the name as the variable in
   * expressions and as the type in declarations, so a rename must keep that distinction intact.
   */
  @NonNull
  public final LinNumberView LinNumberView;

  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt1;

  /**
   * Declared, checked and passed in name order, so bt10 sits between bt1 and bt2 everywhere; the
   * constructor's argument order must match.
   */
  @NonNull
  public final Button bt10;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final TextView demoTv;

  @NonNull
  public final DanceNumberView dnView;

  @NonNull
  public final TickerView ticker1;

  @NonNull
  public final View topBar;

  /**
   * A child FrameLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout view;

  /**
   * Private, so instances exist only after bind has found all seventeen children.
   */
  private ActivityDebugBinding(@NonNull FrameLayout rootView,
      @NonNull LinNumberView LinNumberView, @NonNull Button bt0, @NonNull Button bt1,
      @NonNull Button bt10, @NonNull Button bt2, @NonNull Button bt3, @NonNull Button bt4,
      @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7, @NonNull Button bt8,
      @NonNull Button bt9, @NonNull TextView demoTv, @NonNull DanceNumberView dnView,
      @NonNull TickerView ticker1, @NonNull View topBar, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.LinNumberView = LinNumberView;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.bt10 = bt10;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.demoTv = demoTv;
    this.dnView = dnView;
    this.ticker1 = ticker1;
    this.topBar = topBar;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The parent supplies only layout
    // params, and the addView below attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, and because id is set before each search, id still
    // names that lookup afterwards.
    missingId: {
      id = R.id.LinNumberView;
      LinNumberView LinNumberView = rootView.findViewById(id);
      if (LinNumberView == null) {
        break missingId;
      }

      id = R.id.bt0;
      Button bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt1;
      Button bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      // Checked before bt2, so when both are missing the error reports bt10.
      id = R.id.bt10;
      Button bt10 = rootView.findViewById(id);
      if (bt10 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      Button bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      Button bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      Button bt5 = rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt6;
      Button bt6 = rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt7;
      Button bt7 = rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt8;
      Button bt8 = rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt9;
      Button bt9 = rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.demo_tv;
      TextView demoTv = rootView.findViewById(id);
      if (demoTv == null) {
        break missingId;
      }

      id = R.id.dnView;
      DanceNumberView dnView = rootView.findViewById(id);
      if (dnView == null) {
        break missingId;
      }

      id = R.id.ticker1;
      TickerView ticker1 = rootView.findViewById(id);
      if (ticker1 == null) {
        break missingId;
      }

      // top_bar is the only id here taken from another package's R class.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to FrameLayout happens last and throws ClassCastException if the root is another
      // type.
      return new ActivityDebugBinding((FrameLayout) rootView, LinNumberView, bt0, bt1, bt10, bt2,
          bt3, bt4, bt5, bt6, bt7, bt8, bt9, demoTv, dnView, ticker1, topBar, view);
    }
    // For example, with ticker1 absent, id is R.id.ticker1 at this point, and the message ends in
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
