/*
 * Binds the fragment_artificial_auth layout, whose root is a NestedScrollView, to typed fields for
 * three image views, two text inputs and a submit text view. inflate creates the tree and defers
 * to bind. bind looks each child up by id in a fixed order and either builds the binding with all
 * six views or throws naming the first one it could not find. Callers read the public final fields
 * directly and use getRoot to place the tree on screen.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentArtificialAuthBinding implements ViewBinding {
  /**
   * Holds the scroll container itself; bind casts the passed root to NestedScrollView, so binding
   * a view of another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView frontIv;

  @NonNull
  public final ImageView holdIv;

  @NonNull
  public final EditText idEd;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final ImageView reverseIv;

  @NonNull
  public final TextView submit;

  private FragmentArtificialAuthBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView frontIv, @NonNull ImageView holdIv, @NonNull EditText idEd,
      @NonNull EditText nameEd, @NonNull ImageView reverseIv, @NonNull TextView submit) {
    this.rootView = rootView;
    this.frontIv = frontIv;
    this.holdIv = holdIv;
    this.idEd = idEd;
    this.nameEd = nameEd;
    this.reverseIv = reverseIv;
    this.submit = submit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtificialAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtificialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done by hand so that bind
    // always sees the same unattached root, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_artificial_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtificialAuthBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A break at any step skips the constructor and lands on the throw below with id still set to
    // the view that was absent; e.g. with id_ed missing, name_ed, reverse_iv and submit are never
    // looked up.
    missingId: {
      id = R.id.front_iv;
      ImageView frontIv = rootView.findViewById(id);
      if (frontIv == null) {
        break missingId;
      }

      id = R.id.hold_iv;
      ImageView holdIv = rootView.findViewById(id);
      if (holdIv == null) {
        break missingId;
      }

      id = R.id.id_ed;
      EditText idEd = rootView.findViewById(id);
      if (idEd == null) {
        break missingId;
      }

      id = R.id.name_ed;
      EditText nameEd = rootView.findViewById(id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.reverse_iv;
      ImageView reverseIv = rootView.findViewById(id);
      if (reverseIv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentArtificialAuthBinding((NestedScrollView) rootView, frontIv, holdIv, idEd,
          nameEd, reverseIv, submit);
    }
    // The numeric id is resolved back to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
