/*
 * Draws one gift cell and handles taps on it. setData stores the gift, its send-count choices and
 * the callback, then shows the lock overlay, name, price, icon, corner badge and current count,
 * and reports a selected gift to the callback. The click listener set in the constructor works on
 * whatever setData stored last. A guide callback takes taps first, and locked gifts are blocked.
 * An unselected gift becomes selected and is rebound, while a selected gift that allows repeat
 * sending steps to the next count.
 */
package com.jalrevo.live.view.room.adapter.gift;

import android.graphics.Typeface;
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
import com.jalrevo.live.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftItemViewHolder extends BaseViewHolder {

    private Typeface typeface;
    private View rootView;
    private AnimScaleImageView giftIv;
    private ImageView rightIv;
    private TextView mTvGiftName;
    private TextView goldTv;
    private View lockLayout;
    private TextView lockTv;
    private TextView numberTv;

    private RoomGiftInterface roomGiftInterface;

    private GuideCallback guideCallback;
    private List<Integer> giftSendList;
    private GiftItemData data;

    public GiftItemViewHolder(View itemView) {
        super(itemView);
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        View bgView = itemView.findViewById(R.id.bg_view);
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        // The cell is a quarter of the screen width less dip2Pixel(16), matching the four-column
        // grid; with a screen 1080 wide and an inset of 48 it is (1080 - 48) / 4 = 258.
        layoutParams.width = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(16)) /4;
        bgView.setLayoutParams(layoutParams);
        rootView = itemView.findViewById(R.id.view);
        numberTv = itemView.findViewById(com.xinghai.live.R.id.number_tv);
        goldTv = itemView.findViewById(R.id.gold_tv);
        giftIv = itemView.findViewById(R.id.gift_iv);
        rightIv = itemView.findViewById(R.id.right_iv);
        lockLayout = itemView.findViewById(R.id.lock_layout);
        lockTv = itemView.findViewById(R.id.lock_tv);
        mTvGiftName = itemView.findViewById(R.id.gift_name_tv);
        mTvGiftName.setTypeface(typeface);
        goldTv.setTypeface(typeface);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a guide callback is set, taps go only to it, and the gift is neither
                // checked nor selected.
                if (guideCallback != null) {
                    guideCallback.onClick();
                    return;
                }

                if (data == null) return;
                // The noble lock is checked before the wealth lock, as in setData; the dialog text
                // depends on whether the user's noble level is above zero.
                if (data.nobleLock == 1) {
                    String message = data.userNobleLevel > 0 ? "请升级贵族" : "请开通贵族";
                    String confirm = data.userNobleLevel > 0 ? "去升级" : "去开通";
                    new IOSConfirmDialog(v.getContext()).setTitle("温馨提示").setContent(message)
                            .setCancelText("取消").setConfirmText(confirm).setConfirmListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            // The confirm button opens the cached nobleRechargeUrl as a web page
                            // and does nothing when that value is empty.
                            String nobleRechargeUrl = ConfigUtil.getCachedValue("nobleRechargeUrl");
                            if (!StringUtils.isEmptyStr(nobleRechargeUrl)) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("url", nobleRechargeUrl);
                                RouterUtil.route(ActivityType.web, map);
                            }
                        }
                    }).show();
                    return;
                } else if (data.lock == 1) {
                    return;
                }

                if (data.select) {
                    if (data.allowLoopSend == 1) {// 是否允许连打 1：允许 其它：不允许
                        data.index++;
                        // Cycles through the choices: with 1, 9, 99 and 199, index going from 3 to
                        // 4 gives 4 % 4 = 0, which shows x1 again.
                        int i = data.index % giftSendList.size();
                        numberTv.setText("x" + String.valueOf(giftSendList.get(i)));
                    }
                }else {

                    // Marking the gift selected and rebinding lets setData highlight the cell and
                    // report it through clickItem; this holder does not clear other gifts'
                    // selection.
                    data.select = true;
                    setData(data);
                }
            }
        });
    }

    /**
     * Rebinds with the send list and callback kept from the last full setData call.
     */
    public void setData(GiftItemData model) {
        setData(model, giftSendList, roomGiftInterface);
    }

    public void setData(GiftItemData model, List<Integer> giftSendList, RoomGiftInterface roomGiftInterface) {
        data = model;
        this.roomGiftInterface = roomGiftInterface;
        this.giftSendList = giftSendList;

        if (model.nobleLock == 1) {
            giftIv.setAlpha(0.6f);
            lockLayout.setVisibility(View.VISIBLE);
            lockTv.setText(model.nobleName);
        } else if (model.lock == 1) {
            giftIv.setAlpha(0.6f);
            lockLayout.setVisibility(View.VISIBLE);
            lockTv.setText("Lv" + model.wealthLevel);
        } else {
            giftIv.setAlpha(1f);
            lockLayout.setVisibility(View.GONE);
        }
        mTvGiftName.setText(model.name);
        goldTv.setText(Utils.formatNumber(model.coin));
        // Every bind of a selected gift calls clickItem, not just a tap, so the callback also runs
        // when a page is rebuilt with a preselected gift.
        if (model.select) {
            rootView.setBackgroundResource(R.drawable.bg_gift_item_select);
            numberTv.setVisibility(View.VISIBLE);
            if (roomGiftInterface != null) {
                roomGiftInterface.clickItem(model, this);
            }
        } else {
            rootView.setBackground(null);
            numberTv.setVisibility(View.GONE);
        }
        giftIv.setAnim(model.select);
        GlideUtil.loadImage(model.icon, 0, CornerType.NORMAL, false, 0, 0, 1, giftIv);
        if (!StringUtils.isEmptyStr(model.angle)) {
            rightIv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(model.angle, 0, CornerType.NORMAL, false, 0, 0, 1, rightIv);
        } else {
            rightIv.setVisibility(View.GONE);
        }

        // A null list leaves the count text as it was; the default index of 0 shows the first
        // choice.
        if (giftSendList != null) {
            int i = model.index % giftSendList.size();
            numberTv.setText("x" + String.valueOf(giftSendList.get(i)));
        }
    }

    public void setGuideCallback(GuideCallback guideCallback) {

        this.guideCallback = guideCallback;
    }

    /**
     * Lets a guide step take over tap handling while it is set.
     */
    public interface GuideCallback {
        void onClick();
    }
}
