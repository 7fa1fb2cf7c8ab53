/*
 * Shows the result of one star round as a bottom dialog, loading it by playId through
 * StarDrawPrizeModel. onViewCreated finds the views and starts the request. onData then fills the
 * views according to winStatus and starts a one-second countdown on the main-thread handler. Each
 * tick lowers surplusTime and reschedules itself until the value reaches zero, and then the
 * button's background and text change. Clicks on that button are ignored while a tick is pending.
 * After that, a click dismisses the dialog and asks the room callback to show the small game.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.RoomSmallGameModel;
import com.jalrevo.live.view.room.dialog.star.data.StarDrawPrizeData;

public class StarDrawPrizeDialog extends BaseDialogFragment implements StarDrawPrizeModel.Callback, View.OnClickListener {
    private StarDrawPrizeModel model;
    private TextView starContentTv, starDrawNumberTv;
    private ImageView starIv;
    private ImageView starLinkIv;
    private ImageView starDrawNameIv;
    private View topReultLayout;
    private TextView nextTimeTv;
    private TextView describeTv;
    private TextView winCoinTv;
    private StarDrawPrizeData starDrawPrizeData;
    private RoomSmallGameModel.Callback modelCallback;

    /**
     * Message what 1 is the countdown tick, sent by onData and by the handler itself, and onClick
     * uses hasMessages(1) to tell whether the countdown is still running.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Ticks start only from onData, and without data nothing is shown or rescheduled.
            if (starDrawPrizeData == null) {
                return;
            }
            starDrawPrizeData.surplusTime = starDrawPrizeData.surplusTime - 1;
            // With a surplusTime of 3, onData shows 3, and ticks one second apart show 2 and then
            // 1. The third tick reaches 0 and takes the else branch, which ends the countdown with
            // no further message. A starting value of 0 or below ends it on the first tick.
            if (starDrawPrizeData.surplusTime > 0) {
                nextTimeTv.setText("下一轮即将开始 " + (starDrawPrizeData.surplusTime) + " s");
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                nextTimeTv.setBackgroundResource(R.drawable.bg_star_bottom_next_dis);
                // winStatus 0 and 1 share one label and 2 gets another, while any other value
                // keeps the last countdown text on the new background.
                if (starDrawPrizeData.winStatus == 0) {
                    nextTimeTv.setText("继续探索");
                } else if (starDrawPrizeData.winStatus == 1) {
                    nextTimeTv.setText("继续探索");
                } else if (starDrawPrizeData.winStatus == 2) {
                    nextTimeTv.setText("我也要探索");
                }

            }
        }
    };

    /**
     * playId is stored in the arguments and read back in onViewCreated.
     */
    public static StarDrawPrizeDialog newInstance(long playId) {
        Bundle args = new Bundle();
        args.putLong("playId", playId);
        StarDrawPrizeDialog fragment = new StarDrawPrizeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // This runs after initWindow, so the window ends up full width but only as tall as its
            // content, replacing the screen height set there.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * requestWindowFeature has to come before the dialog's content is set, which is why this runs
     * from onCreateView.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.dialog_room_star_draw_prize, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent only after initView, so every view is assigned before onData can
        // run.
        model = new StarDrawPrizeModel(this);
        initView(view);
        model.getData(getArguments().getLong("playId"));
    }

    public void setModelCallback(RoomSmallGameModel.Callback modelCallback) {
        this.modelCallback = modelCallback;
    }

    public final void initView(View view) {
        starContentTv = view.findViewById(R.id.star_content_tv);
        starDrawNumberTv = view.findViewById(R.id.star_draw_number_tv);
        starIv = view.findViewById(R.id.star_iv);
        starLinkIv = view.findViewById(R.id.star_link_iv);
        starDrawNameIv = view.findViewById(R.id.star_draw_name_iv);
        topReultLayout = view.findViewById(R.id.top_reult_layout);
        nextTimeTv = view.findViewById(R.id.next_time_tv);
        describeTv = view.findViewById(R.id.describe_tv);
        winCoinTv = view.findViewById(R.id.winCoin_tv);
        nextTimeTv.setOnClickListener(this);
    }

    @Override
    public void onData(StarDrawPrizeData data) {
        this.starDrawPrizeData = data;
        starContentTv.setText(data.winOddsName + "发现大批宝藏");
        GlideUtil.loadImage(data.winOddsImg, 0, CornerType.NORMAL, false, 0, 0, 1, starIv);
        GlideUtil.loadImage(data.winOddsNameImg, 0, CornerType.NORMAL, false, 0, 0, 1, starDrawNameIv);
        // Clearing pending ticks first stops a second onData call from running two countdowns that
        // each subtract a second.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
        nextTimeTv.setText("下一轮即将开始 " + (data.surplusTime) + " s");
        // winStatus 0 shows a fixed label with no result block, 1 shows the result block with
        // joinNum and winCoin, and 2 hides the link and count while INVISIBLE keeps their space.
        // Other values leave the visibilities as they were.
        if (data.winStatus == 0) {
            topReultLayout.setVisibility(View.GONE);
            starDrawNumberTv.setText("未派遣");
            starLinkIv.setVisibility(View.VISIBLE);
            starDrawNumberTv.setVisibility(View.VISIBLE);
            describeTv.setVisibility(View.GONE);
        } else if (data.winStatus == 1) {
            topReultLayout.setVisibility(View.VISIBLE);
            starDrawNumberTv.setText(data.joinNum + " 架");
            winCoinTv.setText(data.winCoin + " 星币");
            starLinkIv.setVisibility(View.VISIBLE);
            starDrawNumberTv.setVisibility(View.VISIBLE);
            describeTv.setVisibility(View.VISIBLE);
        } else if (data.winStatus == 2) {
            topReultLayout.setVisibility(View.GONE);
            starLinkIv.setVisibility(View.INVISIBLE);
            starDrawNumberTv.setVisibility(View.INVISIBLE);
            describeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the handler stops updating views once the dialog is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_time_tv) {
            if (handler.hasMessages(1)) {
                return;
            }
            // When modelCallback is unset, a click after the countdown only dismisses the dialog.
            dismissAllowingStateLoss();
            if (modelCallback != null) {
                modelCallback.showRoomSmallGame();
            }
        }
    }
}
