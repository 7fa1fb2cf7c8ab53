/*
 * Runs the star-dispatch room game screen: it fetches the round's details through
 * StarGameMainModel and draws them into one label pair per planet, a countdown and a chip count.
 * Whether dispatching is still open comes from drawPrizeFlag, which drives both the layout and the
 * countdown style. A main-thread handler keeps shared state moving: it counts surplusTime down,
 * rotates the status text and refetches once the drawn phase reaches zero. Pushed draw messages
 * arrive through onStarGameData, and child dialogs report back through dispatchCallback; both
 * update the same starGameDetailData, which every path reads.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.AutoTextView;
import com.jalrevo.live.custom.RoomGiftNumberHelper;
import com.jalrevo.live.view.room.dialog.star.data.StarDeatilData;
import com.jalrevo.live.view.room.dialog.star.data.StarGameDetailData;
import com.opensource.svgaplayer.SVGAImageView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class RoomStarGameMainFragment extends BaseFragment implements View.OnClickListener, StarGameMainModel.Callback {

    /**
     * Read from the arguments bundle in initData and passed on to each dispatch and add-airship
     * dialog this fragment opens.
     */
    private long roomId;

    private StarGameMainModel model;

    /**
     * Set by the owner through setCallback; every use is null-checked, so an unset callback makes
     * back, tab-switch and draw-result actions do nothing.
     */
    private RoomStarGameDialog.Callback callback;

    private AutoTextView starStateTv;
    private TextView starMercuryNumberTv;
    private TextView starMercuryTimesTv;
    private TextView hasAirshipNumberTv;
    private TextView starOpenTimeTv;
    private TextView starVenusNumberTv;
    private TextView starVenusTimesTv;
    private TextView starMarsNumberTv;
    private TextView starMarsTimesTv;
    private TextView starJupiterNumberTv;
    private TextView starJupiterTimesTv;
    private TextView starSaturnNumberTv;
    private TextView starSaturnTimesTv;
    private TextView starUranusNumberTv;
    private TextView starUranusTimesTv;
    private TextView starNeptuneNumberTv;
    private TextView starNeptuneTimesTv;
    private TextView starKeplerNumberTv;
    private TextView starKeplerTimesTv;
    private View starAirshipView;
    private HorizontalScrollView horizontalScrollView;
    private View starOpenTimeLayout;
    private View starNoTimeLayout;
    private TextView starNoTimeTv;
    private SvgaSingleUtils svgaSingleUtils;


    /**
     * Kept so onStarGameData can close these dialogs when the round changes phase; onDestroy
     * clears them.
     */
    private RoomStarDispatchFragment roomStarDispatchFragment;
    private RoomStarAddAirshipFragment roomStarAddAirshipFragment;
    private StarRecordDialog starRecordDialog;


    /**
     * Counts rotation ticks; its parity picks which of the two status phrases is shown.
     */
    private int autoCnt = 0;
    public static final int VIS_TIME = 1;
    public static final int AUTO_TIME = 2;
    public static final int DOWN_TIME = 3;

    /**
     * Latest round snapshot, shared by onData, the click handlers, the handler ticks and the
     * dialog callbacks; null until the first onData.
     */
    private StarGameDetailData starGameDetailData;

    /**
     * The room id travels in the arguments bundle so initData can read it back when the fragment
     * is set up.
     */
    public static RoomStarGameMainFragment newInstance(long roomId) {
        Bundle args = new Bundle();
        args.putLong("roomId", roomId);
        RoomStarGameMainFragment fragment = new RoomStarGameMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        // Clicks on the outer root dismiss the whole dialog.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.dissmiss();
            }
        });
        // root_view has no case in onClick, so its listener only absorbs the click, which stops
        // taps inside the panel from reaching the dismissing root listener.
        rootView.findViewById(R.id.root_view).setOnClickListener(this);
        rootView.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_record_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_rank_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_add_airship_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_mercury_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_journal_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_venus_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_mars_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_jupiter_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_saturn_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_uranus_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_neptune_dispatch_iv).setOnClickListener(this);
        rootView.findViewById(R.id.star_kepler_dispatch_iv).setOnClickListener(this);
        starAirshipView = rootView.findViewById(R.id.star_airship_view);
        starOpenTimeTv = rootView.findViewById(R.id.star_open_time_tv);
        starNoTimeTv = rootView.findViewById(R.id.star_no_time_tv);
        starOpenTimeLayout = rootView.findViewById(R.id.star_open_time_layout);
        starNoTimeLayout = rootView.findViewById(R.id.star_no_time_layout);
        starStateTv = rootView.findViewById(R.id.star_state_tv);
        starMercuryNumberTv = rootView.findViewById(R.id.star_mercury_number_tv);
        starMercuryTimesTv = rootView.findViewById(R.id.star_mercury_times_tv);
        hasAirshipNumberTv = rootView.findViewById(R.id.has_airship_number_tv);
        starVenusNumberTv = rootView.findViewById(R.id.star_venus_number_tv);
        starVenusTimesTv = rootView.findViewById(R.id.star_venus_times_tv);
        starMarsNumberTv = rootView.findViewById(R.id.star_mars_number_tv);
        starMarsTimesTv = rootView.findViewById(R.id.star_mars_times_tv);
        starJupiterNumberTv = rootView.findViewById(R.id.star_jupiter_number_tv);
        starJupiterTimesTv = rootView.findViewById(R.id.star_jupiter_times_tv);
        starSaturnNumberTv = rootView.findViewById(R.id.star_saturn_number_tv);
        starSaturnTimesTv = rootView.findViewById(R.id.star_saturn_times_tv);
        starUranusNumberTv = rootView.findViewById(R.id.star_uranus_number_tv);
        starUranusTimesTv = rootView.findViewById(R.id.star_uranus_times_tv);
        starNeptuneNumberTv = rootView.findViewById(R.id.star_neptune_number_tv);
        starNeptuneTimesTv = rootView.findViewById(R.id.star_neptune_times_tv);
        starKeplerNumberTv = rootView.findViewById(R.id.star_kepler_number_tv);
        starKeplerTimesTv = rootView.findViewById(R.id.star_kepler_times_tv);

        ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraint_view);
        horizontalScrollView = rootView.findViewById(R.id.scroll_view);

        // Posted so it runs after layout, when getWidth is no longer zero; scrolling by half the
        // overflow plus 15dp brings the middle of the wide map into view, e.g. width 1800 and
        // screen 1080 scroll by 360px plus 15dp.
        constraintLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = constraintLayout.getWidth();
                KLog.e("---constraintLayout---" + width);
                int dif = (width - UiUtil.getScreenWidth()) / 2;
                horizontalScrollView.smoothScrollBy(dif + UiUtil.dip2Pixel(15), 0);
                // Message 1 is VIS_TIME, so the scroll view is made visible 200 ms after the
                // scroll starts.
                handler.sendEmptyMessageDelayed(1, 200);
            }
        });

        // The same player is reused in onStarGameData for the launch animation and stopped in
        // onDestroy.
        svgaSingleUtils = new SvgaSingleUtils(getContext(), (SVGAImageView) rootView.findViewById(R.id.svga_view));
        svgaSingleUtils.initAnimator();

        initAnAirship();
    }

    @Override
    public void initData(Bundle argments) {
        // Creating the model with this fragment as its callback means the detail request's result
        // comes back through onData.
        super.initData(argments);
        roomId = argments.getLong("roomId");
        model = new StarGameMainModel(this);
        model.getDetailData();
    }

    /**
     * Slides the airship view in from one full parent width to the left to its place over 500 ms,
     * slowing toward the end.
     */
    public final void initAnAirship() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        starAirshipView.setAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        // One shared debounce key covers every button here, so a second tap on any of them within
        // the fast-click window is dropped.
        if (EventUtil.isFastClick("room_star_game"))
            return;
        switch (v.getId()) {
            case com.xinghai.live.R.id.back_iv:
                if (callback != null)
                    callback.dissmiss();
                break;
            case R.id.star_add_airship_iv://添加飞船
                BaseActivity activity = (BaseActivity) getActivity();
                // The activity is cast to BaseActivity without a check, so this screen must be
                // hosted by one; its showFrgmtDlg opens the dialog.
                if (!activity.isDestroyed()) {
                    roomStarAddAirshipFragment = RoomStarAddAirshipFragment.newInstance(roomId).setCallback(dispatchCallback);
                    activity.showFrgmtDlg(roomStarAddAirshipFragment);
                }
                break;
            // Both journal and rank switch the parent to page 1 and differ only in the child page,
            // 1 here and 0 for rank.
            case R.id.star_journal_iv: //航行日志
                if (callback != null) {
                    callback.setCurrentItem(1);
                    callback.setChildCurrentItem(1);

                }
                break;
            case R.id.star_venus_dispatch_iv: //金星
                dipatchStar(2);
                break;
            case R.id.star_mars_dispatch_iv: //火星
                dipatchStar(3);
                break;
            case R.id.star_jupiter_dispatch_iv: //木星
                dipatchStar(4);
                break;
            case R.id.star_saturn_dispatch_iv: //土星
                dipatchStar(5);
                break;
            case R.id.star_uranus_dispatch_iv: //天王星
                dipatchStar(6);
                break;
            case R.id.star_neptune_dispatch_iv: //海王星
                dipatchStar(7);
                break;
            case R.id.star_kepler_dispatch_iv: //开普勒
                dipatchStar(8);
                break;
            case R.id.star_mercury_dispatch_iv: //水星
                dipatchStar(1);
                break;
            case R.id.star_record_iv: //航行记录
                if (!getActivity().isDestroyed()) {
                    starRecordDialog = StarRecordDialog.newInstance();
                    ((BaseActivity) getActivity()).showFrgmtDlg(starRecordDialog);
                }
                break;
            case R.id.star_rank_iv://我的战绩
                if (callback != null) {
                    callback.setCurrentItem(1);
                    callback.setChildCurrentItem(0);
                }
                break;

        }
    }

    /**
     * Id is a planet id from 1 to 8, matching the ids in oddsList; nothing happens if details have
     * not loaded, the round is drawn or no entry has that id.
     */
    public final void dipatchStar(int Id) {
        if (getActivity().isDestroyed())
            return;
        if (starGameDetailData != null) {
            // Dispatching is allowed only while drawPrizeFlag is 0, the not-yet-drawn phase.
            if (starGameDetailData.drawPrizeFlag == 0) {
                List<StarDeatilData> list = starGameDetailData.oddsList;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).id == Id) {
                            // With no allowance left, a planet that already has airships hit the
                            // per-planet cap, while an untouched planet means the cap on how many
                            // planets can be used was reached.
                            if (list.get(i).allowJoinNum <= 0) {
                                if (list.get(i).joinNum > 0) {
                                    CustomedToast.error("单个星球最多派遣" + starGameDetailData.maxJoinNumPerType + "架");
                                } else {
                                    CustomedToast.error("最多将飞船派遣" + starGameDetailData.maxJoinTypeNum + "个星球哦");
                                }
                            } else {
                                StarDeatilData starDeatilData = list.get(i);
                                // The entry gets the player's current chip total so the dispatch
                                // dialog can bound its input; the dialog reports back through
                                // dispatchCallback.
                                starDeatilData.chipNum = starGameDetailData.chipNum;
                                roomStarDispatchFragment = RoomStarDispatchFragment.newInstance(roomId).setData(starDeatilData).setCallback(dispatchCallback);
                                ((BaseActivity) getActivity()).showFrgmtDlg(roomStarDispatchFragment);
                            }
                            // Stops at the first entry with this id.
                            break;
                        }
                    }

                }
            }
        }
    }

    public void setCallback(RoomStarGameDialog.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onData(StarGameDetailData data) {
        // Stored before the null and isAdded check, so the handler ticks and later refreshes see
        // the new data even when the views are not updated.
        this.starGameDetailData = data;
        if (starGameDetailData == null || !isAdded())
            return;
        if (starGameDetailData.drawPrizeFlag == 0) { //未开奖
            starOpenTimeLayout.setVisibility(View.VISIBLE);
            starNoTimeLayout.setVisibility(View.INVISIBLE);
            setTimeNumber();
            // Removing any pending tick first keeps repeated onData calls from running two
            // countdowns, which would drop more than one second per second.
            handler.removeMessages(DOWN_TIME);
            handler.sendEmptyMessageDelayed(DOWN_TIME, 1000);
            starStateTv.setText("  尽快选择目标星球派遣飞船  ");
        } else {
            starStateTv.setText("飞船正在光速飞往目标星球");
            setTimeNoNumber();
            handler.removeMessages(DOWN_TIME);
            handler.sendEmptyMessageDelayed(DOWN_TIME, 1000);
            starOpenTimeLayout.setVisibility(View.INVISIBLE);
            starNoTimeLayout.setVisibility(View.VISIBLE);
        }
        // Restarts the status-text rotation from a full two-second delay on every refresh.
        handler.removeMessages(AUTO_TIME);
        handler.sendEmptyMessageDelayed(AUTO_TIME, 2000);
        hasAirshipNumberTv.setText(String.valueOf(starGameDetailData.chipNum));

        List<StarDeatilData> list = starGameDetailData.oddsList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                StarDeatilData starDeatilData = list.get(i);
                // Each entry is prepared with build and stamped with the round's playId before its
                // labels are filled; ids outside 1 to 8 are skipped.
                starDeatilData.build();
                starDeatilData.playId = starGameDetailData.playId;
                switch (starDeatilData.id) {
                    case 1: //水星
                        starMercuryNumberTv.setText(starDeatilData.joinNum + " 架");
                        starMercuryTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 2: //金星
                        starVenusNumberTv.setText(starDeatilData.joinNum + " 架");
                        starVenusTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 3: //火星
                        starMarsNumberTv.setText(starDeatilData.joinNum + " 架");
                        starMarsTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 4: //木星
                        starJupiterNumberTv.setText(starDeatilData.joinNum + " 架");
                        starJupiterTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 5: //土星
                        starSaturnNumberTv.setText(starDeatilData.joinNum + " 架");
                        starSaturnTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 6: //天王星
                        starUranusNumberTv.setText(starDeatilData.joinNum + " 架");
                        starUranusTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 7: //海王星
                        starNeptuneNumberTv.setText(starDeatilData.joinNum + " 架");
                        starNeptuneTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;

                    case 8: //开普勒
                        starKeplerNumberTv.setText(starDeatilData.joinNum + " 架");
                        starKeplerTimesTv.setText(String.valueOf(starDeatilData.odds));
                        break;
                }
            }
        }
    }


    /**
     * Shows surplusTime as digit images after a fixed zero-zero and colon prefix, padding single
     * digits; e.g. 7 becomes "07" and renders as 0 0, colon, 0 7.
     */
    public final void setTimeNumber() {
        if (starGameDetailData == null)
            return;
        long remainingTime = starGameDetailData.surplusTime;
        try {
            List<TextData> datas = new ArrayList();
            String sTime = String.valueOf(remainingTime);
            if (remainingTime < 10) {
                sTime = "0" + sTime;
            }
            // Splitting on the empty string yields one piece per character; the empty check below
            // skips any empty piece.
            String[] strings = sTime.split("");
            datas.add(new TextData(new ImageTextData(RoomGiftNumberHelper.getStarDrable(0), UiUtil.dip2Pixel(21), UiUtil.dip2Pixel(36))));
            datas.add(new TextData(new ImageTextData(RoomGiftNumberHelper.getStarDrable(0), UiUtil.dip2Pixel(21), UiUtil.dip2Pixel(36))));
            datas.add(new TextData("  "));
            // Index 10 of getStarDrable is the colon image, narrower at 6 by 24dp than the 21 by
            // 36dp digit images.
            datas.add(new TextData(new ImageTextData(RoomGiftNumberHelper.getStarDrable(10), UiUtil.dip2Pixel(6), UiUtil.dip2Pixel(24))));//冒号
            datas.add(new TextData("  "));
            for (int i = 0; i < strings.length; i++) {
                if (!StringUtils.isEmptyStr(strings[i])) {
                    // A non-digit character such as a minus sign makes parseInt throw; the catch
                    // logs it and leaves the previous text on screen.
                    int number = Integer.parseInt(strings[i]);
                    datas.add(new TextData(new ImageTextData(RoomGiftNumberHelper.getStarDrable(number), UiUtil.dip2Pixel(21), UiUtil.dip2Pixel(36))));
                }
            }
            starOpenTimeTv.setText(TextUtil.buildMultiText2(datas));
        } catch (Exception e) {
            KLog.e("---->" + e.toString());
        }


    }

    /**
     * Drawn-phase countdown: the digits of surplusTime as smaller 14 by 24dp images, with no
     * padding or prefix.
     */
    public final void setTimeNoNumber() {
        if (starGameDetailData == null)
            return;
        long remainingTime = starGameDetailData.surplusTime;
        try {
            List<TextData> datas = new ArrayList();
            String sTime = String.valueOf(remainingTime);
            String[] strings = sTime.split("");
            for (int i = 0; i < strings.length; i++) {
                if (!StringUtils.isEmptyStr(strings[i])) {
                    int number = Integer.parseInt(strings[i]);
                    datas.add(new TextData(new ImageTextData(RoomGiftNumberHelper.getStarDrable(number), UiUtil.dip2Pixel(14), UiUtil.dip2Pixel(24))));
                }
            }
            starNoTimeTv.setText(TextUtil.buildMultiText2(datas));
        } catch (Exception e) {
            KLog.e("---->" + e.toString());
        }

    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_room_star_game;
    }

    //开奖消息
    public void onStarGameData(StarGameData starGameData) {
        // Messages for any round other than the loaded playId are ignored, as is everything before
        // details have loaded.
        if (starGameData == null)
            return;
        if (starGameDetailData == null)
            return;
        if (starGameDetailData.playId != starGameData.playId)
            return;
        // Type 1 moves the round into the drawn phase: onData redraws with the pushed time and
        // restarts the countdown, and the open dispatch dialog is closed since dispatching is no
        // longer allowed.
        if (starGameData.type == 1) {
            starGameDetailData.surplusTime = starGameData.surplusTime;
            starGameDetailData.drawPrizeFlag = 1;
            onData(starGameDetailData);
            svgaSingleUtils.startAnimator("game_space.svga");
            if (roomStarDispatchFragment != null && roomStarDispatchFragment.isAdded())
                roomStarDispatchFragment.dismissAllowingStateLoss();
        } else if (starGameData.type == 2) {
            // Type 2 returns before closing anything if no owner callback is set; otherwise the
            // open dialogs are closed and the owner is asked to show the result for this playId.
            if (callback == null)
                return;
            //关闭窗体
            if (roomStarAddAirshipFragment != null && roomStarAddAirshipFragment.isAdded())
                roomStarAddAirshipFragment.dismissAllowingStateLoss();
            if (starRecordDialog != null && starRecordDialog.isAdded())
                starRecordDialog.dismissAllowingStateLoss();
            callback.showDrawPrize(starGameData.playId);
        }
    }

    /**
     * Bound to the main looper, so ticks touch views on the UI thread; all pending messages are
     * removed in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case VIS_TIME:
                    horizontalScrollView.setVisibility(View.VISIBLE);
                    break;
                case AUTO_TIME: //自动
                    if (starGameDetailData == null)
                        return;
                    // The count is raised before the check, so the first tick (1, odd) shows the
                    // second phrase and even ticks show the first; this message re-posts itself
                    // every two seconds for the life of the fragment.
                    autoCnt++;
                    starStateTv.next();
                    if (starGameDetailData.drawPrizeFlag == 0) {
                        starStateTv.setText(autoCnt % 2 == 0 ? "  尽快选择目标星球派遣飞船  " : "选择多个星球探险成功率更高");
                    } else {
                        starStateTv.setText(autoCnt % 2 == 0 ? "飞船正在光速飞往目标星球" : "我们的征途，是星辰大海");
                    }
                    handler.sendEmptyMessageDelayed(AUTO_TIME, 2 * 1000);
                    break;
                case DOWN_TIME:
                    if (starGameDetailData == null)
                        return;
                    // One second is taken off per tick, and the display style follows the current
                    // phase.
                    starGameDetailData.surplusTime--;
                    if (starGameDetailData.drawPrizeFlag == 0) {
                        setTimeNumber();
                    } else {
                        setTimeNoNumber();
                        // Only in the drawn phase does reaching zero refetch details for the next
                        // round; in the open phase the switch to drawn comes from onStarGameData.
                        if (starGameDetailData.surplusTime == 0) {
                            model.getDetailData();
                        }
                    }
                    // The tick stops re-posting once surplusTime reaches zero, so the countdown
                    // never goes below zero on its own.
                    if (starGameDetailData.surplusTime > 0) {
                        handler.sendEmptyMessageDelayed(DOWN_TIME, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Stops the animations, drops the dialog references and clears every pending handler
        // message so no tick touches views after destruction.
        super.onDestroy();
        if (starAirshipView != null)
            starAirshipView.clearAnimation();
        if (svgaSingleUtils != null)
            svgaSingleUtils.stopSVGA();
        roomStarDispatchFragment = null;
        starRecordDialog = null;
        roomStarAddAirshipFragment = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Implemented by dispatchCallback and handed to the dispatch and add-airship dialogs so they
     * can report back to this fragment.
     */
    public interface Callback {

        void showChipNum(int chipNum);

        void showDismiss();
    }

    public Callback dispatchCallback = new Callback() {
        @Override
        public void showDismiss() {
            // When a child dialog closes, the round details are fetched again so counts and odds
            // reflect what was dispatched.
            model.getDetailData();
        }

        @Override
        public void showChipNum(int chipNum) {
            // Ignored until starGameDetailData has loaded.
            if (starGameDetailData == null)
                return;
            // Only the stored total and its label change; the per-planet labels wait for the next
            // onData.
            starGameDetailData.chipNum = chipNum;
            hasAirshipNumberTv.setText(String.valueOf(starGameDetailData.chipNum));
        }
    };
}
