/*
 * Holds the FrameLayout root of the fragment_download_update layout along with seven views inside
 * it. These are a ConstraintLayout, a ZzHorizontalProgressBar and five TextViews. Both inflate
 * overloads inflate the layout and then call bind. bind looks up the seven ids in the same order
 * as the fields. It returns an instance only when every one is found, and otherwise throws with
 * the first missing id. Once built, each field is final and points into the same view tree as
 * getRoot.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class FragmentDownloadUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout updateConlayout;

  @NonNull
  public final TextView updateIgnore;

  @NonNull
  public final TextView updateNum;

  @NonNull
  public final ZzHorizontalProgressBar updatePb;

  @NonNull
  public final TextView updateSumaryTv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView updateVersioncodeTv;

  /**
   * Private, so bind is the only way in, and it calls this only after every view has been found.
   */
  private FragmentDownloadUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout updateConlayout, @NonNull TextView updateIgnore,
      @NonNull TextView updateNum, @NonNull ZzHorizontalProgressBar updatePb,
      @NonNull TextView updateSumaryTv, @NonNull TextView updateTv,
      @NonNull TextView updateVersioncodeTv) {
    this.rootView = rootView;
    this.updateConlayout = updateConlayout;
    this.updateIgnore = updateIgnore;
    this.updateNum = updateNum;
    this.updatePb = updatePb;
    this.updateSumaryTv = updateSumaryTv;
    this.updateTv = updateTv;
    this.updateVersioncodeTv = updateVersioncodeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params; addView below attaches only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The seven lookups run in declaration order, and any null ends the block at once, leaving id
    // set to that view's id.
    missingId: {
      id = R.id.update_conlayout;
      // findViewById searches the whole tree under the root, so the text views may sit inside this
      // ConstraintLayout or elsewhere; this lookup does not narrow the later searches.
      ConstraintLayout updateConlayout = rootView.findViewById(id);
      if (updateConlayout == null) {
        break missingId;
      }

      id = R.id.update_ignore;
      TextView updateIgnore = rootView.findViewById(id);
      if (updateIgnore == null) {
        break missingId;
      }

      id = R.id.update_num;
      TextView updateNum = rootView.findViewById(id);
      if (updateNum == null) {
        break missingId;
      }

      id = R.id.update_pb;
      // The generic return type is cast to ZzHorizontalProgressBar on assignment; a view of
      // another class with this id throws ClassCastException rather than breaking out.
      ZzHorizontalProgressBar updatePb = rootView.findViewById(id);
      if (updatePb == null) {
        break missingId;
      }

      id = R.id.update_sumary_tv;
      TextView updateSumaryTv = rootView.findViewById(id);
      if (updateSumaryTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.update_versioncode_tv;
      TextView updateVersioncodeTv = rootView.findViewById(id);
      if (updateVersioncodeTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must be a FrameLayout for
      // the cast to succeed.
      return new FragmentDownloadUpdateBinding((FrameLayout) rootView, updateConlayout,
          updateIgnore, updateNum, updatePb, updateSumaryTv, updateTv, updateVersioncodeTv);
    }
    // Any of the seven failed lookups lands here, and id tells which one it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
