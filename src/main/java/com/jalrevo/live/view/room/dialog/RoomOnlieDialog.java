/*
 * Shows a bottom-anchored dialog with a ViewPager of room audience lists and two tab headers above
 * it. newInstance puts the room id, starting tab index and owner user id into the arguments.
 * onCreateView sets up the window, then onViewCreated reads the arguments, builds the pager and
 * selects the starting tab through setInex. The headers and setInex use the same index scheme: 0
 * is the noble tab and 1 is the online tab. Call setRoomCallback before the view is created,
 * because the callback reaches the hosted fragment only once, while the pager is being built.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;
import com.jalrevo.live.view.room.fragment.NobleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间在线用户弹窗
 */

public class RoomOnlieDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private TextView nobleTv;
    private TextView onlieTv;
    private View nobleLine;
    private View onlineLine;
    private ViewPager viewPager;
    private RoomOnlieBaseAdapter roomOnlieBaseAdapter;
    /**
     * Set through setRoomCallback and handed to NobleFragment in initView; a value set after
     * initView never reaches that fragment.
     */
    private RoomCallback callback;

    /**
     * index picks the starting tab through setInex: 0 bolds the noble header, and any other value
     * bolds the online header.
     */
    public static RoomOnlieDialog newInstance(long roomId, int index, long ownerUserId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROOM_ID, roomId);
        bundle.putInt("index", index);
        bundle.putLong("ownerUserId", ownerUserId);
        RoomOnlieDialog roomOnlieDialog = new RoomOnlieDialog();
        roomOnlieDialog.setArguments(bundle);
        return roomOnlieDialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs after initWindow, so it replaces that method's full-screen width and height
            // with the screen width and the content height.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called from onCreateView before the layout is inflated; it makes the window titleless,
     * transparent and undimmed, anchors it to the bottom and lets a tap outside close it.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = metrics.widthPixels;
        lp.height = metrics.heightPixels;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_onlie, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View view) {
        long roomId = getArguments().getLong(EXTRA_ROOM_ID);
        long ownerUserId = getArguments().getLong("ownerUserId");
        nobleTv = view.findViewById(R.id.noble_tv);
        onlieTv = view.findViewById(R.id.online_tv);
        onlineLine = view.findViewById(R.id.online_line);
        nobleLine = view.findViewById(R.id.noble_line);
        view.findViewById(R.id.online_layout).setOnClickListener(this);
        view.findViewById(R.id.noble_layout).setOnClickListener(this);

        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(1);
        List<BaseFragment> mFragmentList = new ArrayList<>();
        // The pager holds only this one fragment, at position 0; the false argument is passed
        // through as given.
        NobleFragment nobleFragment = NobleFragment.newInstance(roomId, false, ownerUserId);
        nobleFragment.setRoomCallback(callback);
        mFragmentList.add(nobleFragment);
        roomOnlieBaseAdapter = new RoomOnlieBaseAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(roomOnlieBaseAdapter);
        // With no index argument the dialog opens with the online header selected (1).
        int index = getArguments().getInt("index", 1);
        setInex(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.online_layout:
                setInex(1);
                break;

            case R.id.noble_layout:
                setInex(0);

                break;

        }

    }

    public void setRoomCallback(RoomCallback callback) {
        this.callback = callback;
    }

    /**
     * Moves the pager without animation and bolds the header for index; both underline views end
     * up GONE in either branch, so only the font weight marks the active tab.
     */
    public void setInex(int index) {
        viewPager.setCurrentItem(index, false);
        if (index == 0) {
            nobleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            onlieTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nobleLine.setVisibility(View.GONE);
            onlineLine.setVisibility(View.GONE);
        } else {
            onlieTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nobleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            onlineLine.setVisibility(View.GONE);
            nobleLine.setVisibility(View.GONE);
        }
    }
}
