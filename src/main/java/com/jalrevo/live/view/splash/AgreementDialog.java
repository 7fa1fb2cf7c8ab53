/*
 * Shows a full-screen agreement dialog with two tappable agreement titles and records whether the
 * user consents. onCreateView sets up the window, and onViewCreated builds the styled text and
 * wires the buttons. Consent only goes through when the check box is selected: it stores true
 * under "agreement", notifies the optional Callback and dismisses. Disagree stores false, notifies
 * and dismisses. setCallback must be called before the user taps, otherwise notifications are
 * skipped.
 */
package com.jalrevo.live.view.splash;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.Clickable;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议弹窗
 */
public class AgreementDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Check-box image whose selected state is the "checked" flag; its own click listener toggles
     * it.
     */
    private ImageView cbAgree;
    /**
     * Resolved from application resources when the class is initialized, so the application
     * instance must already exist.
     */
    private static final String app_sort_name = XgApplication.getApplication().getResources().getString(R.string.app_name_sort);
    /**
     * Segments are appended in this order; indices 1 and 3 are the agreement titles that get the
     * theme color and open a web page, while the others are grey and their clicks do nothing.
     */
    private static final String[] content = {"为了更好保障您的合法权益，请阅读", "《用户注册协议》", "和", "《用户隐私协议》",
            "，帮助您了解我们为您提供的服务，以及保障该服务正常运行所必票的信息。点击“同意并继续”表示您已阅读并同意接受我们的服务，使用基础服务时可能会收集你的设备识别码、用于识别设备，进行安全风控。如涉及个人敏感信息的收集，" + app_sort_name + "会单独获得您的同意。感谢您的信任。\n" +
                    "1.当您使用" + app_sort_name + "及相关服务时，为了保障软件与服务的正常运行，我们可能会申请系统设备权限收集设备信息、日志信息，用于信息推送和安全\n" +
                    "2.当您发布音视频、图片文字等内容以及享受直播服务时，我们会向您申请相机、照片、麦克风权限和设备所在位置信息权限。\n" +
                    "3.为确保您设备操作环境的安全以及提供服务所必需，防止恶意程序和反作弊，我们会申请获取您设备上已安装或正在运行的必要的软件列表信点。\n" +
                    "4.您可以访问、更正、删除您的账号信息，我们也提供账户注销、投诉方式。"};

    /**
     * May stay null, in which case the buttons only persist the choice and dismiss.
     */
    private Callback callback;

    public static AgreementDialog newInstance() {
        Bundle args = new Bundle();
        AgreementDialog fragment = new AgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-applies the screen size each time the dialog starts; unlike initWindow, this guards
     * against a missing dialog or window.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置全屏大小
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), UiUtil.getScreenHeight());
        }
    }

    /**
     * Called from onCreateView before the layout is inflated, because requestWindowFeature must
     * run before content is set. The back key and touches outside are disabled, so one of the two
     * buttons is the only way out.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = outMetrics.widthPixels;
        lp.height = outMetrics.heightPixels;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.AgreementStyle);
        return inflater.inflate(R.layout.fragment_agreement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View view) {
        TextView agreementTv = view.findViewById(R.id.agreement_tv);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int position = 0; position < content.length; position++) {
            // Plain segments use grey; only the two title indices are overridden below.
            int color = Color.parseColor("#999999");
            if (position == 1 || position == 3) {
                color = getResources().getColor(R.color.AppThemeTextColor);
            }
            // Every segment is built at size 14 with its chosen color.
            SpannableString ss = TextUtil.buildText(new TextData(content[position], color, 14));
            // Effectively-final copy of the loop index, so the anonymous listener captures this
            // segment's index rather than the loop variable.
            int clickPosition = position;
            ss.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, position 0 matches no case, so url stays null and the early
                    // return below skips routing.
                    String url = null;
                    switch (clickPosition) {
                        case 1:
                            url = "http://h5.example/#/serviceprotocol";
                            break;
                        case 3:
                            url = "http://h5.example/#/privacy";
                            break;
                    }

                    Map<String, Object> params = new HashMap<>();
                    if (StringUtils.isEmptyStr(url))
                        return;
                    // Encoded before being passed as the "url" route parameter to the web screen.
                    params.put("url", Utils.toURLEncoder(url));
                    RouterUtil.route(ActivityType.web, params);
                }
            }, color), 0, content[position].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(ss);
        }
        // A transparent highlight hides the tap background, and LinkMovementMethod is needed for
        // the Clickable spans to receive taps.
        agreementTv.setHighlightColor(getResources().getColor(R.color.transparent));
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(stringBuilder);

        view.findViewById(R.id.consent_iv).setOnClickListener(this);
        view.findViewById(R.id.disagree_tv).setOnClickListener(this);
        cbAgree = view.findViewById(R.id.check_box);
        cbAgree.setOnClickListener((v) -> {
            boolean status = cbAgree.isSelected();
            cbAgree.setSelected(!status);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consent_iv:
                // Consent requires the box to be selected; otherwise an error toast is shown and
                // the dialog stays open.
                if (cbAgree.isSelected()) {
                    MemoryModel.getInstance().saveBooleanValue("agreement", true);
                    if (callback != null)
                        callback.onConsent();
                    // Allows dismissal even if the host state has already been saved.
                    dismissAllowingStateLoss();
                    return;
                }
                CustomedToast.error("请勾选下方我已知晓");
                break;
            case R.id.disagree_tv:
                // Disagree does not depend on the check box and always closes the dialog.
                MemoryModel.getInstance().saveBooleanValue("agreement", false);
                if (callback != null)
                    callback.onDisagree();
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConsent();

        void onDisagree();
    }
}
