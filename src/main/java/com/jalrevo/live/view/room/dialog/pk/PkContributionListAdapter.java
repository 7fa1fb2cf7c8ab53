/*
 * Binds one ranked contributor row: a medal image for the top three rows and a number for the
 * rest, then the user's avatar, nickname and coin value.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.dialog.pk.data.PkContributionItemData;

public class PkContributionListAdapter extends BaseQuickAdapter<PkContributionItemData, BaseViewHolder> {
    public PkContributionListAdapter() {
        super(R.layout.item_pk_contribution_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PkContributionItemData item) {
        ImageView front = helper.getView(R.id.front_number_tv);
        TextView behind = helper.getView(R.id.behind_number_tv);

        // Rank comes from the row's position, so it follows list order. For example, position 0
        // gets the first-place image and position 3 shows the text 4.
        int index = helper.getLayoutPosition();
        if (index <= 2){
            // Both views are set in each branch because a recycled row may arrive with the other
            // one visible.
            front.setVisibility(View.VISIBLE);
            behind.setVisibility(View.GONE);
            if (index == 0){
                front.setImageResource(R.drawable.icon_pk_contribution_frist);
            }else if (index == 1){
                front.setImageResource(R.drawable.icon_pk_contribution_second);
            }else if (index == 2){
                front.setImageResource(R.drawable.icon_pk_contribution_third);
            }

        }else {
            behind.setText("" + (index + 1));
            behind.setVisibility(View.VISIBLE);
            front.setVisibility(View.GONE);
        }

        ((UserHead) helper.getView(com.xinghai.live.R.id.user_head)).setUserHead(item.user);
        helper.setText(com.xinghai.live.R.id.nick_tv, item.user.nickname)
                .setText(R.id.coin_tv, item.coin);
    }
}
