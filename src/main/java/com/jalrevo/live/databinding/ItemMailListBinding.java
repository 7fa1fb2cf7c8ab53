/*
 * Gives typed, final references to the views of the item_mail_list layout, so a list row can be
 * filled in without looking up each child again. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up nine required child views by id and stops at the first one that
 * is absent. If all are present, it wraps them with the LinearLayout root in a holder whose fields
 * are set once by the private constructor.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final View onlineView;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final UserHead userHead;

  private ItemMailListBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView followTv, @NonNull TextView nickTv, @NonNull View onlineView,
      @NonNull SexOrAgeView sexView, @NonNull TextView signTv,
      @NonNull IconRecyclerView smallGradeRecycle, @NonNull SVGAImageView svgaImageView,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.followTv = followTv;
    this.nickTv = nickTv;
    this.onlineView = onlineView;
    this.sexView = sexView;
    this.signTv = signTv;
    this.smallGradeRecycle = smallGradeRecycle;
    this.svgaImageView = svgaImageView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params that match
    // the parent type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_mail_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves the id of the first
    // missing view for the error message.
    int id;
    // Any lookup that returns null breaks out of this labelled block to the error path. Reaching
    // the return means all nine views were found.
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      // The ids for nick_tv, sign_tv and user_head are taken from the com.xinghai.live R class.
      // The others come from this module's R.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = rootView.findViewById(id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.sign_tv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.small_grade_recycle;
      IconRecyclerView smallGradeRecycle = rootView.findViewById(id);
      if (smallGradeRecycle == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A layout whose
      // root has another type throws ClassCastException here, not NullPointerException.
      return new ItemMailListBinding((LinearLayout) rootView, cityTv, followTv, nickTv, onlineView,
          sexView, signTv, smallGradeRecycle, svgaImageView, userHead);
    }
    // Turns the failing id into its full resource name. For example, if city_tv is found but
    // follow_tv is not, id still holds R.id.follow_tv and the message ends with a name of the form
    // package:id/follow_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
