/*
 * Binds gift-pavilion entries. Each row shows the gift icon and name, a progress bar with its
 * progress and total as text, and a round avatar of the entry's user. Whether the entry is lit
 * switches the container's selected state and the avatar's visibility. An unlit entry also dims
 * the container, icon, name and bar to 0.8 alpha.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.AnimScaleImageView;
import com.jalrevo.live.view.room.data.GiftPavilionItemData;

public class GiftPavilionItemAdapter extends BaseQuickAdapter<GiftPavilionItemData, BaseViewHolder> {
    public GiftPavilionItemAdapter() {
        super(R.layout.item_gift_pavilion);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftPavilionItemData giftPavilionItemData) {
        LinearLayout content_ll = helper.getView(R.id.content_ll);
        AnimScaleImageView gift_iv = helper.getView(R.id.gift_iv);
        RoundedImageView user_head = helper.getView(com.xinghai.live.R.id.user_head);
        TextView gift_name_tv = helper.getView(R.id.gift_name_tv);
        ProgressBar light_progress_bar = helper.getView(R.id.light_progress_bar);
        TextView light_progress_tv = helper.getView(R.id.light_progress_tv);
        TextView light_total_tv = helper.getView(R.id.light_total_tv);
        GlideUtil.loadImage(giftPavilionItemData.icon, 0, CornerType.NORMAL, false, 0, 0, 1, gift_iv);
        // giftPavilionItemData.user must be non-null even for unlit entries, because the avatar is
        // loaded before the lit check.
        GlideUtil.loadImage(giftPavilionItemData.user.avatar, 10, CornerType.CIRCLE, false, 0, 0, 1, user_head);
        gift_name_tv.setText(giftPavilionItemData.name);
        // max first, so the progress is not clamped to the previous max
        light_progress_bar.setMax(giftPavilionItemData.total);
        light_progress_bar.setProgress(giftPavilionItemData.progress);
        // Progress and total are shown as plain numbers. For example, 3 of 10 reads "3" and "10",
        // and the bar is 30% full.
        light_progress_tv.setText(giftPavilionItemData.progress + "");
        light_total_tv.setText(giftPavilionItemData.total + "");
        // Both branches set all four alphas and the avatar visibility, so a recycled row never
        // keeps the other state. INVISIBLE keeps the avatar's space, so lit and unlit rows line
        // up.
        if (!giftPavilionItemData.isLighted()) {
            content_ll.setSelected(false);
            content_ll.setAlpha(0.8f);
            gift_iv.setAlpha(0.8f);
            gift_name_tv.setAlpha(0.8f);
            light_progress_bar.setAlpha(0.8f);
            user_head.setVisibility(View.INVISIBLE);

        } else {
            content_ll.setSelected(true);
            content_ll.setAlpha(1.0f);
            gift_iv.setAlpha(1.0f);
            gift_name_tv.setAlpha(1.0f);
            light_progress_bar.setAlpha(1.0f);
            user_head.setVisibility(View.VISIBLE);
        }
    }
}
