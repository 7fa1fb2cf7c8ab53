/*
 * Shows one bag gift cell and handles its taps. setData stores the item, the send-count list and
 * the callback, then paints the lock state, selection, icons, send count and bag count. A tap is
 * handled in a fixed order: the guide callback, the noble lock dialog and the level lock come
 * first. After those, a selected item cycles its send count and an unselected item becomes
 * selected. Cycling writes index and sengGiftCnt back into the shared GiftItemData, so later binds
 * show the same count.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.AnimScaleImageView;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPackageItemViewHolder extends BaseViewHolder {

    private GiftItemData data;
    private RoomGiftInterface roomGiftInterface;
    private View view;
    private TextView number_gift_tv;
    private TextView content_tv;
    private TextView numberTv;
    private AnimScaleImageView giftIv;
    private ImageView rightIv;

    private List<Integer> giftSendList;

    private View lockLayout;
    private TextView lockTv;

    public GiftPackageItemViewHolder(View view) {
        super(view);
        View bg_view = view.findViewById(R.id.bg_view);
        ViewGroup.LayoutParams layoutParams = bg_view.getLayoutParams();
        // Each cell is a quarter of the screen width minus 16 dp, matching the four-column grid.
        layoutParams.width = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(16)) / 4;
        bg_view.setLayoutParams(layoutParams);
        this.view = view.findViewById(R.id.view);
        number_gift_tv = view.findViewById(R.id.number_gift_tv);
        content_tv = view.findViewById(com.xinghai.live.R.id.content_tv);
        numberTv = view.findViewById(com.xinghai.live.R.id.number_tv);
        giftIv = ((AnimScaleImageView) view.findViewById(R.id.gift_iv));
        rightIv = view.findViewById(R.id.right_iv);
        lockLayout = view.findViewById(R.id.lock_layout);
        lockTv = view.findViewById(R.id.lock_tv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a guide callback is set, it takes every tap and normal handling is
                // skipped.
                if (guideCallback != null) {
                    guideCallback.onClick();
                    return;
                }
                if (data == null) {
                    return;
                }
                // The noble lock is checked before the level lock. The dialog wording depends on
                // whether the user's noble level is above zero. Confirming opens the cached
                // recharge URL as a web page, but only when one is configured.
                if (data.nobleLock == 1) {
                   String content = data.userNobleLevel > 0 ? "请升级贵族" : "请开通贵族";
                   String contentButton = data.userNobleLevel > 0 ? "去升级" : "去开通";
                   new IOSConfirmDialog(v.getContext())
                        .setTitle("温馨提示")
                        .setContent(content)
                        .setCancelText("取消")
                        .setConfirmText(contentButton)
                        .setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                String nobleRechargeUrl = ConfigUtil.getCachedValue("nobleRechargeUrl");
                                if (!StringUtils.isEmptyStr(nobleRechargeUrl)) {
                                    Map<String,Object> map=new HashMap<>();
                                    map.put("url",nobleRechargeUrl);
                                    RouterUtil.route(ActivityType.web, map);
                                }
                            }
                        }).show();
                   return;
                }
                if (data.lock == 1) {
                    return;
                }
                if (data.select) {
                    if (data.type==4) {//该类型礼物不允许切换数量
                        return;
                    }
                    if (data.allowLoopSend==1) {
                        int sengGiftCnt = data.sengGiftCnt;
                        // The next entry wraps around the list. With the default list, index 3
                        // leads to index 0, which gives 1.
                        int index=(data.index+1)%giftSendList.size();
                        int setNum=giftSendList.get(index);
                        // When the count already equals the whole bag, the cycle restarts at the
                        // first entry. For example, with a bag of 5 and a count of 5, the count
                        // goes back to 1.
                        if (sengGiftCnt==data.bagGiftNum) {//背包中礼物数量于选中的数量全等于,滚动设置
                            data.index=0;
                            data.sengGiftCnt=giftSendList.get(0);
                            numberTv.setText("x"+giftSendList.get(0));
                        }else if(setNum<=data.bagGiftNum){//礼物列表中礼物数量不大于背包中的数量
                            data.index += 1;
                            data.sengGiftCnt= setNum;
                            numberTv.setText("x"+setNum);
                        } else if(setNum>data.bagGiftNum){//循环中的礼物数量大于背包中的礼物数量
                            data.sengGiftCnt=data.bagGiftNum;
                            numberTv.setText("x"+data.bagGiftNum);
                        }
                    }
                } else {
                    // clickItem receives the item while select is still false. Only after that
                    // call is the item marked selected and redrawn.
                    if (roomGiftInterface != null) {
                        roomGiftInterface.clickItem(data,GiftPackageItemViewHolder.this);
                    }
                    data.select = true;
                    setData(data);
                }
            }
        });
    }

    private GuideCallback guideCallback;

    public void setData(GiftItemData data) {
        setData(data,giftSendList, roomGiftInterface);
    }

    public void setData(GiftItemData data, List<Integer> giftSendList, RoomGiftInterface roomGiftInterface) {
        this.data = data;
        this.roomGiftInterface = roomGiftInterface;
        this.giftSendList = giftSendList;
        // The noble lock wins over the level lock. Both dim the icon and show a label: the noble
        // name, or "Lv" plus the wealth level.
        if (data.nobleLock == 1) {
            this.giftIv.setAlpha(0.6f);
            lockLayout.setVisibility(View.VISIBLE);
            lockTv.setText(data.nobleName);
        } else if (data.lock == 1) {
            this.giftIv.setAlpha(0.6f);
            lockLayout.setVisibility(View.VISIBLE);
            lockTv.setText("Lv"+data.wealthLevel);
        }else{
            this.giftIv.setAlpha(1f);
            lockLayout.setVisibility(View.GONE);
        }
        // Only a selected cell shows the highlight background and the send count, and only its
        // icon gets the animation flag.
        if (data.select) {
            this.view.setBackgroundResource(R.drawable.bg_gift_item_select);
            numberTv.setVisibility(View.VISIBLE);
        } else {
            this.view.setBackground(null);
            numberTv.setVisibility(View.GONE);
        }
        giftIv.setAnim(data.select);
        GlideUtil.loadImage(data.icon, 0, CornerType.NORMAL, false, 0, 0,1, giftIv);
        if (!StringUtils.isEmptyStr(data.angle)) {
            rightIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(data.angle, 0, CornerType.NORMAL, false, 0, 0,1, rightIv);
        } else {
            rightIv.setVisibility(View.GONE);
        }
        // A positive sengGiftCnt is shown as it is. Otherwise the entry at index modulo the list
        // size is shown; for example, index 5 with four entries shows the second entry. If the
        // list is null, the count text is left unchanged.
        if (giftSendList != null) {
            if (data.sengGiftCnt>0) {
                numberTv.setText("x" + data.sengGiftCnt);
            }else{
                int index=data.index%giftSendList.size();
                numberTv.setText("x" + giftSendList.get(index));
            }
        }
        number_gift_tv.setText(data.name + "  " + data.bagGiftNum + "个");
        content_tv.setText(data.bagGiftTimes + "失效");
    }

    public void setGuideCallback(GuideCallback guideCallback) {
        this.guideCallback = guideCallback;
    }

    public interface GuideCallback{
        void onClick();
    }
}
