/*
 * Binds the activity_start_room layout, whose root is a FrameLayout, to twenty-three typed view
 * fields. inflate creates the tree and passes it to bind. bind looks up each view under the root
 * in field order and stops at the first one that is absent; otherwise it passes them all to the
 * private constructor. An instance therefore exists only when every field is set, and callers
 * reach views through these fields and the root through getRoot.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ActivityStartRoomBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, which matches the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adressIv;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView beautyIv;

  /**
   * Typed as RoundImageView, so the view with id cover_iv must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final ImageView definitionIv;

  @NonNull
  public final TextView definitionTv;

  @NonNull
  public final ImageView mirrorIv;

  @NonNull
  public final TextView mirrorTv;

  @NonNull
  public final FrameLayout numberFl;

  @NonNull
  public final ImageView numberIv;

  @NonNull
  public final TextView openRoom;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final ImageView randomIv;

  @NonNull
  public final ImageView reversalIv;

  @NonNull
  public final TextView reversalTv;

  /**
   * An EditText, so bind requires room_titile_ed to be an editable text view; a plain TextView
   * with that id would fail the assignment.
   */
  @NonNull
  public final EditText roomTitileEd;

  @NonNull
  public final ImageView shareQqIv;

  @NonNull
  public final ImageView shareQzoneIv;

  @NonNull
  public final ImageView shareWxCircleIv;

  @NonNull
  public final ImageView shareWxIv;

  @NonNull
  public final TextView tv;

  /**
   * Declared as a plain View, so any widget type with id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind constructs, passing views in field order. Many parameters share a type,
   * so swapping two arguments would still compile but would bind the wrong views.
   */
  private ActivityStartRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView adressIv,
      @NonNull TextView adressTv, @NonNull ImageView backIv, @NonNull ImageView beautyIv,
      @NonNull RoundImageView coverIv, @NonNull ImageView definitionIv,
      @NonNull TextView definitionTv, @NonNull ImageView mirrorIv, @NonNull TextView mirrorTv,
      @NonNull FrameLayout numberFl, @NonNull ImageView numberIv, @NonNull TextView openRoom,
      @NonNull LinearLayout operationLayout, @NonNull ImageView randomIv,
      @NonNull ImageView reversalIv, @NonNull TextView reversalTv, @NonNull EditText roomTitileEd,
      @NonNull ImageView shareQqIv, @NonNull ImageView shareQzoneIv,
      @NonNull ImageView shareWxCircleIv, @NonNull ImageView shareWxIv, @NonNull TextView tv,
      @NonNull View view) {
    this.rootView = rootView;
    this.adressIv = adressIv;
    this.adressTv = adressTv;
    this.backIv = backIv;
    this.beautyIv = beautyIv;
    this.coverIv = coverIv;
    this.definitionIv = definitionIv;
    this.definitionTv = definitionTv;
    this.mirrorIv = mirrorIv;
    this.mirrorTv = mirrorTv;
    this.numberFl = numberFl;
    this.numberIv = numberIv;
    this.openRoom = openRoom;
    this.operationLayout = operationLayout;
    this.randomIv = randomIv;
    this.reversalIv = reversalIv;
    this.reversalTv = reversalTv;
    this.roomTitileEd = roomTitileEd;
    this.shareQqIv = shareQqIv;
    this.shareQzoneIv = shareQzoneIv;
    this.shareWxCircleIv = shareWxCircleIv;
    this.shareWxIv = shareWxIv;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the inflater returns the layout root, which bind needs.
    // When attaching is requested, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_start_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Breaking from this labeled block skips the return and falls to the exception code. The
    // lookups run in field order, so a layout missing both cover_iv and tv reports cover_iv, the
    // earlier one checked.
    missingId: {
      id = R.id.adress_iv;
      // findViewById searches the root and all its descendants. A match of the wrong type throws
      // ClassCastException at this assignment, before the null check.
      ImageView adressIv = rootView.findViewById(id);
      if (adressIv == null) {
        break missingId;
      }

      // adress_tv and back_iv take their ids from com.xinghai.live.R while the rest use
      // com.jalrevo.live.R. The layout's views must carry the ids from those classes.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(id);
      if (adressTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.beauty_iv;
      ImageView beautyIv = rootView.findViewById(id);
      if (beautyIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.definition_iv;
      ImageView definitionIv = rootView.findViewById(id);
      if (definitionIv == null) {
        break missingId;
      }

      id = R.id.definition_tv;
      TextView definitionTv = rootView.findViewById(id);
      if (definitionTv == null) {
        break missingId;
      }

      id = R.id.mirror_iv;
      ImageView mirrorIv = rootView.findViewById(id);
      if (mirrorIv == null) {
        break missingId;
      }

      id = R.id.mirror_tv;
      TextView mirrorTv = rootView.findViewById(id);
      if (mirrorTv == null) {
        break missingId;
      }

      id = R.id.number_fl;
      FrameLayout numberFl = rootView.findViewById(id);
      if (numberFl == null) {
        break missingId;
      }

      id = R.id.number_iv;
      ImageView numberIv = rootView.findViewById(id);
      if (numberIv == null) {
        break missingId;
      }

      id = R.id.open_room;
      TextView openRoom = rootView.findViewById(id);
      if (openRoom == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.random_iv;
      ImageView randomIv = rootView.findViewById(id);
      if (randomIv == null) {
        break missingId;
      }

      id = R.id.reversal_iv;
      ImageView reversalIv = rootView.findViewById(id);
      if (reversalIv == null) {
        break missingId;
      }

      id = R.id.reversal_tv;
      TextView reversalTv = rootView.findViewById(id);
      if (reversalTv == null) {
        break missingId;
      }

      id = R.id.room_titile_ed;
      EditText roomTitileEd = rootView.findViewById(id);
      if (roomTitileEd == null) {
        break missingId;
      }

      id = R.id.share_qq_iv;
      ImageView shareQqIv = rootView.findViewById(id);
      if (shareQqIv == null) {
        break missingId;
      }

      id = R.id.share_qzone_iv;
      ImageView shareQzoneIv = rootView.findViewById(id);
      if (shareQzoneIv == null) {
        break missingId;
      }

      id = R.id.share_wx_circle_iv;
      ImageView shareWxCircleIv = rootView.findViewById(id);
      if (shareWxCircleIv == null) {
        break missingId;
      }

      id = R.id.share_wx_iv;
      ImageView shareWxIv = rootView.findViewById(id);
      if (shareWxIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // view is the last lookup, so passing this check means all twenty-three views were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityStartRoomBinding((FrameLayout) rootView, adressIv, adressTv, backIv,
          beautyIv, coverIv, definitionIv, definitionTv, mirrorIv, mirrorTv, numberFl, numberIv,
          openRoom, operationLayout, randomIv, reversalIv, reversalTv, roomTitileEd, shareQqIv,
          shareQzoneIv, shareWxCircleIv, shareWxIv, tv, view);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
