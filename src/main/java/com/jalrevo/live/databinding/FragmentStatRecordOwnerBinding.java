/*
 * Binds fragment_stat_record_owner: a LinearLayout root with four TextViews, a RecyclerView, a
 * SmartRefreshLayout, a UserHead and an included view wrapped in its own ViewRecordOwnerBinding.
 * inflate creates the tree and passes it to bind, which checks eight IDs in field order and throws
 * on the first absent one. The included view is bound as soon as it is found, before the later
 * lookups run. A returned binding therefore holds eight non-null fields, one of them a nested
 * binding.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatRecordOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final ViewRecordOwnerBinding recordTopLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final UserHead userHead;

  /**
   * Private; bind calls it only after every lookup succeeded and the nested binding was built.
   */
  private FragmentStatRecordOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeTv, @NonNull TextView nickTv, @NonNull TextView numberTv,
      @NonNull ViewRecordOwnerBinding recordTopLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview, @NonNull TextView txtTv,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
    this.recordTopLayout = recordTopLayout;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.txtTv = txtTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatRecordOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatRecordOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_stat_record_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatRecordOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only describe_tv and record_top_layout come from this package's R; the other IDs are read
      // from other R classes and match by integer value.
      id = R.id.describe_tv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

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

      id = R.id.record_top_layout;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind.
      View recordTopLayout = rootView.findViewById(id);
      if (recordTopLayout == null) {
        break missingId;
      }
      // Runs before recycler, refreshview, txt_tv and user_head are checked, and any exception it
      // throws leaves this method uncaught, so the message below never names a view inside the
      // included layout.
      ViewRecordOwnerBinding binding_recordTopLayout = ViewRecordOwnerBinding.bind(recordTopLayout);

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // This ID comes from com.jalrevo.chat.R, unlike its neighbours. Matching is by integer value,
      // so the layout must use the same ID.
      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      // Last lookup; once it passes, all constructor arguments are non-null.
      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new FragmentStatRecordOwnerBinding((LinearLayout) rootView, describeTv, nickTv,
          numberTv, binding_recordTopLayout, recycler, refreshview, txtTv, userHead);
    }
    // id is the last ID assigned before the break, naming the first top-level view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
