/*
 * Binds StarRecordOwnerData entries to rows showing a number, nickname, avatar, explore value and
 * a live badge, and routes taps either into the user's live room or to their profile page.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.dialog.star.data.StarRecordOwnerData;

import java.util.HashMap;
import java.util.Map;

public class RecordOwnerAdapter extends BaseQuickAdapter<StarRecordOwnerData, BaseViewHolder> {

    public RecordOwnerAdapter() {
        super(R.layout.item_record_owner);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarRecordOwnerData item) {
        // Numbering starts at layout position plus three, so the first row of this adapter shows
        // 3, not 1.
        helper.setText(com.xinghai.live.R.id.number_tv, (helper.getLayoutPosition() + 3) + "")
                .setText(com.xinghai.live.R.id.nick_tv, item.user.getNickname())
                .setText(R.id.explore_tv, item.joinNum + "探索值");
        ((UserHead) helper.getView(R.id.userHead)).setUserHead(item.user);
        // The live badge shows only when onliveStatus is exactly 1; any other value hides it and
        // frees its space (GONE).
        helper.getView(R.id.status_layout).setVisibility(item.onliveStatus == 1 ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering the room needs both a live status of 1 and a positive chatroomId; a
                // live user with chatroomId 0 falls through to the profile route instead.
                if (item.onliveStatus == 1 && item.chatroomId > 0) {
                    EnterRoomUtil.getInstance().enterRoom(item.chatroomId);
                } else {
                    // The profile page gets the user's id under the "userId" key, which is the
                    // only value passed to the router.
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", item.user.userId);
                    RouterUtil.route(ActivityType.user_info, map);
                }
            }
        });
    }

}
