/*
 * Shows one ranking entry below the top three and lets the user act on it through the status icon.
 * setData stores the bound RankData in item and draws every widget from it. The click listener
 * reads item at click time, so entering a room or toggling follow targets the entry on screen.
 * setFollow sends the follow request, flips isFollow on success and rebinds if the holder still
 * shows that entry.
 */
package com.jalrevo.live.view.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.xinghai.live.R;

public class CharmRankViewHolder extends BaseViewHolder {
    private UserHead userHead;
    private TextView nickTv;
    private TextView txtTv;
    private TextView numberTv;

    private ImageView statusIv;
    private SexOrAgeView sexView;
    private IconRecyclerView recyclerView;
    /**
     * Entry currently bound; null until the first setData, which the click handler checks for.
     */
    private RankData item;

    public CharmRankViewHolder(View view) {
        super(view);
        numberTv = view.findViewById(R.id.number_tv);
        userHead = view.findViewById(R.id.user_head);
        nickTv = view.findViewById(R.id.nick_tv);
        txtTv = view.findViewById(com.jalrevo.chat.R.id.txt_tv);
        statusIv = view.findViewById(R.id.status_iv);
        sexView = view.findViewById(com.jalrevo.live.R.id.sex_view);
        recyclerView = view.findViewById(R.id.recycler);

        statusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) return;
                // A live room wins over following: an entry with roomId 12 and onlineStatus 1
                // opens the room whatever isFollow holds.
                if (item.roomId > 0 && item.onlineStatus == 1) {
                    //直接进入房间
                    EnterRoomUtil.getInstance().enterRoom(item.roomId);
                } else {
                    setFollow(item.isFollow, item.user.userId);
                }
            }
        });
    }


    public void setData(RankData item) {
        this.item = item;
        int position = getLayoutPosition();
        // Numbering starts at 4, so layout position 0 shows 4 and position 6 shows 10.
        numberTv.setText((position + 4) + "");
        userHead.setUserHead(item.user);
        nickTv.setText(item.user.getNickname());
        txtTv.setText(item.info);
        statusIv.setImageResource(item.getStatus());
        sexView.setUserInfo(item.user);
        recyclerView.setNewData(item.user.headSmallIcons);
    }

    public void setFollow(int isFouce, long uid) {
        int ope = 1;
        // ope is 0 (unfollow) only when isFouce is 1; any other value, such as 0, sends 1.
        if (isFouce == 1) {
            ope = 0;
        }
        // Captured because the holder may be rebound to another entry before the response arrives,
        // and the callback must update the entry that was clicked.
        final RankData target = item;
        IOSHudAlert.getInstance().showWait(true);
        new FollowAction().enqune(uid, ope, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (isFouce == 1) {
                    target.isFollow = 0;
                    CustomedToast.info("取消关注成功");
                } else {
                    target.isFollow = 1;
                    CustomedToast.info("关注成功");
                }

                // Rebinding redraws the status icon from the updated `isFollow`, if the holder
                // still shows that entry.
                if (item == target) {
                    setData(target);
                }
            }
        });
    }
}
