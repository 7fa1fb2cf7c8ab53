/*
 * Holds one recommended-room row. The constructor looks up its views, gives the inner list a
 * horizontal grade-icon adapter and sets a row click, and setData refreshes the views on each
 * bind. The click reads the item stored by the latest setData, so a recycled row acts on what it
 * currently shows.
 */
package com.jalrevo.live.view.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;

public class GuessLikeViewHolder extends BaseViewHolder {

    private UserSmallGradeAdapter adapter;
    private ImageView userHeadIv;
    private TextView nickTv;
    private TextView titleTv;
    private TextView hotCntTv;
    private SexOrAgeView sexOrAgeView;
    private TextView hotTv;
    private HotListData item;

    public GuessLikeViewHolder(View view) {
        super(view);


        userHeadIv = view.findViewById(R.id.user_head_iv);
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        titleTv = view.findViewById(com.xinghai.live.R.id.title_tv);
        hotCntTv = view.findViewById(R.id.hot_cnt_tv);
        sexOrAgeView = view.findViewById(R.id.sexLayout);
        hotTv = view.findViewById(R.id.hot_iv);

        RecyclerView recyclerView = view.findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),RecyclerView.HORIZONTAL,false));
        // Grade icons are drawn at 18dp, and setData feeds them from the user's headSmallIcons.
        adapter = new UserSmallGradeAdapter(UiUtil.dip2Pixel(18));
        recyclerView.setAdapter(adapter);



        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens before the first bind or when roomId is not positive.
                if (item != null && item.roomId>0)
                    EnterRoomUtil.getInstance().enterRoom(item.roomId, false);
            }
        });
    }

    public void setData(HotListData item){
        this.item = item;
        // The cover image gets 6dp rounded corners on all sides.
        GlideUtil.loadImage(item.image, UiUtil.dip2Pixel(6), CornerType.ALL, false, 0, 0, 1,userHeadIv);
        // setData expects item.user to be non-null.
        nickTv.setText(item.user.nickname);
        titleTv.setText(item.roomName);
        hotCntTv.setText("热度:"+item.hot+"");
        adapter.setNewData(item.user.headSmallIcons);
        sexOrAgeView.setUserInfo(item.user);
        // Only the icon's visibility depends on hotTopIcon.
        hotTv.setVisibility(StringUtils.isEmptyStr(item.hotTopIcon) ? View.GONE : View.VISIBLE);
    }
}
