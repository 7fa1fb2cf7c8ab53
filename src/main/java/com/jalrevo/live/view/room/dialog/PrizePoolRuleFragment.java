/*
 * Centered dialog that shows the prize pool rules page in a WebView. initView binds the WebView
 * and close button and reads the page address from the "luckyPoolDesc" config entry in
 * MemoryModel. initData then URL-decodes it and loads it through CommonWebH5Manager, with this
 * fragment as the web callback. initView must run before initData, since initData uses both
 * webView and url. The dialog closes from the close button, when the web page asks to finish, or
 * when the hosting activity is destroyed.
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
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.web.CommonWebH5Callback;
import com.jalrevo.live.view.web.CommonWebH5Manager;

public class PrizePoolRuleFragment extends BaseDialogFragment implements CommonWebH5Callback {

    private WebView webView;
    private ImageView ruleCloseIv;
    private CommonWebH5Manager h5Manager;
    private String url;

    public static PrizePoolRuleFragment newInstance() {
        Bundle args = new Bundle();
        PrizePoolRuleFragment fragment = new PrizePoolRuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after the dialog is shown and replaces the full-screen size from initWindow with screen
     * width and wrap-content height.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called from onCreateView, before the view is attached, because requestWindowFeature must
     * precede adding content. The gravity is centered rather than bottom-aligned.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        //点击空白区域是否可dismiss 还是有默认背景
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up and given its animation style before the layout is inflated.
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_prize_pool_rule, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public final void initView(View view){
        webView = view.findViewById(R.id.rule_webview);
        ruleCloseIv = view.findViewById(R.id.rule_close_iv);
        ruleCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        url = MemoryModel.getInstance().getConfig("luckyPoolDesc");
    }

    public final void initData(){
        h5Manager = new CommonWebH5Manager(getActivity(), getActivity().getWindow(), webView, this);
        // The config value is URL-decoded before being handed to the manager as the base URL.
        url = Utils.toURLDecoder(url);
        h5Manager.setBaseUrl(url, true);
    }

    @Override
    public void onLoadSuccess(String url) {

    }

    @Override
    public void callbackTitle(String title) {

    }

    /**
     * Closes the dialog together with the hosting activity.
     */
    @Override
    public void onActivityDestroy() {
        dismiss();
    }

    /**
     * Lets the web page close the dialog.
     */
    @Override
    public void finishWeb() {
        dismiss();
    }
}
