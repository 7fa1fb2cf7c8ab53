/*
 * Binds each row of a ranked contribution list. The row's layout position picks the rank badge,
 * the rank number and the alternating background. The user object supplies the head, the nickname
 * and a horizontal strip of small grade icons. Taps on the head reach the host through the base
 * adapter's child-click listener instead of being handled here.
 */
package com.jalrevo.live.view.room.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;
import com.jalrevo.live.view.user.data.ContributionData;

public class ContrbutionAdapter extends BaseQuickAdapter<ContributionData, BaseViewHolder> {
    public ContrbutionAdapter() {
        super(R.layout.item_contribution);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContributionData item) {
        SexOrAgeView sexLayout = helper.getView(R.id.sexLayout);
        sexLayout.setUserInfo(item.user);
        sexLayout.setVisibility(View.GONE);
        TextView num_tv = helper.getView(R.id.num_tv);
        ImageView num_iv = helper.getView(R.id.num_iv);
        // Positions 0 to 2 show an image badge and hide the number text. For example, position 1
        // selects the second top icon, while position 5 shows the text "6".
        if (helper.getLayoutPosition() <= 2) {
            num_tv.setVisibility(View.GONE);
            num_iv.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.num_iv,
                    helper.getLayoutPosition() == 0 ? R.drawable.icon_room_contr_top_1 : helper.getLayoutPosition() == 1 ?
                            R.drawable.icon_room_contr_top_2 : R.drawable.icon_room_contr_top_3);
        } else {
            num_tv.setVisibility(View.VISIBLE);
            num_iv.setVisibility(View.GONE);
        }
        UserHead user_head = helper.getView(com.xinghai.live.R.id.user_head);
        user_head.setUserHead(item.user);
        user_head.setClick(false);
        // The rank text is always position plus one. It is written on every row, even when a badge
        // hides it.
        helper.setText(com.xinghai.live.R.id.nick_tv, item.user.nickname).
                setText(R.id.num_tv, (helper.getLayoutPosition() + 1) + "").
                setText(R.id.coin_tv, "趣味流水:" + item.showLuckyCoin).
                setText(R.id.coin_luck_tv, "奢华流水:" + item.showCoin);
        RecyclerView info_recycler = helper.getView(R.id.info_recycler);
        // A new layout manager and a new adapter are attached on each bind, so a recycled row
        // never keeps the previous user's icon list.
        info_recycler.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<TypeData, BaseViewHolder> userInfoAdapter = new UserSmallGradeAdapter();
        info_recycler.setAdapter(userInfoAdapter);
        userInfoAdapter.setNewData(item.user.headSmallIcons);
        helper.addOnClickListener(com.xinghai.live.R.id.user_head);
        // headSmallIcons must be non-null here. An empty list hides the strip.
        info_recycler.setVisibility(item.user.headSmallIcons.isEmpty() ? View.GONE : View.VISIBLE);
        // Even positions get the fixed color and odd positions white, so rows alternate whatever
        // the rank.
        helper.itemView.setBackgroundColor(helper.getLayoutPosition() % 2 == 0 ? Color.parseColor("#FFFFECDF") : mContext.getColor(R.color.colorWhite));
    }
}
