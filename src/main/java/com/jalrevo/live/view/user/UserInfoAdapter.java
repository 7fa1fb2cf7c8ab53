/*
 * Binds String items to rows inflated from item_user_info; convert writes nothing into the row, so
 * each row shows only its layout's content.
 */
package com.jalrevo.live.view.user;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class UserInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserInfoAdapter() {
        super(R.layout.item_user_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
    }
}
