/*
 * Draws one gift cell and tracks whether it is selected. setData dims the icon and shows the lock
 * overlay for locked gifts, swaps the price row for a scrolling text line when selected, and loads
 * the icon and an optional corner badge. A tap on an unlocked, unselected cell sets select and
 * rebinds it. A bind with select true reports the item and this holder through clickP2pItem.
 */
package com.jalrevo.live.view.chat.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.AnimScaleImageView;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;

import java.util.List;

public class P2pGiftItemViewHolder extends BaseViewHolder {

    private View moneyLayout;
    private TextView contentTv;
    private AnimScaleImageView giftIv;
    private TextView giftNameTv;
    private TextView goldTv;
    private ImageView rightIv;
    private View bgView, lockLayout;
    private TextView lockTv;
    private View rootView;

    /**
     * Item, callback and send counts from the last three-argument bind; the click listener and the
     * one-argument setData reuse them.
     */
    private GiftItemData data;
    private RoomGiftInterface roomGiftInterface;
    private List<Integer> giftSendList;

    public P2pGiftItemViewHolder(View view) {
        super(view);

        moneyLayout = view.findViewById(R.id.money_layout);
        contentTv = view.findViewById(com.xinghai.live.R.id.content_tv);
        bgView = view.findViewById(R.id.bg_view);
        rootView = view.findViewById(R.id.view);

        contentTv.getPaint().setFakeBoldText(true);
        // A marquee scrolls only on a single-line TextView that is selected, which setData does
        // for the selected cell.
        contentTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        contentTv.setMarqueeRepeatLimit(-1);//无限滚动
        contentTv.setSingleLine(true);

        giftIv = view.findViewById(R.id.gift_iv);
        giftNameTv = view.findViewById(R.id.gift_name_tv);
        goldTv = view.findViewById(R.id.gold_tv);
        rightIv = view.findViewById(R.id.right_iv);
        lockLayout = view.findViewById(R.id.lock_layout);
        lockTv = view.findViewById(R.id.lock_tv);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked gifts (lock 1) and an already selected gift ignore taps; select lives on
                // the shared GiftItemData, so a reset made by the dialog takes effect here too.
                if (data == null || data.lock == 1 )
                    return;
                if (data.select) {

                    return;
                }
                data.select = true;
                setData(data);
            }
        });
    }

    public void setData(GiftItemData data) {
        setData(data, giftSendList, roomGiftInterface);
    }

    public void setData(GiftItemData data, List<Integer> giftSendList, RoomGiftInterface roomGiftInterface) {

        this.data = data;
        this.roomGiftInterface = roomGiftInterface;
        this.giftSendList = giftSendList;

        // Only a lock value of 1 counts as locked; any other value shows the icon at full opacity
        // with no overlay.
        if (data.lock == 1){
            giftIv.setAlpha(0.6f);
            lockLayout.setVisibility(View.VISIBLE);
        }else {
            giftIv.setAlpha(1f);
            lockLayout.setVisibility(View.GONE);
        }
        lockTv.setText("Lv"+data.wealthLevel);

        if (data.select) {
            rootView.setBackgroundResource(R.drawable.bg_36d3ff_round_8dp_bg);
            moneyLayout.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setSelected(true);

            // Every bind of a selected item reports it, including rebinds of a recycled cell, so
            // the dialog's current holder follows the latest view that shows the gift.
            if (roomGiftInterface != null) {
                roomGiftInterface.clickP2pItem(data, this);
            }
        } else {
            contentTv.setVisibility(View.VISIBLE);
            rootView.setBackground(null);
            moneyLayout.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
            contentTv.setSelected(false);
        }

        // The icon's animation runs only while the gift is selected.
        giftIv.setAnim(data.select);
        contentTv.setText(data.showText);
        GlideUtil.loadImage(data.icon, 0, CornerType.NORMAL, false, 0, 0, 1, giftIv);
        giftNameTv.setText(data.name);
        goldTv.setText("" + data.coin);

        // The corner badge loads only when angle is non-empty; otherwise it is hidden, so a
        // recycled cell does not keep an old badge.
        if (!StringUtils.isEmptyStr(data.angle)) {
            rightIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(data.angle, 0, CornerType.NORMAL, false, 0, 0, 1, rightIv);
        } else {
            rightIv.setVisibility(View.GONE);
        }
    }
}
