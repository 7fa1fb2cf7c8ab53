/*
 * Binds RecordAudienceData entries to a ranked list row showing the rank number, the user's
 * nickname and avatar, and the entry's own display text.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.dialog.star.data.RecordAudienceData;

public class RecordAudienceAdapter extends BaseQuickAdapter<RecordAudienceData, BaseViewHolder> {

    public RecordAudienceAdapter() {
        super(R.layout.item_record_audience);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordAudienceData item) {
        // Rank is layout position plus one, and the first three rows (positions 0 to 2) get the
        // yellow color while later rows get translucent white, so the fourth row shows "4" in the
        // dim color; item.user must be non-null or the nickname call fails.
        helper.setText(com.xinghai.live.R.id.number_tv, (helper.getLayoutPosition() + 1) + "")
                .setTextColor(com.xinghai.live.R.id.number_tv, Color.parseColor((helper.getLayoutPosition() < 3) ? "#F9DA64" : "#66FFFFFF"))
                .setText(com.xinghai.live.R.id.nick_tv, item.user.getNickname())
                .setText(R.id.show_text_tv, item.showText);
        ((UserHead) helper.getView(com.xinghai.live.R.id.user_head)).setUserHead(item.user);
    }
}
