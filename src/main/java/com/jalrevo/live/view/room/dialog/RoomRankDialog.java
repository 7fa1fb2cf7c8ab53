/*
 * Shows a bottom-anchored, full-width dialog with a room's ranking summary: the top user's
 * nickname, avatar, sex/age badge and icons, plus coin, live-time and description text. initView
 * reads the room id from the fragment arguments. initData then builds a RoomRankDialogModel, which
 * fetches the data and calls back onData to fill the views. Tapping the ranking text opens a
 * configured web page. Tapping the support area passes the shown user to the RoomCallback to show
 * gifts and then closes the dialog.
 */
package com.jalrevo.live.view.room.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomRankData;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间内排行榜
 */
public class RoomRankDialog extends BaseDialogFragment implements View.OnClickListener, RoomRankDialogModel.Callback {
    /**
     * Argument key read in initView; when the key is absent, getLong yields 0.
     */
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private UserHead userHead;
    private TextView nickTv;
    private TextView allRankTv;
    private SexOrAgeView sexView;
    private IconRecyclerView iconRecyclerView;
    private TextView todayTimeTv;
    private TextView todayMoneyTv;
    private TextView describeTv;
    private RoomRankDialogModel model;
    /**
     * Last response received by onData; onClick reads its user for the gift action, so before data
     * arrives a support tap only dismisses.
     */
    private RoomRankData roomRankData;
    private long roomId;
    private LinearLayout supportLayout;
    private RoomCallback callback;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs after onCreateView, so this width and WRAP_CONTENT height replace the full
            // display height that initWindow put in the layout params.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must run before the content view is returned, since requestWindowFeature is only allowed
     * before content is added; it makes the window titleless, transparent, undimmed and anchored
     * to the bottom.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0f);
        //点击边缘部分可返回
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_rank, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to come first, because it reads roomId from the arguments and initData
        // passes that id to the model.
        initView(view);
        initData();
    }

    public final void initData() {
        model = new RoomRankDialogModel(roomId, this);
        model.getData();
    }

    public final void initView(View view) {
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        userHead = view.findViewById(com.xinghai.live.R.id.user_head);
        allRankTv = view.findViewById(R.id.all_rank_tv);
        allRankTv.setOnClickListener(this);
        supportLayout = view.findViewById(R.id.support_layout);
        supportLayout.setOnClickListener(this);
        sexView = view.findViewById(R.id.sex_view);
        iconRecyclerView = view.findViewById(com.xinghai.live.R.id.recycler);
        todayTimeTv = view.findViewById(R.id.today_time_tv);
        todayMoneyTv = view.findViewById(R.id.today_money_tv);
        describeTv = view.findViewById(R.id.describe_tv);

        // getArguments() must be non-null here, so the dialog has to be given arguments before it
        // is shown.
        roomId = getArguments().getLong(EXTRA_ROOM_ID);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all_rank_tv) {
            // The URL comes from the in-memory config under the key tagTopCoin; when it is empty
            // or missing, no page is opened.
            String url = MemoryModel.getInstance().getConfig("tagTopCoin");
            if (!StringUtils.isEmptyStr(url)) {
                Map<String, Object> map = new HashMap<>();
                map.put("url", url);
                RouterUtil.route(ActivityType.web, map);
            }
        } else if (id == R.id.support_layout) {
            if (callback != null && roomRankData != null && roomRankData.user != null) {
                callback.showGift(roomRankData.user);
            }
            // Dismisses even when no callback or user is available, so the tap always closes the
            // dialog.
            dismissAllowingStateLoss();
        }
    }

    public void setRoomCallback(RoomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onData(RoomRankData data) {
        roomRankData = data;
        // RoomRankDialogModel never passes null, but this guard keeps a null from any other caller
        // away from the views.
        if (roomRankData == null) {
            return;
        }
        if (roomRankData.user != null) {
            nickTv.setText(roomRankData.user.nickname);
            userHead.setUserHead(roomRankData.user);
            sexView.setUserInfo(roomRankData.user);
            iconRecyclerView.setNewData(roomRankData.user.headSmallIcons);
        }
        // These fields are set even without a user, so a response lacking the user still updates
        // coin, live time and description.
        todayMoneyTv.setText(roomRankData.coin);
        todayTimeTv.setText(roomRankData.liveSecond);
        describeTv.setText(roomRankData.description);
    }
}
