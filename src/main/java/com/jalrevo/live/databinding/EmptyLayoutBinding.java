/*
 * Binds the empty_layout, whose LinearLayout root holds an image, a text and a reload text. bind
 * treats the root itself as emptyLl and then looks up the three children by ID, throwing a
 * NullPointerException naming the first one missing. inflate inflates the layout unattached, adds
 * it to the parent when asked, and delegates to bind.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView placeImg;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView reload;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull ImageView placeImg, @NonNull TextView placeText, @NonNull TextView reload) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.placeImg = placeImg;
    this.placeText = placeText;
    this.reload = reload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A non-LinearLayout root therefore throws
    // ClassCastException before a missing child could be reported, and emptyLl itself can never be
    // missing.
    LinearLayout emptyLl = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.placeImg;
      ImageView placeImg = rootView.findViewById(R.id.placeImg);
      if (placeImg == null) {
        break missingId;
      }

      id = R.id.placeText;
      TextView placeText = rootView.findViewById(R.id.placeText);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = rootView.findViewById(R.id.reload);
      if (reload == null) {
        break missingId;
      }

      // All three children were found by this point. Because rootView was already cast above, this
      // second cast cannot fail.
      return new EmptyLayoutBinding((LinearLayout) rootView, emptyLl, placeImg, placeText, reload);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
