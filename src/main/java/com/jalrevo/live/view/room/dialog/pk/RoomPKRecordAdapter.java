/*
 * Binds each PK record to one item_room_pk_record row: the record user's avatar, sex/age badge,
 * nickname, the two time strings, and an icon chosen from the numeric result.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.dialog.pk.data.PKRecordData;

public class RoomPKRecordAdapter extends BaseQuickAdapter<PKRecordData, BaseViewHolder> {
    public RoomPKRecordAdapter() {
        super(R.layout.item_room_pk_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PKRecordData item) {
        UserHead user_head = helper.getView(com.xinghai.live.R.id.user_head);
        user_head.setUserHead(item.user);
        SexOrAgeView sex_layout = helper.getView(R.id.sex_layout);
        sex_layout.setUserInfo(item.user);
        helper.setText(com.xinghai.live.R.id.nick_tv, item.user.nickname).setText(com.xinghai.live.R.id.time_tv, item.realOverYear)
                .setText(R.id.time_hour_tv, item.realOverHour);
        ImageView status_iv = helper.getView(com.xinghai.live.R.id.status_iv);
        // A result of 0 shows the fail icon and 1 shows the win icon. Any other value, such as 2
        // or -1, falls through to the draw icon.
        if (item.result == 0) {
            status_iv.setImageResource(R.drawable.icon_pk_status_fail);
        } else if (item.result == 1) {
            status_iv.setImageResource(R.drawable.icon_pk_status_win);
        } else {
            status_iv.setImageResource(R.drawable.icon_pk_status_draw);
        }
    }
}
