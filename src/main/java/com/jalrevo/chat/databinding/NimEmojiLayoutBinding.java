/*
 * Binds the nim_emoji_layout views to typed fields: inflate creates the layout, optionally
 * attaches it, and passes its root to bind. bind finds seven required children by id and builds a
 * holder around them. The root must be a LinearLayout and every child must exist; otherwise bind
 * fails with an exception rather than returning a binding with gaps. Callers reach the views
 * through the public final fields and getRoot.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.chat.R;

public final class NimEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout emojTabView;

  @NonNull
  public final HorizontalScrollView emojTabViewContainer;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final ViewPager scrPlugin;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final View topEmptyView;

  private NimEmojiLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout emojTabView, @NonNull HorizontalScrollView emojTabViewContainer,
      @NonNull LinearLayout layoutScrBottom, @NonNull ViewPager scrPlugin,
      @NonNull View topDividerLine, @NonNull View topEmptyView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.emojTabView = emojTabView;
    this.emojTabViewContainer = emojTabViewContainer;
    this.layoutScrBottom = layoutScrBottom;
    this.scrPlugin = scrPlugin;
    this.topDividerLine = topDividerLine;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters for that parent without adding it; addView happens separately only when asked.
    View root = inflater.inflate(R.layout.nim_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block at any point leaves id
    // naming the first view that was not found. Checks run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view;
      LinearLayout emojTabView = rootView.findViewById(id);
      if (emojTabView == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view_container;
      HorizontalScrollView emojTabViewContainer = rootView.findViewById(id);
      if (emojTabViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_scr_bottom;
      LinearLayout layoutScrBottom = rootView.findViewById(id);
      if (layoutScrBottom == null) {
        break missingId;
      }

      id = R.id.scrPlugin;
      ViewPager scrPlugin = rootView.findViewById(id);
      if (scrPlugin == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = rootView.findViewById(id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.top_empty_view;
      View topEmptyView = rootView.findViewById(id);
      if (topEmptyView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type fails
      // here with a ClassCastException.
      return new NimEmojiLayoutBinding((LinearLayout) rootView, bottomLine, emojTabView,
          emojTabViewContainer, layoutScrBottom, scrPlugin, topDividerLine, topEmptyView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
