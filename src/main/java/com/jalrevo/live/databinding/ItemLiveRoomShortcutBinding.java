/*
 * Binds the item_live_room_shortcut layout, whose root is a single TextView with no children to
 * look up. bind checks the root for null and uses that one view for both the root and the
 * tvShortcut field.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

import java.util.Objects;

public final class ItemLiveRoomShortcutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object getRoot returns, since the layout's root is this TextView.
   */
  @NonNull
  public final TextView tvShortcut;

  private ItemLiveRoomShortcutBinding(@NonNull TextView rootView, @NonNull TextView tvShortcut) {
    this.rootView = rootView;
    this.tvShortcut = tvShortcut;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the TextView as the returned root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_room_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomShortcutBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup is done: the root itself is the TextView, and the cast throws
    // ClassCastException for any other view type.
    TextView tvShortcut = (TextView) rootView;

    return new ItemLiveRoomShortcutBinding((TextView) rootView, tvShortcut);
  }
}
