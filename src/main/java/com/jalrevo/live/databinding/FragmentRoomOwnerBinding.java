/*
 * Binds the fragment_room_owner layout to typed final fields: a LinearLayout root holding nine
 * LinearLayout sections, two ImageViews and one TextView. inflate builds the view tree from that
 * layout and passes its root to bind. bind then resolves the twelve children one at a time in the
 * order the fields are declared, and constructs the binding only after every lookup has returned a
 * view. All IDs here are read from com.jalrevo.live.R, the same R class that supplies the layout.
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

public final class FragmentRoomOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final LinearLayout myOwnerLayout;

  @NonNull
  public final ImageView smallGameIv;

  @NonNull
  public final LinearLayout textsizeLayout;

  @NonNull
  public final LinearLayout toolsAcousticLayout;

  @NonNull
  public final LinearLayout toolsBeautyLayout;

  @NonNull
  public final LinearLayout toolsDefinitionLayout;

  @NonNull
  public final LinearLayout toolsReversalLayout;

  @NonNull
  public final LinearLayout toolsWheatLayout;

  @NonNull
  public final ImageView wheatIv;

  @NonNull
  public final TextView wheatTv;

  private FragmentRoomOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameLayout, @NonNull LinearLayout memberLayout,
      @NonNull LinearLayout myOwnerLayout, @NonNull ImageView smallGameIv,
      @NonNull LinearLayout textsizeLayout, @NonNull LinearLayout toolsAcousticLayout,
      @NonNull LinearLayout toolsBeautyLayout, @NonNull LinearLayout toolsDefinitionLayout,
      @NonNull LinearLayout toolsReversalLayout, @NonNull LinearLayout toolsWheatLayout,
      @NonNull ImageView wheatIv, @NonNull TextView wheatTv) {
    this.rootView = rootView;
    this.gameLayout = gameLayout;
    this.memberLayout = memberLayout;
    this.myOwnerLayout = myOwnerLayout;
    this.smallGameIv = smallGameIv;
    this.textsizeLayout = textsizeLayout;
    this.toolsAcousticLayout = toolsAcousticLayout;
    this.toolsBeautyLayout = toolsBeautyLayout;
    this.toolsDefinitionLayout = toolsDefinitionLayout;
    this.toolsReversalLayout = toolsReversalLayout;
    this.toolsWheatLayout = toolsWheatLayout;
    this.wheatIv = wheatIv;
    this.wheatTv = wheatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. When attaching is asked
    // for, the root is added to parent afterwards, which requires parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_room_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomOwnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so on a break id points at the first child
    // that is missing, and later children are not searched.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so the
      // same ID used twice in the tree binds whichever view is found first.
      id = R.id.game_layout;
      LinearLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.member_layout;
      LinearLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.my_owner_layout;
      LinearLayout myOwnerLayout = rootView.findViewById(id);
      if (myOwnerLayout == null) {
        break missingId;
      }

      id = R.id.small_game_iv;
      ImageView smallGameIv = rootView.findViewById(id);
      if (smallGameIv == null) {
        break missingId;
      }

      id = R.id.textsize_layout;
      LinearLayout textsizeLayout = rootView.findViewById(id);
      if (textsizeLayout == null) {
        break missingId;
      }

      id = R.id.tools_acoustic_layout;
      LinearLayout toolsAcousticLayout = rootView.findViewById(id);
      if (toolsAcousticLayout == null) {
        break missingId;
      }

      id = R.id.tools_beauty_layout;
      LinearLayout toolsBeautyLayout = rootView.findViewById(id);
      if (toolsBeautyLayout == null) {
        break missingId;
      }

      id = R.id.tools_definition_layout;
      LinearLayout toolsDefinitionLayout = rootView.findViewById(id);
      if (toolsDefinitionLayout == null) {
        break missingId;
      }

      id = R.id.tools_reversal_layout;
      LinearLayout toolsReversalLayout = rootView.findViewById(id);
      if (toolsReversalLayout == null) {
        break missingId;
      }

      id = R.id.tools_wheat_layout;
      LinearLayout toolsWheatLayout = rootView.findViewById(id);
      if (toolsWheatLayout == null) {
        break missingId;
      }

      id = R.id.wheat_iv;
      ImageView wheatIv = rootView.findViewById(id);
      if (wheatIv == null) {
        break missingId;
      }

      id = R.id.wheat_tv;
      TextView wheatTv = rootView.findViewById(id);
      if (wheatTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type ends in a
      // ClassCastException here rather than the missing-view error.
      return new FragmentRoomOwnerBinding((LinearLayout) rootView, gameLayout, memberLayout,
          myOwnerLayout, smallGameIv, textsizeLayout, toolsAcousticLayout, toolsBeautyLayout,
          toolsDefinitionLayout, toolsReversalLayout, toolsWheatLayout, wheatIv, wheatTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, for
    // example the name of wheat_tv if only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
