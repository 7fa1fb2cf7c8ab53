/*
 * Runs the phone-number and SMS-code sign-in screen. Two text watchers format the phone field as
 * groups of 3, 4 and 4 digits. They also set the canPhone and canCode flags, which the login tap
 * checks before passing the digits-only number and the code to InputCodeModel. A code request goes
 * through InputCodeModel.checkPhone; its onSmsCode callback starts a one-second Handler countdown
 * held in codeTime, and while codeTime is below 60 new requests are blocked. A successful login
 * comes back through onLogin, which routes on and closes the screen, and the agreement box must be
 * ticked before login is sent.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.Clickable;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.view.login.data.LoginData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered for ARouter under /activity/input_code; it is also the InputCodeModel callback, so
 * both network results arrive here.
 */
@Route(path = "/activity/input_code")
public class InputCodeActivity extends BaseActivity implements View.OnClickListener, InputCodeModel.Callback {

    private EditText inputCodePhoneEd;
    private View inputCodePhoneLine;
    private ImageView inputCodePhoneEmpty;
    private EditText codeEd;
    private View inputCodeLine;
    private ImageView inputCodeEmpty;
    private TextView oepnCodeTv;
    /**
     * True only while the code field holds exactly 4 characters; set by the code watcher.
     */
    private boolean canCode;
    /**
     * True only while the phone field holds 11 characters once spaces are removed; set by the
     * phone watcher.
     */
    private boolean canPhone;
    private InputCodeModel model;
    private ImageView loginCheckBox;
    private TextView oepnLoginIv;
    private TextView agreementTv;
    /**
     * Seconds left in the resend countdown: 60 means idle, and any lower value means a countdown
     * is running and the code button is blocked.
     */
    private int codeTime = 60;

    /**
     * Agreement line segments in display order; indexes 1 and 3 open addresses read from config,
     * while 0 and 2 are plain joining text.
     */
    private final static String[] content = new String[]{"同意", "《用户协议》", "和", "《隐私声明》"};

    @Override
    public ActivityType getType() {
        return ActivityType.input_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_code);
        // Places the top_bar view under the status bar and uses adjust-resize, so the keyboard
        // shrinks the layout instead of covering the input fields.
        ImmersionBar
                .with(this)
                .statusBarView(findViewById(com.xinghai.live.R.id.top_bar))
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // initView must run before initData, because initAgreement writes to agreementTv, which
        // initView looks up.
        initView();
        initData();
        // The model is created last; it is only used from click handlers, which cannot fire before
        // onCreate returns.
        model = new InputCodeModel(this);
    }

    public final void initData() {
        initAgreement();
        String channel = HttpUtils.getInstance().channel;
    }

    public final void initAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < content.length; i++) {
            int color = getColor(R.color.AppThemeTextColor);
            // Segments 0 and 2 are grey plain text; the two link segments use the theme text
            // colour.
            if (i == 0 || i == 2) {
                color = Color.parseColor("#999999");
            }
            final SpannableString sp = TextUtil.buildText(new TextData(content[i], color, 12));
            final int position = i;
            // Every segment gets a Clickable, but only positions 1 and 3 resolve a URL; the others
            // keep null, and the empty check returns before any routing.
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
                    // Opens the web screen with the cached address under the extra key url; if the
                    // config value is unset, the tap does nothing.
                    RouterUtil.route(ActivityType.web, extra);
                }
            }, color), 0, content[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(sp);
        }
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // TextView pass taps on to the clickable spans.
        agreementTv.setHighlightColor(getResources().getColor(R.color.transparent));
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(spannableStringBuilder);
    }

    public final void initView() {
        inputCodePhoneEd = findViewById(R.id.input_code_phone_ed);
        inputCodePhoneLine = findViewById(R.id.input_code_phone_line);
        inputCodePhoneEmpty = findViewById(R.id.input_code_phone_empty);
        inputCodePhoneEmpty.setOnClickListener(this);
        loginCheckBox = findViewById(R.id.check_box);
        loginCheckBox.setOnClickListener(this);

        codeEd = findViewById(R.id.code_ed);
        oepnCodeTv = findViewById(R.id.open_code_tv);
        oepnCodeTv.setOnClickListener(this);
        inputCodeLine = findViewById(R.id.input_code_line);
        inputCodeEmpty = findViewById(R.id.input_code_empty);
        inputCodeEmpty.setOnClickListener(this);
        oepnLoginIv = findViewById(R.id.open_login_iv);
        oepnLoginIv.setOnClickListener(this);
        agreementTv = findViewById(R.id.agreement_text);
        codeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button and underline follow whether the field has text: hidden and
                // grey when empty, shown and theme-coloured otherwise.
                if (StringUtils.isEmptyStr(s.toString())) {
                    inputCodeEmpty.setVisibility(View.INVISIBLE);
                    inputCodeLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
                } else {
                    inputCodeEmpty.setVisibility(View.VISIBLE);
                    inputCodeLine.setBackgroundColor(getColor(R.color.AppThemeTextColor));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // The code counts as complete only at exactly 4 characters; any other length,
                // including 5 from a paste, clears canCode.
                if (s.toString().length() == 4) {
                    canCode = true;
                } else {
                    canCode = false;
                }
                canLogin();
            }
        });
        inputCodePhoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmptyStr(s.toString())) {
                    inputCodePhoneEmpty.setVisibility(View.INVISIBLE);
                    inputCodePhoneLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
                } else {
                    inputCodePhoneEmpty.setVisibility(View.VISIBLE);
                    inputCodePhoneLine.setBackgroundColor(Color.parseColor("#57DAFF"));
                    String string = s.toString();
                    int length = string.length();
                    String replace = string.replace(" ", "");
                    // count == 1 means one character was just inserted; a space goes after the 3rd
                    // and 7th digit, so typing 13800138000 ends as 138 0013 8000 (13 characters,
                    // 11 digits).
                    if (count == 1) {
                        //手机号格式自动加空格
                        if (length == 4 && replace.length() == 4) {
                            // Four digits with no space, e.g. 1380, are rewritten as 138 0.
                            String substring = string.substring(3, 4);
                            string = string.substring(0, 3);
                            // Each rewrite moves the cursor to the end; setText reports the whole
                            // new text as changed, so count is neither 0 nor 1 on that nested call
                            // and formatting does not repeat.
                            inputCodePhoneEd.setText(string + " " + substring);
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                        if (length == 9 && replace.length() == 8) {
                            // Nine characters holding eight digits, e.g. 138 00138, are rewritten
                            // as 138 0013 8.
                            String substring = string.substring(8, 9);
                            string = string.substring(0, 8);
                            inputCodePhoneEd.setText(string + " " + substring);
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                        // Typing the 3rd or 7th digit, e.g. 138 or 138 0013, appends the separator
                        // at once, so the next digit lands after it.
                        if (length == 3 || length == 8) {
                            inputCodePhoneEd.setText(string + " ");
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                    } else if (count == 0) {
                        //手机号格式自动去空格
                        if (length == 9 && replace.length() == 7) {
                            // A deletion that leaves a trailing separator, e.g. 138 0013 8
                            // backspaced to 138 0013 plus a space, drops that space too, so one
                            // backspace removes the digit and its separator.
                            inputCodePhoneEd.setText(string.substring(0, 8));
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                        if (length == 4 && replace.length() == 3) {
                            // Same rule at the first separator: 138 plus a trailing space becomes
                            // 138.
                            inputCodePhoneEd.setText(string.substring(0, 3));
                            inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Spaces are stripped before counting, so the formatted 13-character text counts
                // as 11 digits.
                if (s.toString().replace(" ", "").length() == 11) {
                    canPhone = true;
                } else {
                    canPhone = false;
                }
                canLogin();
            }
        });
        // Raises the keyboard on the phone field 500 ms after setup rather than at once.
        inputCodePhoneEd.postDelayed(new Runnable() {
            @Override
            public void run() {
                WindowUtil.showSoftInputView(true, inputCodePhoneEd);
            }
        }, 500);
        findViewById(R.id.input_code_back_iv).setOnClickListener(this);
    }

    public void canLogin() {
        if (canCode && canPhone) {
            oepnLoginIv.setBackground(getResources().getDrawable(R.drawable.default_button));
        } else {
            oepnLoginIv.setBackground(getResources().getDrawable(R.drawable.default_button));
        }
    }

    @Override
    public void onClick(View v) {
        // Every control on this screen shares the fast-click key code_type, so a tap that
        // EventUtil.isFastClick flags is dropped whichever control it hits.
        if (EventUtil.isFastClick("code_type")) return;
        switch (v.getId()) {
            case R.id.input_code_back_iv:
                finish();
                break;
            case R.id.input_code_phone_empty:
                inputCodePhoneEd.setText("");
                break;
            case R.id.open_code_tv:
                // A value under 60 means the countdown is still running, so a new request is
                // refused without a message.
                if (codeTime < 60) {
                    return;
                }
                // The digits-only number must be exactly 11 long; otherwise an error toast is
                // shown and no request is made.
                String phone = inputCodePhoneEd.getText().toString().replace(" ", "");
                if (StringUtils.isEmptyStr(phone) || phone.length() != 11) {
                    CustomedToast.error("请输入正确的手机号");
                    return;
                }
                model.checkPhone(phone);
                break;
            case R.id.open_login_iv:
                // The agreement box must be ticked first. The keyboard is then hidden, and login
                // is sent only when both fields are complete; otherwise the tap ends after hiding
                // the keyboard.
                if (!loginCheckBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                WindowUtil.hideSoftInputView(this);
                if (canCode && canPhone) {
                    String phone1 = inputCodePhoneEd.getText().toString().replace(" ", "");
                    String code = codeEd.getText().toString();
                    model.login(phone1, code);
                }
                break;
            case R.id.input_code_empty:
                codeEd.setText("");
                break;
            case R.id.check_box:
                // Toggles the selection and saves the new value in MemoryModel before updating the
                // view: under hw_login_ys when the channel is qk_02, and under login_ys otherwise.
                boolean selected = loginCheckBox.isSelected();
                KLog.e("selected-->" + selected);
                boolean aBoolean = !selected;
                String platformAdCode = HttpUtils.getInstance().channel;
                if ("qk_02".equals(platformAdCode)) {
                    MemoryModel.getInstance().saveBooleanValue("hw_login_ys", aBoolean);
                } else {
                    MemoryModel.getInstance().saveBooleanValue("login_ys", aBoolean);
                }
                loginCheckBox.setSelected(aBoolean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so the handler stops updating views after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is closed whenever the screen leaves the foreground.
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onSmsCode() {
        CustomedToast.info("获取验证码成功");
        // Unless a countdown is running, the first message runs at once and shows "59s".
        if (codeTime == 60 && !handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
        // Moves the keyboard to the code field so the received code can be typed straight away.
        WindowUtil.showSoftInputView(true, codeEd);
    }

    @Override
    public void onLogin(LoginData data) {
        CustomedToast.info("登录成功");
        // The keyboard is closed before routing on; routeAfterLogin is passed no name and sex 0.
        WindowUtil.showSoftInputView(false, codeEd);
        WindowUtil.hideSoftInputView(this);
        LoginModel.routeAfterLogin(data, null, 0);
        finish();
    }

    /**
     * Countdown handler on the looper of the thread that builds the activity; each message lowers
     * codeTime once. Trace: 60 goes to 59, shows 59s and queues the next message in 1000 ms; when
     * codeTime reaches 0 it is reset to 60, the label reverts and nothing more is queued.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            codeTime--;
            if (codeTime == 0) {
                codeTime = 60;
                oepnCodeTv.setText("获取验证码");
            } else {
                oepnCodeTv.setText(codeTime + "s");
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
}
