/*
 * Binds the fragment_room_pk_end layout to typed fields: a FrameLayout root with title, content,
 * content-end, cancel and success texts and an ImageView named checkBox. inflate creates the tree
 * and gives its root to bind. bind resolves the six children in field order and builds the binding
 * only if all exist. Otherwise it throws a NullPointerException with the name of the first missing
 * ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomPkEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Declared as ImageView, so the view under check_box must be an ImageView or a subclass. A view
   * of another type under that ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView contentEndTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final TextView titleTv;

  private FragmentRoomPkEndBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView checkBox, @NonNull TextView contentEndTv, @NonNull TextView contentTv,
      @NonNull TextView successTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.checkBox = checkBox;
    this.contentEndTv = contentEndTv;
    this.contentTv = contentTv;
    this.successTv = successTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPkEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPkEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. Attaching to parent, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_pk_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPkEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_end_tv;
      TextView contentEndTv = rootView.findViewById(id);
      if (contentEndTv == null) {
        break missingId;
      }

      // content_tv and title_tv come from com.xinghai.live.R while the others use com.jalrevo.live.R.
      // Both must resolve to IDs in this layout.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = rootView.findViewById(id);
      if (successTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to FrameLayout for getRoot.
      return new FragmentRoomPkEndBinding((FrameLayout) rootView, cancelTv, checkBox, contentEndTv,
          contentTv, successTv, titleTv);
    }
    // getResourceName needs id to be a known resource; it yields the package:type/entry name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
