/*
 * Shows a short centered notice after an invite or random match request, then closes itself. The
 * text depends on the type argument. A Handler message posted in onViewCreated dismisses the
 * dialog after a delay, and onDestroy clears that message so it cannot fire after the fragment is
 * gone.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

public class RoomPKStatusFragment extends BaseDialogFragment {

    /**
     * Any message it receives dismisses the dialog; the only one sent is the delayed message from
     * onViewCreated. The no-argument Handler binds to the looper of the thread that creates the
     * fragment.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismissAllowingStateLoss();
        }
    };

    public static RoomPKStatusFragment newInstance(int type
    ) {
        Bundle args = new Bundle();
        // Read back under the same "type" key in onViewCreated.
        args.putInt("type",type);
        RoomPKStatusFragment fragment = new RoomPKStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Replaces the full-screen height set in initWindow with WRAP_CONTENT, so the centered
        // notice is only as tall as its text.
        if (getDialog() != null && getDialog().getWindow() != null) {
            int wdith = UiUtil.getScreenWidth();
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(wdith, height);
        }
    }

    public final void initWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置对话框背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(000000));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = metrics.widthPixels;
        windowParams.height = metrics.heightPixels;
        windowParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        return inflater.inflate(R.layout.fragment_room_pk_status, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int anInt = getArguments().getInt("type");
        TextView contentTv = view.findViewById(R.id.content_tv);
        // Types 1 and 2 show the invite message ("invitation started, PK begins on success"). Any
        // other value, including 0 when the key is absent, shows the matching message.
        if (anInt ==1 || anInt ==2){
            contentTv.setText("开始邀请，成功后将发起PK");
        }else {
            contentTv.setText("开始匹配，成功后将发起PK");
        }

        // close the dialog automatically after 3 seconds
        handler.sendEmptyMessageDelayed(1,3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending dismiss message, so the Handler does not act on a fragment that has
        // already been destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
