/*
 * Shows a bottom dialog with one switch for the PK setting. After a positive room id check,
 * initData reads the current value from the server and sets the switch. Turning the switch on or
 * off sends 1 or 0 through setSwitchView, and the switch is then set to the value the server
 * returns. pkSwitch holds the last value received from either request.
 */
package com.jalrevo.live.view.room.dialog.pk;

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

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.SwitchView;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pkSettings.PkGetSwitchAction;
import com.jalrevo.live.api.pkSettings.PkSwitchUpdateAction;
import com.jalrevo.live.view.room.dialog.pk.data.PkSettingData;
import com.socks.library.KLog;

public class RoomPKSettingFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Key shared by newInstance and onViewCreated for the room id argument.
     */
    private static final String EXTRA_ROOM_ID = "extra_room_id";

    private long roomId;
    private SwitchView switchView;

    public static RoomPKSettingFragment newInstance(long roomId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ROOM_ID, roomId);
        RoomPKSettingFragment fragment = new RoomPKSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Width is the screen width and height is 500 dp, converted by UiUtil.dip2Pixel. This runs
     * after onCreateView, so it replaces the full-screen height from initWindow.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int screenWidth = UiUtil.getScreenWidth();
            window.setLayout((int) (screenWidth), UiUtil.dip2Pixel(500));
        }
    }

    /**
     * Must run before inflation, because requestWindowFeature is accepted only before content is
     * added. It gives a transparent, undimmed, bottom-anchored window that an outside touch can
     * cancel.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽、高用来设置Dialog的大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels;    //宽度为屏幕宽度
        p.height = dm.heightPixels;  //高度为屏幕高度
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().getWindow().setDimAmount(0);// 去掉模糊效果
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing id defaults to 0 and is caught by the same check, so no request is sent for
        // it.
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0);
        if (roomId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        initView(view);

        initData();
    }

    /**
     * initView runs before initData because both response handlers in initData and setSwitchView
     * write to switchView.
     */
    public final void initView(View view) {
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        switchView = view.findViewById(R.id.swith);
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                KLog.e("---1");
                // A user toggle sends 1 for on and 0 for off; the displayed state is then
                // corrected from the response.
                setSwitchView(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                KLog.e("---2");
                setSwitchView(0);
            }
        });
    }

    /**
     * Shows a wait HUD, then sends the requested value.
     */
    public void setSwitchView(int value) {
        IOSHudAlert.getInstance().showWait(false, 5000);
        new PkSwitchUpdateAction().enqune(value, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // The switch is set from the server's returned value, not from the tap. If the
                // response has no data, the switch keeps the state the user toggled to.
                PkSettingData settingData = data.getData(PkSettingData.class);
                if (settingData == null) return;
                pkSwitch = settingData.pkSwitch;
                switchView.setOpened(pkSwitch == 1);
            }
        });
    }

    /**
     * Last PK switch value received from the server; 1 shows the switch as on, and any other value
     * shows it as off.
     */
    private int pkSwitch;

    public final void initData() {
        // Reads the stored value when the dialog opens. Until it arrives, or if parsing yields
        // null, the switch shows the layout's initial state.
        new PkGetSwitchAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                PkSettingData settingData = data.getData(PkSettingData.class);
                if (settingData == null) return;
                pkSwitch = settingData.pkSwitch;
                switchView.setOpened(pkSwitch == 1);

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The back icon closes the dialog without sending anything; changes are already sent on
        // each toggle.
        if (v.getId() == com.xinghai.live.R.id.back_iv) {
            dismissAllowingStateLoss();
        }
    }
}
