/*
 * Shows a level-up dialog built from a JSON string. newInstance stores the JSON in the arguments,
 * and onCreateView styles the window and inflates the layout. initView then starts an endless spin
 * on one image, parses the JSON into UserUpgradeData and shows its level. A null parse result or
 * any exception dismisses the dialog, as does a click on the back view; onDestroy stops the spin.
 */
package com.jalrevo.live.view.user;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.user.data.UserUpgradeData;

public class UserUpgradeFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * initView reads the string back under the same "json" key.
     */
    public static UserUpgradeFragment newInstance(String json) {
        Bundle args = new Bundle();
        args.putString("json",json);
        UserUpgradeFragment fragment = new UserUpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View rotateIv;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null){
            // This runs after onCreateView, so this width and wrap-content height replace the
            // full-display size set in initWindow.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Removes the title, makes the background transparent, sizes the window to the display and
     * lets an outside touch cancel it. It needs a non-null dialog and activity, and it runs before
     * the view is inflated because requestWindowFeature must come before content is added.
     */
    public final void  initWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels; params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_user_upgrade,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View view) {
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        rotateIv = view.findViewById(R.id.rotate_iv);
        // Makes one full turn about the view's center every 1500 ms, repeated without end; the
        // anticipate interpolator swings back a little before each turn.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new AnticipateInterpolator());
        rotateAnimation.setRepeatCount(-1);// 一直重复
        rotateIv.startAnimation(rotateAnimation);//开始动画
        TextView textView = view.findViewById(com.jalrevo.chat.R.id.txt_tv);
        try {
            // A missing argument bundle or malformed JSON throws, and the catch below handles it.
            String json = getArguments().getString("json");
            UserUpgradeData data = new Gson().fromJson(json, UserUpgradeData.class);
            if (data == null){
                dismissAllowingStateLoss();
                return;
            }
            textView.setText("等级升为"+data.level+"级");
        }catch (Exception e){
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.xinghai.live.R.id.back_iv){
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless spin that initView started.
        rotateIv.clearAnimation();
    }
}
