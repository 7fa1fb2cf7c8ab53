/*
 * Binds view_message_head, a LinearLayout root containing two included item layouts,
 * interaction_item and system_item. bind finds each included view by ID and wraps it in its own
 * ItemNoticViewBinding, so callers reach the inner views through interactionItem and systemItem.
 * inflate creates the tree and delegates to bind.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewMessageHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding rather than a plain view. It is built by passing the view
   * found under interaction_item to ItemNoticViewBinding.bind.
   */
  @NonNull
  public final ItemNoticViewBinding interactionItem;

  @NonNull
  public final ItemNoticViewBinding systemItem;

  private ViewMessageHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNoticViewBinding interactionItem,
      @NonNull ItemNoticViewBinding systemItem) {
    this.rootView = rootView;
    this.interactionItem = interactionItem;
    this.systemItem = systemItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interaction_item;
      // The view is looked up as a plain View. Its inner structure is checked by the nested bind,
      // not here.
      View interactionItem = rootView.findViewById(id);
      if (interactionItem == null) {
        break missingId;
      }
      // The nested bind runs before system_item is looked up, so any exception it raises surfaces
      // ahead of a missing system_item.
      ItemNoticViewBinding binding_interactionItem = ItemNoticViewBinding.bind(interactionItem);

      id = R.id.system_item;
      View systemItem = rootView.findViewById(id);
      if (systemItem == null) {
        break missingId;
      }
      ItemNoticViewBinding binding_systemItem = ItemNoticViewBinding.bind(systemItem);

      // The root must be a LinearLayout, or the cast throws ClassCastException after both nested
      // bindings have already been built.
      return new ViewMessageHeadBinding((LinearLayout) rootView, binding_interactionItem,
          binding_systemItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
