/*
 * Wraps the activity_live_broadcast layout: a LinearLayout root with a back image, a top bar, a
 * title and a ViewPager. inflate builds the tree and hands it to bind. bind collects the four
 * children by id and returns the binding only when all are found; otherwise it throws
 * NullPointerException naming the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class ActivityLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLiveBroadcastBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull View topBar, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is a separate addView step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves the failing id in place for the message
    // below.
    missingId: {
      // back_iv and top_bar come from a different R class than tv_title and viewpager, so their
      // ids in the layout must match that resource set.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLiveBroadcastBinding((LinearLayout) rootView, backIv, topBar, tvTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
