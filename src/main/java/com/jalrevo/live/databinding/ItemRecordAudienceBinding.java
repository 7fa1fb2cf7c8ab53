/*
 * Binds the item_record_audience layout: a LinearLayout root holding three TextViews and a
 * UserHead. inflate turns the layout into a view tree and passes the root to bind. bind checks the
 * IDs in the order nick_tv, number_tv, show_text_tv, user_head and creates the binding only when
 * all four views are present. The first missing one stops the lookups and is named in a
 * NullPointerException.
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

public final class ItemRecordAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView showTextTv;

  @NonNull
  public final UserHead userHead;

  /**
   * Private; bind is its only caller, and it passes only arguments it has already checked for
   * null.
   */
  private ItemRecordAudienceBinding(@NonNull LinearLayout rootView, @NonNull TextView nickTv,
      @NonNull TextView numberTv, @NonNull TextView showTextTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
    this.showTextTv = showTextTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only supplies layout params until addView
    // below attaches the root.
    View root = inflater.inflate(R.layout.item_record_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nick_tv, number_tv and user_head are read from an R class in another package, while
      // show_text_tv uses the imported R; all four are looked up in this same tree.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.show_text_tv;
      TextView showTextTv = rootView.findViewById(id);
      if (showTextTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class throws ClassCastException.
      return new ItemRecordAudienceBinding((LinearLayout) rootView, nickTv, numberTv, showTextTv,
          userHead);
    }
    // The int ID left in id by the failing check is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
