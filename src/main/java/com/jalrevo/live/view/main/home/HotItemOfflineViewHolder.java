/*
 * Binds one offline anchor row from HotItemData.hotListData, showing head, nickname, a sex icon
 * and the last live time. Tapping the row enters the room when the room id is positive, and then
 * notifies the optional Callback.
 */
package com.jalrevo.live.view.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.xinghai.live.R;

import java.util.Objects;

public class HotItemOfflineViewHolder extends BaseViewHolder {

    private final UserHead userHead;
    private final TextView tvTime;
    private final ImageView sexUserIv;
    private final TextView tvName;
    private HotListData hotListData;
    private Callback callback;

    public HotItemOfflineViewHolder(View itemView) {
        super(itemView);
        userHead = itemView.findViewById(R.id.user_head);
        userHead.setClick(false);
        sexUserIv = itemView.findViewById(com.jalrevo.live.R.id.sex_user_iv);
        tvName = itemView.findViewById(R.id.nick_tv);
        tvTime = itemView.findViewById(R.id.time_tv);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Room ids of zero or below are not entered; the callback still runs in that case.
                if(hotListData != null && hotListData.roomId > 0) {
                    EnterRoomUtil.getInstance().enterRoom(hotListData.roomId, false);
                }
                if (callback != null) {
                    callback.onClick();
                }
            }
        });
    }

    public void setData(HotItemData hotItemData) {
        // Stored before the null check, so a row with no data clicks through to nothing but the
        // callback.
        hotListData = hotItemData.hotListData;
        if (hotListData == null)
            return;

        UserProfile user = hotListData.user;
        // With no user, the head, name and sex icon are left as they were.
        if (user != null) {
            userHead.setUserHead(user);
            tvName.setText(hotListData.user.nickname);
            if (AccountUtils.isMan(hotListData.user)) {
                sexUserIv.setImageResource(com.jalrevo.live.R.drawable.icon_user_m);
            } else {
                sexUserIv.setImageResource(com.jalrevo.live.R.drawable.icon_user_f);
            }
        }

        // Shows an empty string when there is no last online time; otherwise a prefix label
        // followed by the value.
        tvTime.setText(Objects.isNull(hotListData.lastOnlineTime) ? "" : "上次直播：" + hotListData.lastOnlineTime);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Lets the owner react to a row tap after any room entry has been started.
     */
    public interface Callback {

        void onClick();
    }
}
