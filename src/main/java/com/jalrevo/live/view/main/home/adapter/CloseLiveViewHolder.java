/*
 * Fills one closed-live row with a user's rounded avatar, nickname, sex/age badge, last online
 * time and small icon list, and opens that user's profile when tapped. The click listener is
 * registered once in the constructor and reads the hotListData field that setData stores. A tap
 * therefore routes with the row bound most recently, and does nothing before any bind or when that
 * row has no user.
 */
package com.jalrevo.live.view.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.HashMap;
import java.util.Map;

public class CloseLiveViewHolder extends BaseViewHolder {

    private final ImageView userHeadIv;
    private final TextView nickTv;
    private final SexOrAgeView sexView;
    private final TextView timeTv;
    private final IconRecyclerView recycler;

    /**
     * Last bound row, read by the click listener and null until setData runs.
     */
    private HotListData hotListData;

    public CloseLiveViewHolder(View view) {
        super(view);
        userHeadIv = view.findViewById(R.id.user_head_iv);
        // These three ids come from the com.xinghai.live R class, while the rest come from
        // com.jalrevo.live.
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        sexView = view.findViewById(R.id.sexView);
        timeTv = view.findViewById(com.xinghai.live.R.id.time_tv);
        recycler = view.findViewById(com.xinghai.live.R.id.recycler);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotListData != null && hotListData.user != null) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("userId", hotListData.user.userId);
                    RouterUtil.route(ActivityType.user_info, data);
                }
            }
        });
    }

    public void setData(HotListData hotListData){
        // Stored first so taps match the data shown, and every line below dereferences
        // hotListData.user, so it must be non-null.
        this.hotListData = hotListData;
        // The avatar is rounded by 10dp on all corners.
        GlideUtil.loadImage(hotListData.user.avatar, UiUtil.dip2Pixel(10), CornerType.ALL, false, 0, 0, 1, userHeadIv);
        nickTv.setText(hotListData.user.getNickname());
        sexView.setUserInfo(hotListData.user);
        timeTv.setText(hotListData.lastOnlineTime);
        recycler.setNewData(hotListData.user.headSmallIcons);
    }
}
