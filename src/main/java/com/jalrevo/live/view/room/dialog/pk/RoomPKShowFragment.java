/*
 * Shows a bottom-anchored PK dialog for one room, with the anchor's PK stats, a list of live
 * friends and a list of recommended anchors that can each be invited. It reads the room id from
 * its arguments and dismisses itself at once if the id is not positive. Otherwise it builds both
 * lists, then creates RoomPKModel, which loads the detail and reports back through the
 * RoomPKModel.Callback methods below. A successful invite opens the status dialog, tells the
 * optional outer Callback, and closes this dialog. initView must run before initData so the text
 * views and adapters exist when the model's results arrive.
 */
package com.jalrevo.live.view.room.dialog.pk;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pk.InvitePkAction;
import com.jalrevo.live.view.room.dialog.pk.data.PKInfoData;
import com.jalrevo.live.view.room.dialog.pk.data.PKUserData;

import java.util.List;

public class RoomPKShowFragment extends BaseDialogFragment implements View.OnClickListener, RoomPKModel.Callback {

    /**
     * Feeds the outer list of recommended anchors, and also carries the header view that holds the
     * stats and the friend list.
     */
    private RoomPKAdapter adapter;
    /**
     * Feeds the friend list inside the header; it is created in initHead, so it is null until
     * initView has run.
     */
    private RoomPKAdapter headAdapter;
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    /**
     * Set in onViewCreated from the arguments, and passed to the model and to the setting and
     * record dialogs.
     */
    private long roomId;
    private RoomPKModel model;

    private TextView pkNumberTv;
    private TextView pkWinNumberTv;
    private TextView pkProbabilityTv;
    private TextView stausFriendTv;

    /**
     * The room id goes into the fragment arguments rather than a field, so it is still there if
     * the system recreates the fragment.
     */
    public static RoomPKShowFragment newInstance(
            long roomId
    ) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ROOM_ID, roomId);
        RoomPKShowFragment fragment = new RoomPKShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog window exists, and setLayout here replaces the full-screen
        // height from initWindow with WRAP_CONTENT. The dialog ends up screen-wide and only as
        // tall as its content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            int wdith = UiUtil.getScreenWidth();
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(wdith, height);
        }
    }

    /**
     * Called from onCreateView because requestWindowFeature only works before the dialog's content
     * is set.
     */
    public final void initWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置对话框背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(000000));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = metrics.widthPixels;
        windowParams.height = metrics.heightPixels;
        windowParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowParams);
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_pk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument reads as 0, so it takes the same dismissal path as a non-positive id
        // and the views and model are never set up.
        roomId = getArguments().getLong(EXTRA_ROOM_ID,0);
        if (roomId <=0){
            dismissAllowingStateLoss();
            return;
        }
        initView(view);

        initData();
    }

    public final void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomPKAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the outer field rather than the listener's parameter, which has the same
                // name; both refer to the recommended-list adapter.
                PKUserData item = RoomPKShowFragment.this.adapter.getData().get(position);
                invitationData(item, InvitePkAction.TYPE_INVITE_RE);
            }
        });

        view.findViewById(R.id.setting_iv).setOnClickListener(this);
        // Inflated with no parent and then set as the adapter header, so the stats and the friend
        // list scroll together with the recommendations.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_pk_info,null);
        initHead(headView);
        adapter.setHeaderView(headView);
        view.findViewById(R.id.pk_introduce_iv).setOnClickListener(this);
    }

    public void initHead(View headView){
        headView.findViewById(R.id.record_layout).setOnClickListener(this);
        headView.findViewById(R.id.random_invite_iv).setOnClickListener(this);
        pkNumberTv = headView.findViewById(R.id.pk_number_tv);
        pkWinNumberTv = headView.findViewById(R.id.pk_win_number_tv);
        pkProbabilityTv = headView.findViewById(R.id.pk_probability_tv);
        stausFriendTv = headView.findViewById(R.id.status_friend_tv);
        headView.findViewById(R.id.refresh_friedn_tv).setOnClickListener(this);
        headView.findViewById(R.id.refresh_online_tv).setOnClickListener(this);

        RecyclerView recyclerView = headView.findViewById(R.id.head_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        headAdapter = new RoomPKAdapter();
        recyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PKUserData bean = headAdapter.getData().get(position);
                // Friend rows invite with TYPE_INVITE_FRIEND, while rows in the outer recommended
                // list use TYPE_INVITE_RE.
                invitationData(bean,InvitePkAction.TYPE_INVITE_FRIEND);
            }
        });
    }

    public final void initData(){
        // The model keeps this fragment as its callback. getPKDetail's outcome comes back through
        // onDetailData, or through pkInfoErro, which closes the dialog.
        model = new RoomPKModel(this,roomId);
        model.getPKDetail();
    }

    public void invitationData(PKUserData bean,int type){
        model.invite(bean,type);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while the fragment has no activity are ignored.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity ==null){
            return;
        }
        switch (v.getId()){
            case  R.id.setting_iv:
                activity.showFrgmtDlg(RoomPKSettingFragment.newInstance(roomId));
                break;
            case  R.id.refresh_friedn_tv:
                model.refreshFriend();
                break;
            case  R.id.refresh_online_tv:
                model.refreshOnline();
                break;
            case  R.id.random_invite_iv:
                model.randomInvitePk();
                break;
            case  R.id.pk_introduce_iv:
                // The intro dialog replaces this one, so reopening the PK screen afterwards needs
                // a new instance.
                activity.showFrgmtDlg(RoomPkIntroduceFragment.newInstance());
                dismissAllowingStateLoss();
                break;
            case R.id.record_layout:
                activity.showFrgmtDlg(RoomPKRecordFragment.newInstance(roomId));
                break;
        }
    }

    @Override
    public void onDetailData(PKInfoData data) {
        pkNumberTv.setText(data.pkTotalTimes);
        pkWinNumberTv.setText(data.pkWinTimes);
        pkProbabilityTv.setText(data.winningProbability);

        // Uses the same rule as onFriendList: a null or empty friend list shows the
        // no-live-friends text, and any other list shows the live-friends heading.
        if (data.friendList ==null || data.friendList.size() ==0){
            stausFriendTv.setText("没有正在直播的好友");
        }else {
            stausFriendTv.setText("正在直播的好友");
        }
        headAdapter.setNewData(data.friendList);
        adapter.setNewData(data.recommendList);
    }

    @Override
    public void onFriendList(List<PKUserData> list) {
        if (list ==null || list.size() ==0){
            stausFriendTv.setText("没有正在直播的好友");
        }else {
            stausFriendTv.setText("正在直播的好友");
        }
        headAdapter.setNewData(list);
    }

    @Override
    public void onRecommendList(List<PKUserData> list) {
        adapter.setNewData(list);
    }

    @Override
    public void inviteSuccess(int type) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null){
            activity.showFrgmtDlg(RoomPKStatusFragment.newInstance(type));
        }
        if (callback !=null){
            callback.inviteSuccess(type);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void pkInfoErro() {
        dismissAllowingStateLoss();
    }

    /**
     * Optional listener for invite success; it stays null unless setCallback is called, and the
     * null check in inviteSuccess allows for that.
     */
    private  Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
         void  inviteSuccess(int type);

    }
}
