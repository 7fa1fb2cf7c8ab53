/*
 * Shows an incoming PK invitation at the bottom of the screen, with the inviter's profile and a
 * refuse button that counts down the seconds left. The caller must hand over the invitation with
 * setData before the view is created, because onViewCreated fills the views and starts the
 * countdown from it. A main-looper Handler ticks once a second and dismisses the dialog at zero. A
 * pk_status event with statusType 2 also dismisses it, and accept or refuse sends a request and
 * dismisses when it finishes.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.graphics.Color;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.data.room.PkInviteData;
import com.jalrevo.common.data.room.PkStatusData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pk.AcceptPkAction;
import com.jalrevo.live.api.pk.RefusePkPkAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class RoomPKAnswerFragment extends BaseDialogFragment implements View.OnClickListener {
    private UserHead userHead;
    private TextView nickTv;
    private SexOrAgeView sexLayout;
    private IconRecyclerView iconRecyclerView;
    private TextView refuseTv;

    /**
     * Set through setData. If it stays null, the views stay blank, no countdown runs and any
     * button tap just dismisses the dialog.
     */
    private PkInviteData pkInviteData;


    public static RoomPKAnswerFragment newInstance(){
        Bundle args = new Bundle();
        RoomPKAnswerFragment fragment = new RoomPKAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), UiUtil.dip2Pixel(268));
    }

    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = dm.widthPixels;
        attributes.height = dm.heightPixels;
        attributes.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setDimAmount(0f);
        // A touch outside does not close the invitation, so it ends only through a button, the
        // countdown or a status event.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_pk_answer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView(view);
        initData();
    }

    public final void initView(View view) {
        userHead = view.findViewById(com.xinghai.live.R.id.user_head);
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        sexLayout = view.findViewById(R.id.sex_layout);
        iconRecyclerView = view.findViewById(R.id.icon_recycler);
        refuseTv = view.findViewById(R.id.refuse_tv); refuseTv.setOnClickListener(this);
        view.findViewById(R.id.accept_tv).setOnClickListener(this);
    }

    public final void initData() {
        if (pkInviteData == null)
            return;
        userHead.setUserHead(pkInviteData.user);
        nickTv.setText(pkInviteData.user.nickname);
        sexLayout.setUserInfo(pkInviteData.user);
        iconRecyclerView.setNewData(pkInviteData.user.headSmallIcons);
        // An expiry time of 0 counts as 30 seconds, so the button starts at 30s.
        if (pkInviteData.expiretime == 0)
            pkInviteData.expiretime = 30L;
        refuseTv.setText("拒绝（" + pkInviteData.expiretime + "s）");

        // Message 1 starts the one-second tick handled by handler below.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Clearing pending messages first keeps a single tick chain, so repeated sends cannot
            // make the countdown run faster.
            handler.removeCallbacksAndMessages(null);

            // Example: starting from 30, the text reads 29s after one second, and the dialog
            // closes on the tick that reaches 0, about 30 seconds after initData.
            pkInviteData.expiretime --;
            refuseTv.setText("拒绝（" + pkInviteData.expiretime + "s）");
            if (pkInviteData.expiretime <= 0){
                dismissAllowingStateLoss();
            }else {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) return;
        switch (event.type) {
            case pk_status:
                PkStatusData data = (PkStatusData) event.value;
                // Other statuses leave the dialog open, as do other event types, which fall
                // through the switch.
                if (data != null && data.statusType == 2){
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropping pending ticks keeps handleMessage from touching refuseTv or dismissing after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void setData(PkInviteData data) {
        pkInviteData = data;
    }

    @Override
    public void onClick(View v) {
        if (pkInviteData == null){
            dismissAllowingStateLoss();
            return;
        }

        // The wait indicator appears for either button while its request is in flight.
        IOSHudAlert.getInstance().showWait(true);

        int id = v.getId();
        if (id == R.id.refuse_tv){
            new RefusePkPkAction().enqune(pkInviteData.inviteId, new ApiCallback(){
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    // Dismissing in onRequestCompleted closes the dialog whether the refusal
                    // succeeds or fails.
                    dismissAllowingStateLoss();
                }
            });
        }else if (id == R.id.accept_tv){
            new AcceptPkAction().enqune(pkInviteData.inviteId, new ApiCallback(){
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    // The same holds for accepting: the dialog closes once the request ends,
                    // whatever its result.
                    dismissAllowingStateLoss();
                }
            });
        }
    }
}
