/*
 * Bottom dialog for room member management, with a back button and rows for the admin, mute and
 * kict lists. Each click opens the next dialog through the hosting BaseActivity and then dismisses
 * this one. The room id travels in the arguments, and a missing or non-positive id closes the
 * dialog at once. The callback is kept in a field and forwarded to every dialog opened from here.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

/**
 * Description: 房间成员管理
 */
public class RoomMemberFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private long roomId;
    /**
     * Held only in memory, not in the arguments. It is handed on unchanged, so the whole chain of
     * room dialogs reports to the same callback.
     */
    private RoomOwnerFragment.RoomOwnerCallback callback;

    public static RoomMemberFragment newInstance(long roomId, RoomOwnerFragment.RoomOwnerCallback callback) {
        Bundle arguments = new Bundle();
        arguments.putLong(EXTRA_ROOM_ID, roomId);
        RoomMemberFragment fragment = new RoomMemberFragment();
        fragment.setArguments(arguments);
        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(RoomOwnerFragment.RoomOwnerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Wrap-content height lets the sheet size itself to its rows. This runs after
            // initWindow and replaces its full-display height.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        // A dim amount of zero keeps the room behind the sheet at full brightness.
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_room_member, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument yields the default 0, so a missing id and any non-positive id both
        // close the dialog before any listener is bound.
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0);
        if (roomId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        initView(view);
    }

    public final void initView(View view) {
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        view.findViewById(R.id.admin_layout).setOnClickListener(this);
        view.findViewById(R.id.mute_layout).setOnClickListener(this);
        view.findViewById(R.id.kict_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The host may already be gone when the click arrives. Each branch checks for null and, if
        // so, skips opening the next dialog.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        switch (v.getId()) {
            case com.xinghai.live.R.id.back_iv:
                if (baseActivity != null) {
                    baseActivity.showFrgmtDlg(RoomOwnerFragment.newInstance(roomId, callback));
                }
                break;
            case R.id.admin_layout:
                if (baseActivity != null) {
                    // The string picks the operation mode of RoomUserOperationFragment. The same
                    // roomId and callback are forwarded with it.
                    baseActivity.showFrgmtDlg(RoomUserOperationFragment.newInstance(roomId, "admin", callback));
                }
                break;
            case R.id.mute_layout:
                if (baseActivity != null) {
                    baseActivity.showFrgmtDlg(RoomUserOperationFragment.newInstance(roomId, "mute", callback));
                }
                break;
            case R.id.kict_layout:
                if (baseActivity != null) {
                    baseActivity.showFrgmtDlg(RoomUserOperationFragment.newInstance(roomId, "kict", callback));
                }
                break;
        }
        // Runs after every click, including ids no case matches. The next dialog is queued first,
        // so this one is replaced rather than stacked. The state-loss variant avoids an exception
        // if the host's state has already been saved.
        dismissAllowingStateLoss();
    }
}
