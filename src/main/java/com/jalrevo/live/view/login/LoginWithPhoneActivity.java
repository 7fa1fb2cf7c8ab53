/*
 * Runs the phone-number and SMS-code login screen. Two text watchers format the phone field as
 * 3-4-4 digits and set the canPhone and canCode flags, and canLogin turns those flags into the
 * enabled state of the login button. Clicks are routed through onClick to InputCodeModel for
 * sending and checking codes, or to LoginModel for the third-party login. The results come back
 * through onSmsCode, which starts the handler-driven resend countdown, and through the two onLogin
 * overloads, which route onward and close the screen. Every login path except the route to other
 * login screens first requires the agreement checkbox to be selected.
 */
package com.jalrevo.live.view.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

@Route(path = "/activity/login_code")
public class LoginWithPhoneActivity extends BaseActivity implements View.OnClickListener, LoginModel.Callback, InputCodeModel.Callback {

    /**
     * Tells BaseActivity and the router which screen this is; it matches the path in the Route
     * annotation.
     */
    @Override
    public ActivityType getType() {
        return ActivityType.login_code;
    }

    private LoginModel model;
    private InputCodeModel codeModel;

    private EditText inputCodePhoneEd;
    private EditText codeEd;
    private ImageView loginCheckBox;
    private TextView openLoginIv;
    private TextView oepnCodeTv;
    private ImageView inputCodePhoneEmpty;
    private ImageView inputCodeEmpty;
    private TextView agreementTv;

    private boolean canPhone;
    private boolean canCode;

    /**
     * Seconds left before another code can be requested. The value 60 means idle: onClick ignores
     * code requests below 60, and onSmsCode only starts the countdown at 60.
     */
    private int codeTime=60;

    /**
     * Drives the countdown with message 1. The first message arrives at once and drops the count
     * to 59, each later one comes a second after the last, and reaching 0 resets the count to 60
     * and restores the prompt text. The label therefore shows 59s down to 1s.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            codeTime--;
            if(codeTime==0){
                codeTime=60;
                oepnCodeTv.setText("获取验证码");
            }else{
                oepnCodeTv.setText(codeTime+"s");
                // Reschedules itself only while counting, so the chain stops by itself at zero;
                // onDestroy clears any pending message.
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_code);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // Both models must exist before initView attaches listeners that call them.
        model= new LoginModel(this, this);
        codeModel = new InputCodeModel(this);
        initView();
        initData();

    }

    public final void initView(){
        inputCodePhoneEd = findViewById(R.id.input_code_phone_ed);
        inputCodePhoneEmpty = findViewById(R.id.input_code_phone_empty);
        inputCodePhoneEmpty.setOnClickListener(this);
        findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        loginCheckBox = findViewById(R.id.check_box);
        loginCheckBox.setOnClickListener(this);
        codeEd = findViewById(R.id.code_ed);
        oepnCodeTv = findViewById(R.id.open_code_tv);
        oepnCodeTv.setOnClickListener(this);
        inputCodeEmpty = findViewById(R.id.input_code_empty);
        inputCodeEmpty.setOnClickListener(this);
        openLoginIv = findViewById(R.id.open_login_iv);
        openLoginIv.setOnClickListener(this);
        agreementTv = findViewById(R.id.agreement_text);
        // Shows the clear icon only while the code field has text, and marks the code as usable
        // once it has at least 4 characters.
        codeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmptyStr(s.toString())) {
                    inputCodeEmpty.setVisibility(View.INVISIBLE);
                } else {
                    inputCodeEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                String code = s.toString();
                if (code.length() >= 4) {
                    canCode = true;
                } else {
                    canCode = false;
                }
                // Every edit re-evaluates the login button, so clearing either field disables it
                // again.
                canLogin();
            }
        });


        inputCodePhoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reformats the phone number as groups of 3-4-4 separated by spaces. count==1 is a
            // single typed character and count==0 is a deletion. setText calls re-enter this
            // watcher with count equal to the whole new length, so these branches do not fire
            // again on their own rewrites.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmptyStr(s.toString())) {
                    inputCodePhoneEmpty.setVisibility(View.INVISIBLE);
                }else {
                    String content = s.toString();
                    inputCodePhoneEmpty.setVisibility(View.VISIBLE);
                    int length = content.length();
                    content = content.replace(" ","");
                    if(count==1){//输入
                        // A fourth digit with no separator, such as "1381", becomes "138 1".
                        if(length==4&&content.length()==4){
                            String string = s.toString().substring(3,4);
                            content = s.toString().substring(0,3);
                            inputCodePhoneEd.setText(content +" "+string);
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }

                        // Nine characters holding 8 digits means a digit follows the 8th character
                        // without a separator: "138 12345" becomes "138 1234 5".
                        if(length==9&&content.length()==8){
                            String string = s.toString().substring(8,9);
                            content = s.toString().substring(0,8);
                            inputCodePhoneEd.setText(content +" "+string);
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                        // Reaching 3 or 8 characters adds the separator ahead of time: "138"
                        // becomes "138 " and "138 1234" becomes "138 1234 ".
                        if(length==3||length==8){
                            inputCodePhoneEd.setText(s.toString() +" ");
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                    }else if(count==0){//删除
                        // Deleting a digit right after the second separator leaves a dangling
                        // space, so "138 1234 " is trimmed to "138 1234".
                        if(length==9&&content.length()==7){
                            inputCodePhoneEd.setText(s.toString().substring(0,8));
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                        // The same trim applies to the first group: "138 " becomes "138".
                        if(length==4&&content.length()==3){
                            inputCodePhoneEd.setText(s.toString().substring(0,3));
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }


                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Spaces are stripped before counting, so only exactly 11 digits mark the phone as
                // usable.
                String code = s.toString().replace(" ","");
                if (code.length() == 11) {
                    canPhone = true;
                } else {
                    canPhone = false;
                }
                canLogin();
            }
        });
        findViewById(R.id.login_wx_ly).setOnClickListener(this);
        findViewById(R.id.login_phone_iv).setOnClickListener(this);
        findViewById(R.id.login_qq_iv).setOnClickListener(this);
        findViewById(R.id.login_user_ly).setOnClickListener(this);
    }
    /**
     * The only place that enables the login button; the click handler still re-checks both flags.
     */
    public void canLogin(){
        openLoginIv.setEnabled(canCode&&canPhone);
    }

    /**
     * Asks the install-attribution SDK for data attached to this install and, when present, stores
     * its string form on the application as the inviter user id.
     */
    public final void initData(){
        //邀请人id
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                appData.getChannel();
                if (appData.getData() != null) {
                    Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                    XgApplication.getApplication().setInviter_userid(appData.data.toString());
                }
            }
        });
        initAgreement();
    }

    /**
     * Segments of the agreement line; the odd indices are the two links.
     */
    private static final String[] content = new String[]{
            "登录表示同意", "《用户协议》", "和", "《隐私声明》",
    };


    /**
     * Builds the agreement line from the four segments. Indices 0 and 2 are plain black text, and
     * 1 and 3 are purple and open the service agreement or privacy URL from cached config in the
     * web screen. The plain segments also get a Clickable, but their url stays null, so a tap on
     * them returns without routing.
     */
    public final void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < content.length; i++) {
            int color = Color.parseColor("#8C4EFF");
            if (i == 0 || i == 2) {
                color = Color.parseColor("#000000");
            }
            int finalI = i;
            SpannableString span = TextUtil.buildText(new TextData(content[i], color, 12));
            Clickable clickable = new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = null;
                    switch (finalI) {
                        case 1:
                            url = ConfigUtil.getCachedValue("serviceAgreement");
                            break;
                        case 3:
                            url = ConfigUtil.getCachedValue("privacyStatement");
                            break;
                    }

                    Map<String, Object> tunnel = new HashMap<>();
                    // A missing or empty config value makes the link do nothing instead of opening
                    // an empty page.
                    if (StringUtils.isEmptyStr(url))
                        return;
                    tunnel.put("url", url);
                    RouterUtil.route(ActivityType.web, tunnel);

                }
            }, color);
            span.setSpan(clickable, 0, content[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);
        }
        // LinkMovementMethod is needed for the spans to receive taps; the transparent highlight
        // stops the tapped segment from being shaded.
        agreementTv.setHighlightColor(getResources().getColor(R.color.transparent));
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(builder);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.xinghai.live.R.id.back_iv:
            case R.id.input_code_back_iv:
                finish();
                break;
            //协议
            case R.id.check_box:
                // Toggles the checkbox and saves the new state under a key chosen by the HTTP
                // channel, so each channel keeps its own consent flag.
                boolean selected = loginCheckBox.isSelected();
                KLog.e("selected-->" + selected);
                if ("qk_02".equals(HttpUtils.getInstance().channel)) {
                    MemoryModel.getInstance().saveBooleanValue("hw_login_ys", !selected);
                } else {
                    MemoryModel.getInstance().saveBooleanValue("login_ys", !selected);
                }
                loginCheckBox.setSelected(!selected);
                break;

            case R.id.open_code_tv:
                // A countdown is running, so a new code request is ignored until it finishes.
                if(codeTime<60){
                    return;
                }
                String phone = inputCodePhoneEd.getText().toString().replace(" ","");
                if (StringUtils.isEmptyStr(phone) || phone.length() != 11) {
                    CustomedToast.error("请输入正确的手机号");
                    return;
                }
                // Sends the code request. onSmsCode is the callback that starts the countdown once
                // it succeeds.
                codeModel.checkPhone(phone);
                break;
            case R.id.input_code_empty:
                codeEd.setText("");
                break;
            case R.id.input_code_phone_empty:
                inputCodePhoneEd.setText("");
                break;

            case R.id.open_login_iv:
                // Consent is checked before the flags, so an unchecked box shows the consent error
                // even when both fields are valid.
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                WindowUtil.hideSoftInputView(this);
                if (canCode&&canPhone) {
                    String phone_s = inputCodePhoneEd.getText().toString().replace(" ","");
                    // The code is sent as typed; only the phone has its separators removed.
                    String code = codeEd.getText().toString();
                    codeModel.login(phone_s,code);
                }
                break;
            case R.id.login_wx_ly:
                // Opens the general login screen instead of logging in here, so it is not gated on
                // the checkbox.
                RouterUtil.route(ActivityType.login);
                break;
            case R.id.login_qq_iv:
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                model.loginQQ();
                break;
            case R.id.login_user_ly:
                RouterUtil.route(ActivityType.login_pwd);
                break;

        }
    }

    /**
     * Callback from LoginModel for the third-party login. It passes name and sex to the shared
     * post-login routing and closes this screen.
     */
    @Override
    public void onLogin(LoginData loginData, String name, String icon, int sex) {
        CustomedToast.info("登录成功");
        LoginModel.routeAfterLogin(loginData, name, sex);
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so the handler does not update a destroyed view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onSmsCode() {
        CustomedToast.info("获取验证码成功");
        // Starts the countdown only when idle and no tick is queued, so a repeated success
        // callback cannot start two message chains and double the speed.
        if(codeTime==60&&!handler.hasMessages(1)){
            codeTime=60;
            handler.sendEmptyMessage(1);
        }
        WindowUtil.showSoftInputView(true,codeEd);
    }

    /**
     * Callback from InputCodeModel after a successful code login. It hides the keyboard before
     * routing with no profile name and sex 0, then closes this screen.
     */
    @Override
    public void onLogin(LoginData loginData) {
        CustomedToast.info("登录成功");
        WindowUtil.showSoftInputView(false,codeEd);
        WindowUtil.hideSoftInputView(this);
        LoginModel.routeAfterLogin(loginData, null, 0);
        finish();
    }
}
