/*
 * Shows the first sign-in screen, with loginWx and loginQQ buttons, phone-code and password
 * entries, and a clickable agreement line. The two third-party sign-ins go through LoginModel,
 * which reports back through the two onLogin overloads. The phone-code and password entries route
 * to their own screens. On creation the screen also reads OpenInstall install data and records an
 * inviter id on the application. The agreement box gates only the third-party buttons, and its
 * state is saved in MemoryModel each time it is toggled.
 */
package com.jalrevo.live.view.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.Clickable;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.login.data.LoginData;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered for ARouter under /activity/login and acts as the LoginModel callback.
 */
@Route(path = "/activity/login")
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginModel.Callback {

    private LoginModel model;
    private ImageView loginCheckBox;
    private TextView agreementTv;

    /**
     * Segments in display order: 0 and 2 are plain joining text, while 1 and 3 open the service
     * agreement and privacy statement addresses from config.
     */
    private final static String[] content = new String[]{"登录表示同意", "《用户协议》", "和", "《隐私声明》"};

    @Override
    public ActivityType getType() {
        return ActivityType.login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // LoginModel gets this activity both as its first argument and as its callback. It is
        // created before the views, though it is only used from click handlers.
        model = new LoginModel(this, this);
        initView();
        initData();
    }

    public final void initView() {
        loginCheckBox = findViewById(R.id.check_box);
        loginCheckBox.setOnClickListener(this);
        agreementTv = findViewById(R.id.agreement_text);
        findViewById(R.id.login_wx_ll).setOnClickListener(this);
        findViewById(R.id.login_qq_iv).setOnClickListener(this);
        findViewById(R.id.login_phone_ly).setOnClickListener(this);
        findViewById(R.id.login_user_ly).setOnClickListener(this);
    }

    public final void initData() {
        // When OpenInstall returns install data, its text is stored on the application as the
        // inviter user id; if getData is null, nothing is set.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                if (appData.getData() != null) {
                    Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                    XgApplication.getApplication().setInviter_userid(appData.getData().toString());
                }
            }
        });
        // Runs after initView, because it writes to agreementTv.
        initAgreement();
    }

    public final void initAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < content.length; i++) {
            // Link segments are purple and the joining segments 0 and 2 are black.
            int color = Color.parseColor("#8C4EFF");
            if (i == 0 || i == 2) {
                color = Color.parseColor("#000000");
            }
            final SpannableString sp = TextUtil.buildText(new TextData(content[i], color, 12));
            final int position = i;
            // Every segment gets a Clickable, but positions 0 and 2 leave the URL null and return
            // early; 1 and 3 route to the web screen with the cached address under url.
            sp.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    String url = null;
                    switch (position) {
                        case 0:
                            break;
                        case 1:
                            url = ConfigUtil.getCachedValue("serviceAgreement");
                            break;
                        case 2:
                            break;
                        case 3:
                            url = ConfigUtil.getCachedValue("privacyStatement");
                            break;
                        default:
                            break;
                    }
                    Map<String, Object> extra = new HashMap<>();
                    if (StringUtils.isEmptyStr(url)) {
                        return;
                    }
                    extra.put("url", url);
                    RouterUtil.route(ActivityType.web, extra);
                }
            }, color), 0, content[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(sp);
        }
        // A transparent highlight hides the tap flash, and LinkMovementMethod lets the TextView
        // deliver taps to the clickable spans.
        agreementTv.setHighlightColor(getResources().getColor(R.color.transparent));
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The phone-code and password entries route straight away without checking the
            // agreement box; only the third-party buttons require it.
            case R.id.login_phone_ly:
                RouterUtil.route(ActivityType.login_code);
                break;
            case R.id.login_user_ly:
                RouterUtil.route(ActivityType.login_pwd);
                break;
            case R.id.login_wx_ll:
                // If the box is unticked, an error toast is shown and the model is not called.
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                model.loginWx();
                break;
            case R.id.login_qq_iv:
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                model.loginQQ();
                break;
            case R.id.open_login_iv:
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                break;
            case R.id.check_box:
                // Toggles the selection and saves the new value under hw_login_ys when the channel
                // is qk_02, or under login_ys otherwise, then updates the view.
                boolean selected = loginCheckBox.isSelected();
                boolean aBoolean = !selected;
                String platformAdCode = HttpUtils.getInstance().channel;
                if ("qk_02".equals(platformAdCode)){
                    MemoryModel.getInstance().saveBooleanValue("hw_login_ys", aBoolean);
                }else{
                    MemoryModel.getInstance().saveBooleanValue("login_ys", aBoolean);
                }
                loginCheckBox.setSelected(aBoolean);
                break;
            default:
                break;
        }
    }

    /**
     * Both overloads show the toast, go on after the login (a first one completes the profile,
     * with the name and sex the sign-in knew) and close this screen.
     */
    @Override
    public void onLogin(LoginData data, String name, String icon, int sex) {
        CustomedToast.info("登录成功");
        LoginModel.routeAfterLogin(data, name, sex);
        finish();
    }

    @Override
    public void onLogin(LoginData data) {
        CustomedToast.info("登录成功");
        LoginModel.routeAfterLogin(data, null, 0);
        finish();
    }
}
