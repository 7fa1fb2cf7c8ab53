/*
 * Shows a web page in a screen-wide dialog anchored to the bottom, whose WebView height can be set
 * by a pageHeight query parameter in the url. newInstance stores the room id and url as arguments.
 * onCreateView prepares the window and inflates the layout. onViewCreated registers on EventBus,
 * reads the arguments, loads the page through the CommonWebH5Manager built in initView, and then
 * sizes the WebView. While the view exists, join_gold_egg events are forwarded to the page's
 * onJoinQueue script method.
 */
package com.jalrevo.live.view.room.dialog.webview;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.web.CommonWebH5Callback;
import com.jalrevo.live.view.web.CommonWebH5Manager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页弹窗
 */
public class WebViewDialog extends BaseDialogFragment implements View.OnClickListener {

    private final static String EXTRA_ROOM_ID = "extra_room_id";
    private final static String WEB_URL = "web_url";
    private long roomId;
    private String url;
    private WebView webView;
    private CommonWebH5Manager h5Manager;


    public static WebViewDialog newInstance(long liveId, String url) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ROOM_ID, liveId);
        args.putString(WEB_URL, url);
        WebViewDialog fragment = new WebViewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Replaces the full-display size from initWindow: the width becomes the screen width
            // and the height wraps the content, so the WebView's own height decides how tall the
            // dialog is.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Runs from onCreateView, before the dialog's content is set, which requestWindowFeature
     * requires. Bottom gravity anchors the window to the lower edge, and dim amount 0 leaves what
     * is behind it undimmed.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.dialog_web, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice, as would
        // happen if the view were created again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        roomId = getArguments().getLong(EXTRA_ROOM_ID);
        url = getArguments().getString(WEB_URL);
        // initView replaces url with its decoded form, so the query parsing below reads the
        // decoded url.
        initView(view);


        // 从url参数pageHeight中取出网页高度
        try {
            String regex = "\\?";
            String[] strs
                    = url.split(regex);
            // Only the text between the first and second ? is parsed. For page?pageHeight=300&a=1
            // the map becomes pageHeight→300 and a→1, and the WebView gets the screen width and a
            // height of 300 dp in pixels.
            if (strs.length > 1) {
                String params = strs[1].toString();
                String[] array = params.split("&");

                Map<String, String> keyValuePairs = new HashMap<String, String>();
                for (String string : array) {
                    String[] elements = string.split("=");
                    String key = URLDecoder.decode(elements[0], "UTF-8");
                    String value = URLDecoder.decode(elements[1], "UTF-8");
                    keyValuePairs.put(key, value);
                }
                // No pageHeight key (parseInt of null), a pair without = or a non-numeric value
                // throws into the empty catch and leaves the WebView at its layout height; a url
                // without ? skips sizing.
                int pageHeight = Integer.parseInt(keyValuePairs.get("pageHeight"));
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.width = UiUtil.getScreenWidth();
                layoutParams.height = UiUtil.dip2Pixel(pageHeight);
                webView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
        }
    }

    public final void initView(View view) {

        TitleView titleView = view.findViewById(R.id.title);
        titleView.setTitle("金蛋活动");
        webView = view.findViewById(R.id.web);
        h5Manager = new CommonWebH5Manager(getActivity(), getActivity().getWindow(), webView, new CommonWebH5Callback() {
            @Override
            public void callbackTitle(String title) {
            }

            @Override
            public void onLoadSuccess(String url) {
            }

            @Override
            public void finishWeb() {
            }

            @Override
            public void onActivityDestroy() {
            }
        });
        url = Utils.toURLDecoder(url);
        // The page is loaded from the decoded url with every backslash removed, while the url
        // field keeps any backslashes.
        h5Manager.setBaseUrl(url.replace("\\", ""), true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only delivered between register in onViewCreated and unregister in onDestroyView, so
     * initView has already built h5Manager; event types other than join_gold_egg are ignored.
     */
    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if(event == null){
            return;
        }
        switch (event.type){
            case join_gold_egg: {
                h5Manager.invokeZDJSMethod("onJoinQueue", event.value.toString());
                break;
            }
        }
    }

}
