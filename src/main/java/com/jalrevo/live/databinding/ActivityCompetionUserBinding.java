/*
 * Wraps the view tree of the activity_competion_user layout in an object holding final references
 * to thirteen of its child views plus the root FrameLayout. The two inflate methods build the tree
 * from a LayoutInflater and pass it to bind; bind can also be called directly on a tree that
 * already exists. bind looks up every child by id in a fixed order and either returns a binding
 * with all fields set or throws. The references are assigned once in the private constructor and
 * never change afterwards.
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

public final class ActivityCompetionUserBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to FrameLayout; getRoot returns it, and it is not
   * one of the children looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ImageView checkFIv;

  @NonNull
  public final TextView checkFTv;

  @NonNull
  public final ImageView checkMIv;

  @NonNull
  public final TextView checkMTv;

  /**
   * Assigned from a TextView lookup, so the layout's view with this id must be a TextView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView competionUserNextIv;

  @NonNull
  public final EditText nickEd;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final ImageView switchNicknameIv;

  @NonNull
  public final TextView switchNicknameTv;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers must
   * cast it to use type-specific methods.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final RoundImageView userHead;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityCompetionUserBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayTv, @NonNull ImageView checkFIv,
      @NonNull TextView checkFTv, @NonNull ImageView checkMIv, @NonNull TextView checkMTv,
      @NonNull TextView competionUserNextIv, @NonNull EditText nickEd,
      @NonNull FrameLayout photoLayout, @NonNull ImageView switchNicknameIv,
      @NonNull TextView switchNicknameTv, @NonNull View topBar, @NonNull RoundImageView userHead) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.checkFIv = checkFIv;
    this.checkFTv = checkFTv;
    this.checkMIv = checkMIv;
    this.checkMTv = checkMTv;
    this.competionUserNextIv = competionUserNextIv;
    this.nickEd = nickEd;
    this.photoLayout = photoLayout;
    this.switchNicknameIv = switchNicknameIv;
    this.switchNicknameTv = switchNicknameTv;
    this.topBar = topBar;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent
    // only supplies layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_competion_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetionUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Because id is
    // reassigned before each findViewById, it still holds the failing id when control lands after
    // the block.
    missingId: {
      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.check_f_iv;
      ImageView checkFIv = rootView.findViewById(id);
      if (checkFIv == null) {
        break missingId;
      }

      id = R.id.check_f_tv;
      TextView checkFTv = rootView.findViewById(id);
      if (checkFTv == null) {
        break missingId;
      }

      id = R.id.check_m_iv;
      ImageView checkMIv = rootView.findViewById(id);
      if (checkMIv == null) {
        break missingId;
      }

      id = R.id.check_m_tv;
      TextView checkMTv = rootView.findViewById(id);
      if (checkMTv == null) {
        break missingId;
      }

      id = R.id.competion_user_next_iv;
      TextView competionUserNextIv = rootView.findViewById(id);
      if (competionUserNextIv == null) {
        break missingId;
      }

      id = R.id.nick_ed;
      EditText nickEd = rootView.findViewById(id);
      if (nickEd == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      FrameLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.switch_nickname_iv;
      ImageView switchNicknameIv = rootView.findViewById(id);
      if (switchNicknameIv == null) {
        break missingId;
      }

      id = R.id.switch_nickname_tv;
      TextView switchNicknameTv = rootView.findViewById(id);
      if (switchNicknameTv == null) {
        break missingId;
      }

      // top_bar and user_head come from a different package's R class than the other ids, so both
      // ids must exist in that resource set.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      RoundImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a FrameLayout. Any other root type throws
      // ClassCastException, even though every child was found.
      return new ActivityCompetionUserBinding((FrameLayout) rootView, birthdayLayout, birthdayTv,
          checkFIv, checkFTv, checkMIv, checkMTv, competionUserNextIv, nickEd, photoLayout,
          switchNicknameIv, switchNicknameTv, topBar, userHead);
    }
    // For example, if birthday_tv is absent, id equals R.id.birthday_tv at this point, and
    // getResourceName returns the full name in package:type/entry form, ending in id/birthday_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
