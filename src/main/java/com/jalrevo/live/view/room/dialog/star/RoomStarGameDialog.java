/*
 * Full-screen dialog hosting a two-page pager, with RoomStarGameMainFragment as page 0 and
 * RoomStarGameRightFragment as page 1. Both pages are built in initView for the room id taken from
 * the arguments. Both pages share the dialog's callback field, through which they can dismiss the
 * dialog, switch pages, or pass a prize result on. Game data pushed into onStarGameData reaches
 * only the main page.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.RoomSmallGameModel;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomStarGameDialog extends BaseDialogFragment {
    private ViewPager viewPager;
    private RoomStarGameMainFragment roomStarGameMainFragment;
    private RoomStarGameRightFragment starGameRightFragment;
    private RoomSmallGameModel.Callback modelCallback;
    private long roomId;


    public static RoomStarGameDialog newInstance(long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        RoomStarGameDialog dialog = new RoomStarGameDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) return;
        // A value of -1 is MATCH_PARENT for both width and height, which overrides the pixel size
        // set in initWindow.
        getDialog().getWindow().setLayout(-1, -1);
    }

    /**
     * This method must run before inflation, because requestWindowFeature only works before window
     * content is set; that is why onCreateView calls it first.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = metrics.widthPixels;
        lp.height = metrics.heightPixels;
        // The size comes from the display metrics, so the bottom-anchored window covers the whole
        // screen. The zero dim and transparent background leave the room behind it visible.
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0.0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.dialog_room_star_game, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getLong("roomId",0);
        initView(view);
    }

    public final void initView(View view) {
        roomId = getArguments().getLong("roomId");
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(2);
        List<BaseFragment> list = new ArrayList<>();
        roomStarGameMainFragment = RoomStarGameMainFragment.newInstance(roomId);
        // The callback field is assigned by its initializer during construction, so it is already
        // non-null here even though it is declared further down.
        roomStarGameMainFragment.setCallback(callback);
        list.add(roomStarGameMainFragment);
        starGameRightFragment = RoomStarGameRightFragment.newInstance(roomId);
        starGameRightFragment.setCallback(callback);
        list.add(starGameRightFragment);
        RoomOnlieBaseAdapter adapter2 = new RoomOnlieBaseAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter2);
    }

    public void onStarGameData(StarGameData starGameData) {
        // Null data is ignored. Data that arrives before initView has built the main page is also
        // dropped, because the fragment field is still null.
        if (starGameData == null) return;
        if(roomStarGameMainFragment != null) {
            roomStarGameMainFragment.onStarGameData(starGameData);
        }
    }


    public interface Callback {
        void dissmiss();

        void setCurrentItem(int index);

        void setChildCurrentItem(int index);

        // 显示抽奖中奖结果信息
        void showDrawPrize(long mineId);
    }

    /**
     * These methods use viewPager and starGameRightFragment, so setCurrentItem and
     * setChildCurrentItem need initView to have run first.
     */
    public Callback callback = new Callback() {
        @Override
        public void dissmiss() {
            // The state-loss variant still dismisses after the host has saved its state, where
            // plain dismiss would throw.
            dismissAllowingStateLoss();
        }

        @Override
        public void setCurrentItem(int index) {
            viewPager.setCurrentItem(index);
        }

        @Override
        public void setChildCurrentItem(int index) {
            starGameRightFragment.setChildCurrentItem(index);
        }

        @Override
        public void showDrawPrize(long mineId) {
            // The check runs on each call, so setModelCallback can come at any time. Prize results
            // are dropped until it does.
            if (null != modelCallback) {
                modelCallback.showDrawPrize(mineId);
            }
        }
    };

    public void setModelCallback(RoomSmallGameModel.Callback callback) {
        this.modelCallback = callback;
    }
}
