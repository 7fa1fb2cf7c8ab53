/*
 * Shows a two-sided PK bar over a looping SVGA background, splitting the screen width left after
 * the two count labels between the sides by each side's rate. init inflates the layout, keeps the
 * view hidden and gives each bar half the screen minus one label's width. start shows the view and
 * starts the background. onCoinData and destry both resize through setLayoutWidth, which also
 * writes the labels. destry passes a 0-to-0, even-rate record before it hides the view and stops
 * the animation.
 */
package com.jalrevo.live.view.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.socks.library.KLog;

/**
 * pk进度条
 */
public class PkProgressView extends FrameLayout {

    public PkProgressView(@NonNull Context context) {
        super(context);
        init();
    }

    public PkProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PkProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TextView meNumberTv;//左侧数量
    private TextView otherNumberTv;//右侧数量
    private View meLayout;//左侧布局
    private View otherLayout;//右侧布局
    private View meView;//左侧进度条View
    private View otherView;//右侧进度条View
    private SVGAImageView pkSvgaView;//进度条背景图
    private SvgaSingleUtils svgaSingleUtils; //进度条背景

    /**
     * Inflates into this view and sets it GONE, so nothing is shown until start is called.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pk_progress, this);
        setVisibility(GONE);
        meNumberTv = findViewById(R.id.me_number_tv);
        otherNumberTv = findViewById(R.id.other_number_tv);
        meLayout = findViewById(R.id.me_layout);
        otherLayout = findViewById(R.id.other_layout);
        meView = findViewById(R.id.me_view);
        otherView = findViewById(R.id.other_view);

        // Starting bar widths assume a one-digit count on each side: the measured left label plus
        // 18dp padding.
        float meWidth = meNumberTv.getPaint().measureText("我方0") + UiUtil.dip2Pixel(18);
        KLog.e("--->" + meWidth);
        // Each bar gets half the screen minus that label width, so both sides start equal. For
        // example, a 1080 px screen and a 120 px label give each bar 420 px.
        int w = (int) (UiUtil.getScreenWidth() / 2 - meWidth);
        ViewGroup.LayoutParams lp = meView.getLayoutParams();
        lp.width = w;
        meView.setLayoutParams(lp);

        ViewGroup.LayoutParams lpo = otherView.getLayoutParams();
        lpo.width = w;
        otherView.setLayoutParams(lpo);


        pkSvgaView = findViewById(R.id.pk_svga_view);
        svgaSingleUtils = new SvgaSingleUtils(getContext(), pkSvgaView);
        svgaSingleUtils.initAnimator();
        // A loop count of -1 keeps the background repeating until stopSVGA is called in destry.
        svgaSingleUtils.setLoopCount(-1);
    }

    public void start() {
        setVisibility(VISIBLE);
        // The isAnimating check keeps repeated start calls from restarting the background
        // animation.
        if (svgaSingleUtils != null && !svgaSingleUtils.isAnimating()) {
            svgaSingleUtils.startAnimator("pkProgress.svga");
        }
    }

    public void destry() {
        // Resetting goes through setLayoutWidth with zero counts and 0.5 rates, so both labels and
        // bars are back to an even state before the view is hidden.
        RoomCintributionPkData roomCintributionPkData = new RoomCintributionPkData();
        roomCintributionPkData.otherCoin="0";
        roomCintributionPkData.ownCoin="0";
        roomCintributionPkData.ownRate=0.5f;
        roomCintributionPkData.otherRate=0.5f;
        setLayoutWidth(roomCintributionPkData);
        setVisibility(GONE);
        if (svgaSingleUtils != null) {
            svgaSingleUtils.stopSVGA();
        }
    }

    public void onCoinData(RoomCintributionPkData coinData) {
        setLayoutWidth(coinData);
    }

    /**
     * The width left for the bars is the screen width minus both measured labels, each with 18dp
     * padding. Each bar gets that width times its own rate. For example, a 1080 px screen with
     * labels of 150 and 130 px leaves 800 px, and rates 0.6/0.4 give 480 and 320 px. Rates are
     * used as given, without normalising them to sum to 1.
     */
    public void setLayoutWidth(RoomCintributionPkData coinData) {
        meNumberTv.setText("我方" + coinData.ownCoin);
        otherNumberTv.setText("对方" + coinData.otherCoin);

        float meWidth = meNumberTv.getPaint().measureText("我方" + coinData.ownCoin) + UiUtil.dip2Pixel(18);
        float otherWidth = otherNumberTv.getPaint().measureText("对方" + coinData.otherCoin) + UiUtil.dip2Pixel(18);
        int w = (int) (UiUtil.getScreenWidth() - meWidth - otherWidth);

        ViewGroup.LayoutParams lp = meView.getLayoutParams();
        lp.width = (int) (w * coinData.ownRate);
        meView.setLayoutParams(lp);

        ViewGroup.LayoutParams lpo = otherView.getLayoutParams();
        lpo.width = (int) (w * coinData.otherRate);
        otherView.setLayoutParams(lpo);
    }


}
