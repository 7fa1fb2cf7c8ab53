/*
 * Binds each blocked user to an item row: it sets the nickname and avatar and registers the row's
 * remove button so that taps reach the adapter's item-child click listener.
 */
package com.jalrevo.live.view.setting;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public class BackListAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {
    public BackListAdapter() {
        super(R.layout.item_back_list);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, UserProfile data) {
        UserHead head = (UserHead) helper.getView(com.xinghai.live.R.id.user_head);
        helper.setText(com.xinghai.live.R.id.nick_tv, data.nickname);
        // Without this registration, BackListActivity's onItemChildClick would not fire for the
        // remove button.
        helper.addOnClickListener(R.id.remove);
        head.setUserHead(data);
    }
}
