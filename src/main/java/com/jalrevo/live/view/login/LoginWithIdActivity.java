/*
 * Password sign-in screen. The user types an id and password, ticks the agreement box and taps the
 * login button, which passes the cleaned values to LoginModel.login. LoginModel calls back into
 * one of the onLogin methods, which show a toast, route through LoginModel.routeAfterLogin and
 * finish the activity. Two text watchers keep the canPhone and canCode flags current, and canLogin
 * mirrors them onto the button's enabled state. initData records an inviter id from OpenInstall
 * install data and builds the clickable agreement line, which relies on views that initView has
 * already looked up.
 */
package com.jalrevo.live.view.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.login.data.LoginData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 **/
@Route(path = "/activity/login_pwd")
public class LoginWithIdActivity extends BaseActivity implements View.OnClickListener, LoginModel.Callback {
    /**
     * Created in onCreate with this activity as both the callback and the context.
     */
    private LoginModel model;
    private EditText inputIdEd;
    private ImageView inputIdEmpty;
    private ImageView loginCheckBox;
    private EditText inputPwdEd;
    private ImageView inputPwdEmpty;
    private ImageView ivPwdVisible;
    private TextView openLoginIv;
    /**
     * canCode tracks the password field (at least 3 characters) and canPhone tracks the id field
     * (at least 4 after trimming). Both must be true to enable the button.
     */
    private boolean canCode, canPhone;
    /**
     * Four segments joined in order. Indexes 1 and 3 are the tappable agreement links, and 0 and 2
     * are plain text.
     */
    private static final String[] content = new String[]{"登录表示同意", "《用户协议》", "和", "《隐私声明》",};
    private TextView agreementTv;

    @Override
    public ActivityType getType() {
        return ActivityType.login_pwd;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_pwd);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // initView has to run before initData, because initAgreement writes into agreementTv,
        // which initView looks up.
        model = new LoginModel(this,this);
        initView();
        initData();
    }

    public final void initView() {
        inputIdEd = findViewById(R.id.input_id_ed);
        inputIdEmpty = findViewById(R.id.input_id_empty);
        inputIdEmpty.setOnClickListener(this);
        findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        loginCheckBox = findViewById(R.id.check_box);
        loginCheckBox.setOnClickListener(this);
        inputPwdEd = findViewById(R.id.input_pwd_ed);
        inputPwdEmpty = findViewById(R.id.input_pwd_empty);
        inputPwdEmpty.setOnClickListener(this);
        ivPwdVisible = findViewById(R.id.iv_pwd_visible);
        ivPwdVisible.setOnClickListener(this);
        openLoginIv = findViewById(R.id.open_login_iv);
        openLoginIv.setOnClickListener(this);
        agreementTv = findViewById(R.id.agreement_text);
        inputPwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the password field has text.
                if (StringUtils.isEmptyStr(s.toString())) inputPwdEmpty.setVisibility(View.INVISIBLE);
                else inputPwdEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                    return;
                }
                // The password length is not trimmed. For example, "ab" gives false, while "abc"
                // or three spaces give true.
                if (s.toString().length() >= 3) {
                    canCode = true;
                } else {
                    canCode = false;
                }
                canLogin();
            }
        });
        inputIdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmptyStr(s.toString())) inputIdEmpty.setVisibility(View.INVISIBLE);
                else inputIdEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                    return;
                }
                // The id is trimmed first. For example, " 123 " trims to "123", which has length
                // 3, so canPhone stays false.
                if (s.toString().trim().length() >= 4) {
                    canPhone = true;
                } else {
                    canPhone = false;
                }
                canLogin();
            }
        });
        findViewById(R.id.login_wx_ly).setOnClickListener(this);
        findViewById(R.id.login_phone_ly).setOnClickListener(this);
    }

    /**
     * Called from both watchers after each edit, so the button tracks the latest pair of flags.
     */
    public void canLogin() {
        if (canCode && canPhone) {
            openLoginIv.setEnabled(true);
        } else {
            openLoginIv.setEnabled(false);
        }
    }

    public final void initData() {

        // If OpenInstall returns install data, its string form is stored on the application as the
        // inviter user id. Without data, nothing is stored.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {

                String channelCode = appData.getChannel();
                if (appData.getData() != null) {
                    Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                    XgApplication.getApplication().setInviter_userid(appData.data.toString());
                }
            }

        });


        initAgreement();

    }

    public final void initAgreement() {
        SpannableStringBuilder outText = new SpannableStringBuilder();
        for (int i = 0; i < content.length; i++) {
            // Segments 0 and 2 are drawn black and the two links in the link colour, all at size
            // 12.
            int frontColor = Color.parseColor("#8C4EFF");
            if (i == 0 || i == 2) frontColor = Color.parseColor("#000000");
            SpannableString span = TextUtil.buildText(new TextData(content[i], frontColor, 12));
            // The loop index is copied into a final local so the anonymous click listener can
            // capture the value for this segment.
            int finalI = i;
            span.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    String linkUrl = null;
                    // Only indexes 1 and 3 look up a URL from ConfigUtil's cache. Other segments,
                    // or an empty cached value, return without opening the web screen.
                    switch (finalI) {
                        case 0:
                            break;
                        case 1:
                            linkUrl = ConfigUtil.getCachedValue("serviceAgreement");
                            break;
                        case 3:
                            linkUrl = ConfigUtil.getCachedValue("privacyStatement");
                            break;
                        default:
                            break;
                    }
                    Map<String, Object> map = new HashMap<>();
                    if (StringUtils.isEmptyStr(linkUrl)) return;
                    map.put("url", linkUrl);
                    RouterUtil.route(ActivityType.web, map);
                }
            }, frontColor), 0, content[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            outText.append(span);
        }

        // A transparent highlight stops a tapped link from flashing a background.
        // LinkMovementMethod lets the clickable spans in the text receive taps.
        agreementTv.setHighlightColor(getResources().getColor(R.color.transparent));
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(outText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.xinghai.live.R.id.back_iv:
            case R.id.input_code_back_iv:
                finish();
                break;
            case R.id.check_box:
                // Stores the state the box is about to take (!selected) under "hw_login_ys" for
                // channel "qk_02" and "login_ys" otherwise, then flips the selection.
                boolean selected = loginCheckBox.isSelected();
                KLog.e("selected-->"+selected);
                if("qk_02".equals(HttpUtils.getInstance().channel)){
                    MemoryModel.getInstance().saveBooleanValue("hw_login_ys",!selected);
                }else {
                    MemoryModel.getInstance().saveBooleanValue("login_ys",!selected);
                }

                loginCheckBox.setSelected(!selected);
                break;
            case R.id.input_id_empty:
                inputIdEd.setText("");
                break;
            case R.id.input_pwd_empty:

                inputPwdEd.setText("");
                break;
            case R.id.iv_pwd_visible:

                // Toggles between the hidden and visible password input types, using the icon's
                // selected state as the current mode.
                if (ivPwdVisible.isSelected()) {
                    ivPwdVisible.setSelected(false);
                    inputPwdEd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivPwdVisible.setSelected(true);
                    inputPwdEd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.open_login_iv:
                // The agreement check runs first, so an unticked box blocks login even when both
                // fields are valid.
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                WindowUtil.hideSoftInputView(this);
                if (canCode && canPhone) {
                    // All spaces are removed from the id, not only the ends. For example, "138
                    // 0000" becomes "1380000".
                    String s = inputIdEd.getText().toString().replace(" ", "").trim();
                    String s2 = inputPwdEd.getText().toString().trim();
                    // A password rejected by StringUtils.isValidPassword stops here with a hint
                    // toast. model.login is not called.
                    if (!StringUtils.isValidPassword(s2)) {
                        CustomedToast.info("请输入6-8位字母和数字组成的密码");
                        return;
                    }
                    model.login(s, s2);
                }
                break;
            case R.id.login_wx_ly:
                // Hands off to the login screen.
                RouterUtil.route(ActivityType.login);
                break;

            case R.id.login_phone_ly:
                // Falls through to the default case, which only breaks.
                RouterUtil.route(ActivityType.login_code);
            default:
                break;
        }
    }

    @Override
    public void onLogin(LoginData data,String name,String imgurl,int sex) {
        CustomedToast.info("登录成功");
        LoginModel.routeAfterLogin(data, name, sex);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses focus.
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onLogin(LoginData data) {
        CustomedToast.info("登录成功");
        WindowUtil.showSoftInputView(false, inputPwdEd);
        WindowUtil.hideSoftInputView(this);
        LoginModel.routeAfterLogin(data, null, 0);
        finish();
    }
}
