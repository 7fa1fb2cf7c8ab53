/*
 * Binds the fragment_bubble_view layout, a ConstraintLayout root with a back image, a content
 * text, a FrameLayout background and a LinearLayout. inflate creates the tree and calls bind,
 * which looks up the four children by id. Two of those ids come from com.xinghai.live.R and two
 * from the app's own R. The binding is built only if every view is found; otherwise bind throws
 * naming the first missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentBubbleViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout itemBg;

  @NonNull
  public final LinearLayout view;

  private FragmentBubbleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView contentTv, @NonNull FrameLayout itemBg, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentTv = contentTv;
    this.itemBg = itemBg;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubbleViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // back_iv and content_tv are looked up by ids from com.xinghai.live.R, so the layout's views
      // must carry those id values to be found.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // item_bg and view use this app's R ids; a failed lookup for either still leaves its id in
      // place for the error.
      id = R.id.item_bg;
      FrameLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentBubbleViewBinding((ConstraintLayout) rootView, backIv, contentTv, itemBg,
          view);
    }
    // Resolves the id that failed to its resource name, whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
