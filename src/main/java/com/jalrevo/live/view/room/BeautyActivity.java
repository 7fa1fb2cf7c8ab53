/*
 * Shows a live preview with a beauty-settings dialog. onCreate sets up the back button and then
 * requests live permissions. Only on success does initSurfaceBeauty start LiveModel, place its GL
 * preview view in seat_layout and open the dialog that matches Domain.BEAUTY_TYPE. The back button
 * dismisses whichever dialogs exist before finishing, and onDestroy tears LiveModel down.
 */
package com.jalrevo.live.view.room;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.LivePermissionsUtils;
import com.jalrevo.http.api.Domain;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.dialog.beauty.BeautyDialog;
import com.jalrevo.live.view.room.dialog.txbeauty.TxBeautyDialog;
import com.jalrevo.live.view.room.dialog.xxbeauty.XxBeautyDialog;

@Route(path = "/activity/beauty")
public class BeautyActivity extends BaseActivity {

    @Override
    public ActivityType getType() {
        return ActivityType.beauty;
    }

    private FrameLayout seatLayout;
    /**
     * The back button dismisses each of these dialogs that is non-null.
     */
    public TxBeautyDialog txBeautyDialog;
    public BeautyDialog stBeautyDialog;
    public DialogFragment xcBeautyDialog;
    public XxBeautyDialog xxBeautyDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_beauty);
        initView();
        initData();
    }

    public final void initView() {
        seatLayout = (FrameLayout) findViewById(R.id.seat_layout);
        findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if the activity state has already been
                // saved, which plain dismiss would.
                if (txBeautyDialog != null)
                    txBeautyDialog.dismissAllowingStateLoss();
                if (xcBeautyDialog!=null)
                    xcBeautyDialog.dismissAllowingStateLoss();
                if (stBeautyDialog != null)
                    stBeautyDialog.dismissAllowingStateLoss();
                if (xxBeautyDialog != null)
                    xxBeautyDialog.dismissAllowingStateLoss();
                finish();
            }
        });
    }
    public final void initSurfaceBeauty(){
        LiveModel.getInstance().init();
        View view = LiveModel.getInstance().getGlView();
        // The GL view may be null; in that case nothing is added and only the dialog step runs.
        if (view != null) {
            seatLayout.addView(view);
        }

        // Type 1 opens BeautyDialog and type 4 opens XxBeautyDialog; any other value shows no
        // dialog.
        switch (Domain.BEAUTY_TYPE){
            case 1:
                stBeautyDialog = BeautyDialog.newInstance("BeautyActivity");
                showFrgmtDlg(stBeautyDialog);
                break;
            case 4:
                xxBeautyDialog = XxBeautyDialog.Companion.newInstance("BeautyActivity");
                showFrgmtDlg(xxBeautyDialog);
                break;
            default:break;
        }
    }
    public final void initData() {
        // Without the permission, the activity shows an error toast and closes, so
        // initSurfaceBeauty never runs.
        LivePermissionsUtils.startLivePermissions(new LivePermissionsUtils.LivePermissionsCallback() {
            @Override
            public void onFail() {
                CustomedToast.error("请开启摄像头权限");
                finish();
            }
            @Override
            public void onSuccess() {
                initSurfaceBeauty();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the shared LiveModel that initSurfaceBeauty starts.
        LiveModel.getInstance().destroy();
    }

}
