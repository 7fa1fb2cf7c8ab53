/*
 * Shows a full-screen dialog that plays one SVGA animation loaded from a URL, and closes itself
 * when the animation finishes or the back icon is tapped. newInstance stores the URL in the
 * arguments bundle under "svgaUrl". onCreateView sizes and styles the window before inflating the
 * layout. onViewCreated wires the view and starts playback, and onDestroy stops the player. The
 * player helper is the one piece of state shared between view setup and teardown.
 */
package com.jalrevo.live.view.dress_up;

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

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 预览解析svg展示的dialog
 */
public class SvgaShowPreViewDialog extends BaseDialogFragment {

    /**
     * Created in initView and stopped in onDestroy. It stays null if the view was never built,
     * which is why onDestroy checks it first.
     */
    private SvgaSingleUtils svgaSingleUtils;

    /**svg连接地址*/
    public static SvgaShowPreViewDialog newInstance(String svgaUrl) {
        // The URL is kept in the arguments bundle so it survives the fragment being recreated.
        // initView reads it back with the same "svgaUrl" key.
        Bundle r = new Bundle();
        r.putString("svgaUrl", svgaUrl);
        SvgaShowPreViewDialog svgaShowPreViewDialog = new SvgaShowPreViewDialog ();
        svgaShowPreViewDialog.setArguments(r);
        return svgaShowPreViewDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // This runs in onStart, after initWindow has already set pixel sizes, so this width
            // and full-parent height are the last layout values applied to the window.
            getDialog().getWindow().setLayout( UiUtil.getScreenWidth()  ,WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Must run before the content view exists, because requestWindowFeature is only honoured
     * before that point; onCreateView calls it first for this reason. It assumes getDialog() and
     * its window are non-null.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_svga_show_preview, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View view) {
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        SVGAImageView svgeView = view.findViewById(R.id.svag_view);
        /**svga资源的初始化*/
        svgaSingleUtils = new SvgaSingleUtils(getContext(),svgeView);
        svgaSingleUtils.initAnimator();
        /**加载动画的各种回调*/
        svgaSingleUtils.setCallback(new SvgaSingleUtils.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void onFinished() {
                // Uses the state-loss variant because the finish callback can arrive after the
                // host has saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        // Playback starts as soon as the view is ready. If the key is absent, getString returns
        // null and that null is passed to the player.
        svgaSingleUtils.startUrlAnimator(getArguments().getString("svgaUrl"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**svga资源的停止*/
        if(svgaSingleUtils!=null){
            // Stops the animation so it does not keep running after the dialog is gone.
            svgaSingleUtils.stopSVGA();
        }
    }
}
