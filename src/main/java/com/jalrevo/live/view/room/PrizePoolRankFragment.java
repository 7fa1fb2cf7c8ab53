/*
 * Renders one prize pool page: rank artwork, the pool amount drawn with digit images, the entry
 * conditions with the viewer's progress, and the winner. The host calls getConfigData or
 * noConfigData first, then getInfoData with each server reply. getInfoData reads the config times
 * stored by getConfigData, so that call must come first. initWidgets finds the views, sets the
 * rank artwork from the "index" argument and builds the digit image table that getInfoData reads.
 */
package com.jalrevo.live.view.room;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.PrizeConfigData;
import com.jalrevo.live.view.room.data.PrizePoolInfoData;

import java.util.ArrayList;
import java.util.List;

public class PrizePoolRankFragment extends BaseFragment {
    /**
     * Rank values from the "index" argument; setIndex maps each one to its flash artwork.
     */
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    /**
     * Compared with the dayType stored by getConfigData; only TODAY changes the text shown when
     * there is no winner.
     */
    public static final int TODAY = 4;
    public static final int YESTODAY = 5;
    private ConstraintLayout conditionLayout;
    private ConstraintLayout luckyLayout;
    private ImageView moneyIv;
    private TextView moneyTv;
    private TextView timeTv;
    private TextView onlineTimeTv;
    private TextView costMoneyTv;
    private TextView needTimeTv;
    private TextView needMoneyTv;
    private TextView completeTimeTv;
    private TextView completeMoneyTv;
    private TextView directionsTv;
    private ImageView flashIv;
    private ConstraintLayout moneyLayout;
    private LinearLayout userLayout;
    private TextView noDataTv;

    private UserHead userHead;
    private TextView userName;
    private TextView userId;
    private TextView getMoneyTv;

    /**
     * Scratch slot reused by initNumber and by the digit loop; it holds no lasting state.
     */
    private Drawable drawable;
    private SpannableStringBuilder sp;
    /**
     * Ten digit images, where entry d is the image for digit d.
     */
    private List<Drawable> drawableList;
    private PrizeConfigData configData;
    private PrizePoolInfoData infoData;
    private int dayType;
    public static PrizePoolRankFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        PrizePoolRankFragment fragment = new PrizePoolRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        conditionLayout = rootView.findViewById(R.id.condition_layout);
        luckyLayout = rootView.findViewById(R.id.lucky_layout);
        moneyIv = rootView.findViewById(R.id.money_iv);
        moneyTv = rootView.findViewById(R.id.money_tv);
        timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
        onlineTimeTv = rootView.findViewById(R.id.online_time_tv);
        costMoneyTv = rootView.findViewById(R.id.cost_money_tv);
        needTimeTv = rootView.findViewById(R.id.need_time_tv);
        needMoneyTv = rootView.findViewById(R.id.need_money_tv);
        completeTimeTv = rootView.findViewById(R.id.complete_time_tv);
        completeMoneyTv = rootView.findViewById(R.id.complete_money_tv);
        directionsTv = rootView.findViewById(R.id.directions_tv);
        flashIv =rootView.findViewById( R.id.flash_iv);
        moneyLayout = rootView.findViewById(R.id.money_layout);
        userLayout = rootView.findViewById(R.id.user_layout);
        noDataTv = rootView.findViewById(R.id.no_data_tv);
        userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
        userName = rootView.findViewById(R.id.user_name);
        userId = rootView.findViewById(R.id.user_id);
        getMoneyTv = rootView.findViewById(R.id.get_money_tv);
        // Must come after the findViewById calls, because setIndex writes to flashIv.
        setIndex(getArguments().getInt("index"));
        initNumber();
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_prizepool_rank;
    }

    public final void initNumber() {
        drawableList=new ArrayList<>();
        // Cases 0 to 8 map to their own images, and the default case supplies the image for 9.
        for (int i = 0; i < 10; i++) {
            switch (i){
                case 0:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_0);
                }break;
                case 1:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_1);
                }break;
                case 2:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_2);
                }break;
                case 3:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_3);
                }break;
                case 4:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_4);
                }break;
                case 5:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_5);
                }break;
                case 6:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_6);
                }break;
                case 7:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_7);
                }break;
                case 8:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_8);
                }break;
                default:{
                    drawable=getResources().getDrawable(R.drawable.icon_prizepool_9);
                }break;
            }
            drawableList.add(drawable);
        }
    }
    /**
     * Any value other than 1, 2 or 3 leaves the image from the layout in place.
     */
    public final void setIndex(int index) {
        if (index == FIRST) {
            flashIv.setImageResource(R.drawable.icon_prize_pool_flash_first);
        } else if (index == SECOND) {
            flashIv.setImageResource(R.drawable.icon_prize_pool_flash_second);
        } else if (index == THIRD) {
            flashIv.setImageResource(R.drawable.icon_prize_pool_flash_third);
        }
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
    }

    public void getInfoData(PrizePoolInfoData prizePoolInfoData) {
        infoData=prizePoolInfoData;
        if (infoData==null){
            return;
        }
        // Views are touched only while the fragment is added; a reply that arrives at any other
        // time is stored but not shown.
        if (!isAdded()){
            return;
        }
        // Three states. An active pool that is not over shows the running amount and the
        // conditions. An active pool that is over shows the winner area. An inactive pool shows
        // the conditions with no amount. Every branch reads configData.
        if (infoData.isPrizePoolActive&&!infoData.isOver){
            moneyIv.setImageResource(R.drawable.icon_prizepool_now_money);
            timeTv.setText("本场奖池累计时间："+configData.startTime+"-"+configData.endTime);
            moneyTv.setVisibility(View.VISIBLE);
            directionsTv.setText("星币");
            conditionLayout.setVisibility(View.VISIBLE);
            luckyLayout.setVisibility(View.GONE);
        }else if (infoData.isPrizePoolActive){
            moneyIv.setImageResource(R.drawable.icon_prizepool_money);
            timeTv.setText("奖池累计时间："+configData.startTime+"-"+configData.endTime);
            moneyTv.setVisibility(View.VISIBLE);
            directionsTv.setText("星币");
            conditionLayout.setVisibility(View.GONE);
            luckyLayout.setVisibility(View.VISIBLE);
            // A winner shows the user row. Without a winner, TODAY and any other day type show
            // different placeholder texts.
            if (infoData.winUser!=null){
                userLayout.setVisibility(View.VISIBLE);
                noDataTv.setVisibility(View.GONE);
            }else {
                if (dayType==TODAY){
                    userLayout.setVisibility(View.GONE);
                    noDataTv.setVisibility(View.VISIBLE);
                    noDataTv.setText("暂未开奖");
                }else {
                    userLayout.setVisibility(View.GONE);
                    noDataTv.setVisibility(View.VISIBLE);
                    noDataTv.setText("暂无数据");
                }
            }
        }else {
            moneyIv.setImageResource(R.drawable.icon_prizepool_money);
            timeTv.setText("奖池累计时间："+configData.startTime+"-"+configData.endTime);
            moneyTv.setVisibility(View.GONE);
            directionsTv.setText("(暂未开始)");
            conditionLayout.setVisibility(View.VISIBLE);
            luckyLayout.setVisibility(View.GONE);
        }
        // Progress comes from the viewer's own entry; without one, both badges fall back to the
        // not-started state.
        if (infoData.user!=null){
            String money = infoData.user.prizePoolCoin+"";
            if (StringUtils.isEmptyStr(money)){
                return;
            }
            // render each digit of the amount as its image
            sp = new SpannableStringBuilder(money);
            for (int i = 0; i < money.length(); i++) {
                // Each character's numeric value indexes drawableList. For an amount of 1205, the
                // four characters get the images for 1, 2, 0 and 5, each span covering exactly its
                // own character. Repeated digits share one Drawable, and setBounds gives it the
                // same bounds each time.
                drawable = drawableList.get(Character.getNumericValue(money.charAt(i)));
                drawable.setBounds( 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span=new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
                sp.setSpan(span,i,i+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            moneyTv.setText(sp);
            onlineTimeTv.setText("当前时长："+infoData.user.nowOnlineTime+" 分钟");
            costMoneyTv.setText("当前消费："+infoData.user.nowConsumeCoin+" 星币");
            // The same rule applies to the time and coin badges. A met condition shows done;
            // otherwise an inactive pool shows not started, and anything else shows not done. Only
            // not done uses the second background.
            if (infoData.user.isFullTime){
                completeTimeTv.setText("已完成");
                completeTimeTv.setBackgroundResource(R.drawable.bg_80cea0ff_80636dfa_round_12dp);
            }else if (!infoData.isPrizePoolActive){
                completeTimeTv.setText("未开始");
                completeTimeTv.setBackgroundResource(R.drawable.bg_80cea0ff_80636dfa_round_12dp);
            }else {
                completeTimeTv.setText("未完成");
                completeTimeTv.setBackgroundResource(R.drawable.bg_cea0ff_636dfa_round_12dp);
            }
            if (infoData.user.isFullCoin){
                completeMoneyTv.setText("已完成");
                completeMoneyTv.setBackgroundResource(R.drawable.bg_80cea0ff_80636dfa_round_12dp);
            }else if (!infoData.isPrizePoolActive){
                completeMoneyTv.setText("未开始");
                completeMoneyTv.setBackgroundResource(R.drawable.bg_80cea0ff_80636dfa_round_12dp);
            }else {
                completeMoneyTv.setText("未完成");
                completeMoneyTv.setBackgroundResource(R.drawable.bg_cea0ff_636dfa_round_12dp);
            }

        }else {
            completeTimeTv.setText("未开始");
            completeTimeTv.setBackgroundResource(R.drawable.bg_80cea0ff_80636dfa_round_12dp);
            completeMoneyTv.setText("未开始");
            completeMoneyTv.setBackgroundResource(R.drawable.bg_80cea0ff_80636dfa_round_12dp);
        }

        // Winner fields are filled only when a winner exists; otherwise they keep whatever they
        // held before.
        if (infoData.winUser!=null){
            userId.setText(""+infoData.winUser.userId);
            userName.setText(infoData.winUser.nickname);
            userHead.setUserHead(infoData.winUser);
            getMoneyTv.setText("获得："+infoData.winUser.receiveCoin+"星币");
        }
    }

    /**
     * A null config is ignored, and any previous config stays in place. Otherwise it undoes the
     * layouts that noConfigData hid and stores the config and day type for getInfoData. It then
     * fills the two condition texts.
     */
    public void getConfigData(PrizeConfigData configData, int dayType) {
        if (configData==null){
            return;
        }
        moneyLayout.setVisibility(View.VISIBLE);
        userLayout.setVisibility(View.VISIBLE);
        noDataTv.setVisibility(View.GONE);
        this.configData = configData;
        this.dayType=dayType;
        needTimeTv.setText("本场在线时长"+configData.needTime+"分钟");
        needMoneyTv.setText("本场累积消费星币"+configData.needCoin);
    }

    /**
     * Placeholder state for a page without a config. It shows the lucky area with a no-data text
     * in place of the winner row and hides the conditions and the amount. configData is left
     * unchanged.
     */
    public void noConfigData() {
        moneyLayout.setVisibility(View.VISIBLE);
        conditionLayout.setVisibility(View.GONE);
        luckyLayout.setVisibility(View.VISIBLE);
        timeTv.setText("本场奖池累计时间："+"暂无数据");
        moneyIv.setImageResource(R.drawable.icon_prizepool_money);
        moneyTv.setVisibility(View.GONE);
        directionsTv.setText("(暂无数据)");
        userLayout.setVisibility(View.GONE);
        noDataTv.setVisibility(View.VISIBLE);
        noDataTv.setText("暂无数据");
    }
}
