/*
 * Centered confirmation dialog for ending a PK. A type of 0 shows the title and main content, and
 * any other type shows only the alternate end text. An ImageView acts as a check box through its
 * selected state, which the confirm button sends to OverPkAction as 1 or 0. The dialog closes
 * after a successful request, and cancel closes it without sending anything.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pk.OverPkAction;
import com.socks.library.KLog;

public class RoomPkEndFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Its selected state is the only record of the option; the click handler flips it, and the
     * confirm handler reads it.
     */
    private ImageView checkBox;
    public static RoomPkEndFragment newInstance(int type
    ) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        RoomPkEndFragment fragment = new RoomPkEndFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Replaces the full-screen height set in initWindow with WRAP_CONTENT, so the dialog is
        // screen-wide and only as tall as its content.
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
        // Centered, unlike the bottom-anchored PK list and intro dialogs.
        windowParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        // The animation style is set while the window exists, before the layout is inflated.
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_pk_end, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView contentTv = view.findViewById(R.id.content_tv);
        TextView contentEndTv = view.findViewById(R.id.content_end_tv);
        checkBox = view.findViewById(R.id.check_box);
        view.findViewById(R.id.cancel_tv).setOnClickListener(this);

        view.findViewById(R.id.success_tv).setOnClickListener(this);
        checkBox.setOnClickListener(this);
        // A missing type reads as 0, so it gets the title-and-content layout. For example, type 1
        // hides both and shows only the end text.
        int anInt = getArguments().getInt("type",0);
        if (anInt == 0){
            title_tv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.VISIBLE);
            contentEndTv.setVisibility(View.GONE);
        }else {
            title_tv.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            contentEndTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismissAllowingStateLoss();
                break;
            case  R.id.check_box:
                // Starts unselected, so the first tap selects it and a second tap clears it.
                boolean selected = checkBox.isSelected();
                KLog.e("selected-->"+selected);
                checkBox.setSelected(!selected);
                break;
            case  R.id.success_tv:
                // Sends 1 when the box is selected and 0 otherwise. Only onSuccess is overridden,
                // so on failure no toast appears and the dialog stays open. On success it shows
                // the "exited successfully" toast and then dismisses.
                new OverPkAction().enqune(checkBox.isSelected() ?1:0, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        CustomedToast.success("成功退出");
                        dismissAllowingStateLoss();
                    }
                });
                break;
        }
    }
}
