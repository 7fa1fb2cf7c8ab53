/*
 * Binds the activity_user_auth_new layout: inflate creates the tree, and bind collects ten
 * required children by id into public final fields. bind also stores the LinearLayout root twice,
 * once as rootView and once as main. The first id that cannot be found is reported by name in a
 * NullPointerException, and nothing is bound in that case.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityUserAuthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frontIv;

  @NonNull
  public final TextView frontTitleIv;

  @NonNull
  public final ImageView holdIv;

  @NonNull
  public final TextView holdTitleIv;

  @NonNull
  public final EditText idEd;

  /**
   * Same object as rootView and getRoot: bind casts the root itself instead of looking up a child
   * by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final ImageView reverseIv;

  @NonNull
  public final TextView reverseTitleIv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View topBar;

  private ActivityUserAuthNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView frontIv,
      @NonNull TextView frontTitleIv, @NonNull ImageView holdIv, @NonNull TextView holdTitleIv,
      @NonNull EditText idEd, @NonNull LinearLayout main, @NonNull EditText nameEd,
      @NonNull ImageView reverseIv, @NonNull TextView reverseTitleIv, @NonNull TextView submit,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.frontIv = frontIv;
    this.frontTitleIv = frontTitleIv;
    this.holdIv = holdIv;
    this.holdTitleIv = holdTitleIv;
    this.idEd = idEd;
    this.main = main;
    this.nameEd = nameEd;
    this.reverseIv = reverseIv;
    this.reverseTitleIv = reverseTitleIv;
    this.submit = submit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and the caller has to add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view even when a
    // parent is given. The parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_user_auth_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.front_iv;
      // The assignment casts findViewById's generic result, so a view with this id of another type
      // throws ClassCastException rather than reaching the missing-id throw below.
      ImageView frontIv = rootView.findViewById(id);
      if (frontIv == null) {
        break missingId;
      }

      id = R.id.front_title_iv;
      TextView frontTitleIv = rootView.findViewById(id);
      if (frontTitleIv == null) {
        break missingId;
      }

      id = R.id.hold_iv;
      ImageView holdIv = rootView.findViewById(id);
      if (holdIv == null) {
        break missingId;
      }

      id = R.id.hold_title_iv;
      TextView holdTitleIv = rootView.findViewById(id);
      if (holdTitleIv == null) {
        break missingId;
      }

      id = R.id.id_ed;
      EditText idEd = rootView.findViewById(id);
      if (idEd == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException, even if name_ed or submit is also missing.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.reverse_title_iv;
      TextView reverseTitleIv = rootView.findViewById(id);
      if (reverseTitleIv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // top_bar is taken from the other package's R class, as in the other auth binding.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityUserAuthNewBinding((LinearLayout) rootView, frontIv, frontTitleIv, holdIv,
          holdTitleIv, idEd, main, nameEd, reverseIv, reverseTitleIv, submit, topBar);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, when submit
    // and top_bar are both absent, submit is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
