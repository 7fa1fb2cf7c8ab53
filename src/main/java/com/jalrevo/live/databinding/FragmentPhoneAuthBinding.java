/*
 * Holds typed references to the views of the fragment_phone_auth layout: two EditTexts and a
 * TextView under a LinearLayout root. inflate creates the view tree and defers to bind. bind finds
 * idEd, nameEd and submit by id in that order and fails at once with a NullPointerException naming
 * the first absent id. The tree goes on screen through getRoot().
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentPhoneAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEd;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView submit;

  private FragmentPhoneAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText idEd,
      @NonNull EditText nameEd, @NonNull TextView submit) {
    this.rootView = rootView;
    this.idEd = idEd;
    this.nameEd = nameEd;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here with attachment off lets the inflater size the root from the parent's
    // layout parameters; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the break.
    int id;
    // The three lookups stop at the first miss, so a tree lacking both name_ed and submit reports
    // only name_ed.
    missingId: {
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

      id = R.id.submit;
      // submit is typed as a TextView, so the view with this id must be a TextView or a subclass
      // of it.
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new FragmentPhoneAuthBinding((LinearLayout) rootView, idEd, nameEd, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
