/*
 * Binds one cell of the recommend grid, showing the cover image, host nickname, grade icons and
 * heat count, and enters the cell's room on click. The constructor fixes the cell height to a
 * third of the screen width less 32dp, which matches the three-column grid that hosts these cells.
 * setData stores the item that the click listener later reads, so the click has no effect until
 * the first bind.
 */
package com.jalrevo.live.view.main.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;

public class HotRecommendItemViewHolder extends BaseViewHolder {
    private ImageView userHeadIv;
    private TextView nickTv;
    private UserSmallGradeAdapter adapter;
    private TextView hotCntTv;

    public HotRecommendItemViewHolder(View itemView) {
        super(itemView);
        View rootView = itemView.findViewById(R.id.rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // E.g. a 1080px screen with 32dp = 96px gives a cell height of (1080 − 96) / 3 = 328px.
        layoutParams.height = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(32)) / 3;

        userHeadIv = itemView.findViewById(R.id.user_head_iv);
        nickTv = itemView.findViewById(com.xinghai.live.R.id.nick_tv);
        hotCntTv = itemView.findViewById(R.id.hot_cnt_tv);

        RecyclerView recyclerView = itemView.findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new UserSmallGradeAdapter(UiUtil.dip2Pixel(12));
        recyclerView.setAdapter(adapter);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first setData call item is null, so clicks do nothing; a roomId of 0
                // or less is also ignored.
                if (item != null && item.roomId > 0) {
                    EnterRoomUtil.getInstance().enterRoom(item.roomId, false);
                }
            }
        });
    }

    private HotListData item;

    public void setData(HotListData item) {
        this.item = item;
        GlideUtil.loadImage(item.image, UiUtil.dip2Pixel(16), CornerType.ALL, false, 0, 0, 1, userHeadIv);
        nickTv.setText(item.user.getNickname());
        adapter.setNewData(item.user.headSmallIcons);
        // The hot value is shown after a fixed prefix label.
        hotCntTv.setText("热度:" + item.hot);
    }
}
