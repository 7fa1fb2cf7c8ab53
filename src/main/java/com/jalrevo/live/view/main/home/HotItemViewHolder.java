/*
 * Binds one live-room tile of the hot list from a HotItemData wrapper. The constructor looks up
 * the views, gives the root a provisional square size, and wires a horizontal grade-icon list and
 * a click listener. setData then resizes the tile from the item's span size and fills or hides
 * each part from the wrapped HotListData. The click listener reads the item stored by the last
 * setData call, so an unbound tile only notifies the Callback. Each optional view is set to
 * visible in one branch and gone in the other, so a recycled tile does not keep the previous
 * room's state.
 */
package com.jalrevo.live.view.main.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;

import java.util.Collections;
import java.util.List;

public class HotItemViewHolder extends BaseViewHolder {
    private final View rootLayout;
    private final ImageView userHeadIv;
    private final ImageView pkIv;
    private final UserHead pkUserHead;
    private final ImageView hotIv;
    private final ImageView livePlayIv;
    private final ImageView labelIv;
    private final RoundedImageView rivAvatar;
    private final TextView tvName, tvHot, tvBigScreen;
    private final TextView mTvRoomName;
    private final ImageView mIvRedPackIcon;
    private final View bottomView;
    private final UserSmallGradeAdapter adapter;
    /**
     * Replaced on every setData call, even with null, so binding a wrapper without hot-list data
     * turns off room entry on click.
     */
    private HotListData item;

    // bigscreen
    private final RelativeLayout recommendUserLayout;
    private final RoundedImageView rivRecommendAvatar;
    private final TextView recommendNameTv;
    private Callback callback;

    public HotItemViewHolder(View itemView) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.root_layout);

        // Provisional square side is half of the screen width minus 24dp; setData overrides both
        // dimensions on every bind.
        int size = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(24)) / 2;
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.height = layoutParams.width = size;
        rootLayout.setLayoutParams(layoutParams);

        userHeadIv = itemView.findViewById(R.id.user_head_iv);

        pkIv = itemView.findViewById(R.id.pk_iv);
        pkUserHead = itemView.findViewById(R.id.pk_userhead);
        pkUserHead.setClick(false);

        hotIv = itemView.findViewById(R.id.hot_iv);

        livePlayIv = itemView.findViewById(R.id.live_active_iv);
        labelIv = itemView.findViewById(R.id.label_iv);
        rivAvatar = itemView.findViewById(R.id.riv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
        tvHot = itemView.findViewById(R.id.tv_hot);
        tvBigScreen = itemView.findViewById(R.id.recommend_tv);
        mTvRoomName = itemView.findViewById(R.id.tv_room_name);
        mIvRedPackIcon = itemView.findViewById(R.id.iv_red_pack_icon);
        bottomView = itemView.findViewById(R.id.bottom_view);
        recommendUserLayout = itemView.findViewById(R.id.recommend_user_layout);
        rivRecommendAvatar = itemView.findViewById(R.id.riv_recommend_avatar);
        recommendNameTv = itemView.findViewById(R.id.recommend_name_tv);


        RecyclerView recyclerView = itemView.findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new UserSmallGradeAdapter(UiUtil.dip2Pixel(12));
        recyclerView.setAdapter(adapter);

        // Room entry and the Callback are independent: the callback fires on every click, whether
        // or not a room was entered.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null && item.roomId > 0) {
                    EnterRoomUtil.getInstance().enterRoom(item.roomId, false);
                }

                if (null != callback) {
                    callback.onClick();
                }
            }
        });
    }

    public void setData(HotItemData data) {
        item = data.hotListData;
        // Without hot-list data the views keep whatever the previous bind left in them; only the
        // room click is disabled.
        if (item == null) return;

        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Both values start at screen width minus 24dp, so a span size other than 4 or 2 keeps
        // that full-width square and the rate is never applied.
        int result = UiUtil.getScreenWidth() - UiUtil.dip2Pixel(24),
            size = result;
        float rate = 1.0930233f;
        // Span 4 keeps the full width and scales the height by the rate; e.g. with a 1080px screen
        // and 24dp = 72px, the width is 1008 and the height is (int)(1008 × 0.6628571) = 668.
        if (data.getSpanSize() == 4) {
            rate = 0.6628571f;
            result = (int) (size * rate);
        } else if (data.getSpanSize() == 2) {
            rate = 1.0930233f;
            size = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(32)) / 2;
            result = (int) (size * rate);
        }

        layoutParams.width = size;
        layoutParams.height = result;
        rootLayout.setLayoutParams(layoutParams);

        // Cover image with 12dp corners on all sides, falling back to the empty placeholder
        // drawable.
        GlideUtil.loadImage(item.image, UiUtil.dip2Pixel(12), CornerType.ALL, false, 0, 0, 1, userHeadIv, R.drawable.icon_glide_empty);

        // A big-screen user replaces the live-play indicator: the recommend block is shown and
        // livePlay is not looked at.
        if (item.bigScreenUser == null) {
            recommendUserLayout.setVisibility(View.GONE);

            if (StringUtils.isEmptyStr(item.livePlay)) {
                livePlayIv.setVisibility(View.GONE);
            } else {
                GlideUtil.loadImage(item.livePlay, 0, CornerType.NORMAL, false, 0, 0, 1, livePlayIv);
                livePlayIv.setVisibility(View.VISIBLE);
            }
        } else {
            recommendUserLayout.setVisibility(View.VISIBLE);
            livePlayIv.setVisibility(View.GONE);
            GlideUtil.loadImage(
                item.bigScreenUser.avatar,
                UiUtil.dip2Pixel(15),
                CornerType.ALL, false,
                0, 0, 1,
                rivRecommendAvatar,
                R.drawable.icon_glide_empty
            );
            recommendNameTv.setText(item.bigScreenUser.getNickname());
        }

        if (StringUtils.isEmptyStr(item.labelIcon)) {
            labelIv.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImage(item.labelIcon, 0, CornerType.NORMAL, false, 0, 0, 1, labelIv);
            labelIv.setVisibility(View.VISIBLE);
        }

        // bigScreen == 1 shows the recommend text and hides the hot badge even when hotLabel is
        // set.
        if (item.bigScreen == 1) {
            tvBigScreen.setVisibility(View.VISIBLE);
            hotIv.setVisibility(View.GONE);
        } else {
            tvBigScreen.setVisibility(View.GONE);

            if (StringUtils.isEmptyStr(item.hotLabel)) {
                hotIv.setVisibility(View.GONE);
            } else {
                GlideUtil.loadImage(item.hotLabel, 0, CornerType.NORMAL, false, 0, 0, 1, hotIv);
                hotIv.setVisibility(View.VISIBLE);
            }
        }

        mTvRoomName.setText(item.roomName);

        // The host's avatar, nickname and grade icons all come from item.user.
        GlideUtil.loadImage(rivAvatar, item.user.avatar);
        tvHot.setText(item.hot);
        tvName.setText(item.user.getNickname());

        List<TypeData> headSmallIcons = item.user.headSmallIcons;
        // An empty list is set rather than skipping the call, so a recycled tile drops the icons
        // of the room it showed before.
        if (headSmallIcons != null && !headSmallIcons.isEmpty()) {
            adapter.setNewData(item.user.headSmallIcons);
        } else {
            adapter.setNewData(Collections.<TypeData>emptyList());
        }

        // The PK avatar and the PK icon appear together, and only when the room has pk data.
        if (item.pk == null) {
            pkUserHead.setVisibility(View.GONE);
            pkIv.setVisibility(View.GONE);
        } else {
            pkUserHead.setVisibility(View.VISIBLE);
            pkIv.setVisibility(View.VISIBLE);
            pkUserHead.setAvatar(item.pk.avatar);
        }


        if (item.redPack > 0) {
            mIvRedPackIcon.setVisibility(View.VISIBLE);
        } else {
            mIvRedPackIcon.setVisibility(View.GONE);
        }

        // Span-4 tiles get a 50dp bottom bar; every other span gets 36dp.
        ViewGroup.LayoutParams bottomLayoutParams = bottomView.getLayoutParams();
        if (data.getSpanSize() == 4) {
            bottomLayoutParams.height = UiUtil.dip2Pixel(50);

        } else {
            bottomLayoutParams.height = UiUtil.dip2Pixel(36);
        }
        bottomView.setLayoutParams(bottomLayoutParams);

    }

    /**
     * Replaces any earlier listener; passing null turns off the click notification.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClick();
    }
}
