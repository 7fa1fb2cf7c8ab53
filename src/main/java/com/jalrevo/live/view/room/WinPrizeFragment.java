/*
 * Shows a transparent full-screen win-prize dialog that plays an SVGA intro and then a chain of
 * view animations. The chain, driven by a main-thread Handler, runs in this order: the number
 * layout pops in, the number view counts, the number pulses and moves up, then the congratulation
 * image and the winner card unfold. Each step posts the next as a delayed message. Control enters
 * the chain in two places: SVGA load success starts step 1, and the number view's closure callback
 * starts step 3. setWinPrizePoolData must be called before the view is created, otherwise the
 * dialog dismisses itself. onDestroy drops pending steps and stops every animation.
 */
package com.jalrevo.live.view.room;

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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.WinPrizeNumberView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 中奖弹窗
 */
public class WinPrizeFragment extends BaseDialogFragment implements View.OnClickListener {
    // type 1 播放svga成功   2 开始执行文字移动动画  3 执行 中奖数字  4 执行添加大数字   5 执行中奖成功   6上升中奖成功框
    private static final int SVGA_SUCCESS_TYPE = 1;
    private static final int START_NUMBER_TYPE = 2;
    private static final int REVERSAL_NUMBER_TYPE = 3;
    private static final int END_NUMBER_TYPE = 4;
    private static final int START_FLIP_TYPE = 5;
    private static final int START_WINUSER_TYPE = 6;
    private ImageView closeIv;
    private SVGAImageView svgaView;
    private LinearLayout numberLayout;
    private WinPrizePoolData winPrizePoolData;
    private ImageView nowMoneyIv;
    private SvgaSingleUtils svgaSingleUtils;
    private ImageView congratulationIv;
    private WinPrizeNumberView winPrizeNumberView;
    private ConstraintLayout winUserLayout;
    private UserHead userHead;
    private TextView userNameTv;
    private TextView userIdTv;
    private TextView openRankTv;
    private ShowPrizeRankCallback showPrizeRankCallback;

    /**
     * The main looper keeps every step on the UI thread. Step 1 fires 500 ms after SVGA success,
     * starts the 200 ms pop and posts step 2 200 ms later, so the number view starts as the pop
     * ends.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SVGA_SUCCESS_TYPE:
                    startNumber();
                    handler.sendEmptyMessageDelayed(START_NUMBER_TYPE, 200);
                    break;
                case START_NUMBER_TYPE:
                    // Step 3 is not posted here; it arrives 50 ms after the number view reports
                    // closure.
                    if (winPrizePoolData != null) {
                        winPrizeNumberView.setVisibility(View.VISIBLE);
                        winPrizeNumberView.startNumber();
                    }
                    break;
                case REVERSAL_NUMBER_TYPE:
                    // The pulse runs 250 ms down plus 250 ms up, 500 ms in all, so step 4 starts
                    // exactly when it ends.
                    reversalNumber(true);
                    handler.sendEmptyMessageDelayed(END_NUMBER_TYPE, 500);
                    break;
                case END_NUMBER_TYPE:
                    endNumberLayout();
                    // Matches the 1300 ms move-up, so the flips begin once the number has settled.
                    handler.sendEmptyMessageDelayed(START_FLIP_TYPE, 1300);
                    break;
                case START_FLIP_TYPE:
                    startFlipAnimation(congratulationIv, 200);
                    // The winner card starts unfolding as the 200 ms congratulation flip finishes,
                    // then takes 500 ms itself.
                    handler.sendEmptyMessageDelayed(START_WINUSER_TYPE, 200);
                    break;
                case START_WINUSER_TYPE:
                    startFlipAnimation(winUserLayout, 500);
                    break;
            }
        }
    };


    public static WinPrizeFragment newInstance() {
        // The arguments bundle stays empty; data and callback come through setters, so an instance
        // recreated by the system has no data and dismisses itself in initData.
        Bundle args = new Bundle();

        WinPrizeFragment fragment = new WinPrizeFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after initWindow, so the final window is full screen width with
        // wrap-content height rather than the full display height set there.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called from onCreateView, so the no-title request comes before the dialog content is set, as
     * Android requires. The transparent background and zero dim keep the overlay from darkening
     * the room; touching outside cancels it.
     */
    public final void initWindow() {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;

        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_win_prize, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData();
    }

    public final void initView(View view) {
        svgaView = view.findViewById(R.id.svga_view);
        closeIv = view.findViewById(R.id.close_iv);
        numberLayout = view.findViewById(R.id.number_layout);
        closeIv.setOnClickListener(this);
        nowMoneyIv = view.findViewById(R.id.nowmoney_iv);
        congratulationIv = view.findViewById(R.id.congratulation_iv);
        winUserLayout = view.findViewById(R.id.win_user_layout);
        userHead = view.findViewById(com.xinghai.live.R.id.user_head);
        userNameTv = view.findViewById(R.id.user_name_tv);
        userIdTv = view.findViewById(R.id.user_id_tv);
        openRankTv = view.findViewById(R.id.open_rank_tv);
        openRankTv.setOnClickListener(this);
        winPrizeNumberView = view.findViewById(R.id.winPrize_number_view);
        // The closure callback posts step 3 after 50 ms.
        winPrizeNumberView.setCallback(new WinPrizeNumberView.Callback() {
            @Override
            public void closure() {
                handler.sendEmptyMessageDelayed(REVERSAL_NUMBER_TYPE, 50);
            }
        });


        svgaSingleUtils = new SvgaSingleUtils(getContext(), svgaView);
        svgaSingleUtils.initAnimator();
        // Kept false during playback; onDestroy sets it to true just before stopSVGA.
        svgaSingleUtils.isClearsAfterStop = false;
        svgaSingleUtils.setCallback(new SvgaSingleUtils.Callback() {
            @Override
            public void success() {
                // Starts the chain 500 ms after the SVGA file loads.
                handler.sendEmptyMessageDelayed(SVGA_SUCCESS_TYPE, 500);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    public final void initData() {
        // Without data or a winning user, nothing is started and the dialog closes itself.
        if (winPrizePoolData == null || winPrizePoolData.user == null) {
            dismissAllowingStateLoss();
            return;
        }
        svgaSingleUtils.startAnimator("prize_pool.svga");
        // The number view gets winCoin now but stays hidden until step 2 makes it visible.
        winPrizeNumberView.initText(winPrizePoolData.winCoin);
        userHead.setUserHead(winPrizePoolData.user);
        userNameTv.setText(winPrizePoolData.user.nickname);
        // Concatenating with an empty string turns the numeric id into text.
        userIdTv.setText("" + winPrizePoolData.user.userId);

    }

    public void setWinPrizePoolData(WinPrizePoolData winPrizePoolData) {
        this.winPrizePoolData = winPrizePoolData;
    }


    /**
     * Scales from 0 to 1.5 about the centre while fading in over 200 ms. Fill-after holds the
     * layout at 1.5, the scale that reversalNumber and endNumberLayout start from.
     */
    public final void startNumber() {
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1.5f, 0, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);//渐变

        animationSet.setDuration(200);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        numberLayout.setVisibility(View.VISIBLE);
        numberLayout.startAnimation(animationSet);
    }

    public final void reversalNumber(final boolean is) {
        // With is true the layout shrinks 1.5 to 1.3; the recursive call with false grows it back
        // 1.3 to 1.5, and that second end stops the recursion.
        ScaleAnimation animation = new ScaleAnimation(is ? 1.5f : 1.3f, is ? 1.3f : 1.5f, is ? 1.5f : 1.3f, is ? 1.3f : 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(250);
        numberLayout.startAnimation(animation);

        // Attaching the listener right after startAnimation still works, because the animation
        // only begins on the view's next draw.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (is)
                    reversalNumber(!is);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public final void endNumberLayout() {
        AnimationSet animationSet = new AnimationSet(false);
        // Shrinks back from 1.5 to 1 while rising 20 dp over 1300 ms, and stays there.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation postion=new TranslateAnimation(0.f,0.f, 0.f,-UiUtil.dip2Pixel(20));
        animationSet.setDuration(1300);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(postion);
        animationSet.addAnimation(scaleAnimation);
        numberLayout.startAnimation(animationSet);
    }

    public final void startFlipAnimation(View view, int time) {
        view.setVisibility(View.VISIBLE);
        AnimationSet animatorSet=new AnimationSet(false);
        // Pivot (1.0, 0.0) is the top-right corner, so with the y scale going from 0 to 1 the view
        // unrolls downward from its top edge while fading from half to full opacity over time ms.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.0f,0.0f,1.0f,ScaleAnimation.RELATIVE_TO_SELF,1.0f,ScaleAnimation.RELATIVE_TO_SELF,0.0f);
        animatorSet.setFillAfter(true);
        animatorSet.addAnimation(scaleAnimation);
        animatorSet.addAnimation(new AlphaAnimation(0.5f, 1));
        animatorSet.setDuration(time);
        view.startAnimation(animatorSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any running number animation is cancelled, and all pending steps are removed, so no step
        // touches views after destruction.
        Animation animation = numberLayout.getAnimation();
        if (animation != null)
            animation.cancel();
        numberLayout.clearAnimation();
        handler.removeCallbacksAndMessages(null);
        svgaSingleUtils.isClearsAfterStop = true;
        svgaSingleUtils.stopSVGA();
        winPrizeNumberView.destry();
        winUserLayout.clearAnimation();
        congratulationIv.clearAnimation();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.open_rank_tv) {
            // If either the callback or the data is missing, the click does nothing and the dialog
            // stays open.
            if(showPrizeRankCallback!=null&&winPrizePoolData!=null){
                showPrizeRankCallback.showPrizePoolFragment(winPrizePoolData.numbered);
                dismiss();
            }
        }

    }

    public void setShowPrizeRankCallback(ShowPrizeRankCallback showPrizeRankCallback) {
        this.showPrizeRankCallback = showPrizeRankCallback;
    }
}
