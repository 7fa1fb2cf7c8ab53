/*
 * Binds layout_im_more, a LinearLayout holding six FrameLayout containers, and exposes each
 * container as a field. inflate builds the tree, and bind looks up the six IDs in declaration
 * order, failing on the first one absent. Only the containers themselves are bound; any views
 * inside them are not referenced here.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;

public final class LayoutImMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts all six containers to FrameLayout, so changing any of them to another ViewGroup
   * type in XML breaks binding with ClassCastException.
   */
  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final FrameLayout giftLayout;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final FrameLayout pictureLayout;

  @NonNull
  public final FrameLayout redPackerLayout;

  /**
   * Private, so every instance comes from bind with all six containers already checked as
   * non-null.
   */
  private LayoutImMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cameraLayout,
      @NonNull FrameLayout emojiLayout, @NonNull FrameLayout giftLayout,
      @NonNull FrameLayout phoneLayout, @NonNull FrameLayout pictureLayout,
      @NonNull FrameLayout redPackerLayout) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.emojiLayout = emojiLayout;
    this.giftLayout = giftLayout;
    this.phoneLayout = phoneLayout;
    this.pictureLayout = pictureLayout;
    this.redPackerLayout = redPackerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view later. A null parent
    // with attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.layout_im_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The check order affects the error message. camera_layout is checked first and
    // red_packer_layout last, so if both are missing, id still equals R.id.camera_layout when the
    // break happens and the exception names camera_layout.
    missingId: {
      id = R.id.camera_layout;
      FrameLayout cameraLayout = (FrameLayout) rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      FrameLayout emojiLayout = (FrameLayout) rootView.findViewById(id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      FrameLayout giftLayout = (FrameLayout) rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      FrameLayout phoneLayout = (FrameLayout) rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      FrameLayout pictureLayout = (FrameLayout) rootView.findViewById(id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.red_packer_layout;
      FrameLayout redPackerLayout = (FrameLayout) rootView.findViewById(id);
      if (redPackerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutImMoreBinding((LinearLayout) rootView, cameraLayout, emojiLayout, giftLayout,
          phoneLayout, pictureLayout, redPackerLayout);
    }
    // getResourceName converts the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
