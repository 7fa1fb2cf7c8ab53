/*
 * Drives one screen that binds, changes or unbinds a phone number, with the mode taken from the
 * type field. initView sets the title texts and an sms type code for that mode. Two text watchers
 * keep canPhone (11 characters once spaces are removed) and canCode (6 characters) current, and
 * canLogin shows both in the next button's selected state. Taps go through onClick to
 * BinDingModel: checkPhone requests a code, and next submits the phone, the code and the sms type.
 * The model answers through onSmsCode and onSuccess, and the handler counts codeTime down once per
 * second.
 */
package com.jalrevo.live.view.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;
import com.jalrevo.live.utils.CopyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号
 */
@Route(path = "/activity/binding_phone")
public class BinDingPhoneActivity extends BaseActivity implements View.OnClickListener, BinDingModel.Callback {

    /**
     * initView and onSuccess compare only against the binding and update values, so "relieave",
     * any other value and null all take the unbind path.
     */
    public static String TYPE_BINDING = "binding";
    public static String TYPE_UPDATE = "update";
    public static String TYPE_RELIEVE = "relieave";


    @Autowired
    public String type;
    @Autowired
    public String phone;

    private TextView customerService, next, oepnCodeTv;
    private EditText inputCodePhoneEd, codeEd;
    private BinDingModel model;

    /**
     * These two flags gate both the next button's look and the submit in onClick; setPhone sets
     * canPhone directly for a prefilled number.
     */
    private boolean canPhone;
    private boolean canCode;
    /**
     * Passed unchanged to both model calls and set once in initView: 6 for binding, 5 for
     * changing, 8 for unbinding.
     */
    private int smsType;
    /**
     * Seconds left before a code may be requested again; 60 means no countdown, and any lower
     * value blocks open_code_tv.
     */
    private int codeTime = 60;

    /**
     * Each message decrements codeTime and reposts itself one second later. Starting from 60, the
     * first tick shows "59s", and the 60th tick reaches 0, resets to 60 and restores the label,
     * which ends the chain.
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

    @Override
    public ActivityType getType() {
        return ActivityType.binding_phone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        model = new BinDingModel(this);
        initView();
        // The button starts unselected, and only canLogin selects it once both fields are
        // complete.
        next.setSelected(false);
    }

    public final void initView() {
        TitleView title = findViewById(R.id.title);
        TextView nameTv = findViewById(R.id.name_tv);

        customerService = findViewById(R.id.customer_service);
        customerService.setOnClickListener(this);
        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        inputCodePhoneEd = findViewById(R.id.input_code_phone_ed);
        codeEd = findViewById(R.id.code_ed);
        oepnCodeTv = findViewById(R.id.open_code_tv);
        oepnCodeTv.setOnClickListener(this);

        if (TYPE_BINDING.equals(type)) {
            //绑定手机号
            smsType = 6;
            title.setTitle("绑定手机号");
            nameTv.setText("绑定手机号");
            findViewById(R.id.bottom_layout).setVisibility(View.GONE);
            findViewById(R.id.bottom_layout2).setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    WindowUtil.showSoftInputView(true, inputCodePhoneEd);
                }
            }, 200);
        } else if (TYPE_UPDATE.equals(type)) {
            //更换手机号
            smsType = 5;
            title.setTitle("更换手机号");
            nameTv.setText("更换手机号");
            // A phone extra prefills and locks the phone field; without one, the user types the
            // number.
            if (!StringUtils.isEmptyStr(phone)) {
                setPhone();
            }
            customerService.setVisibility(View.VISIBLE);
        } else {
            //解绑手机号
            smsType = 8;
            title.setTitle("手机验证");
            nameTv.setText("解绑手机号");
            if (!StringUtils.isEmptyStr(phone)) {
                setPhone();
            }
            customerService.setVisibility(View.VISIBLE);
        }

        codeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Exactly six characters count as a full code; nothing here checks that they are
                // digits.
                if (s.toString().length() == 6) {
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
                // Formats the number as 3-4-4 groups while typing. count is the number of
                // characters just inserted, so 1 is a keystroke and 0 a deletion. Each setText
                // below re-enters this method with count equal to the whole new length, so these
                // branches do not fire again.
                if (StringUtils.isEmptyStr(s.toString())) {
                    return;
                }
                String str = s.toString();
                int curSelection = str.length(); //当前文本长度
                String subStr = str.replace(" ", "");   //删除空格后
                if (count == 1) {   // 输入新的字符
                    // A fourth character typed with no space yet, as in "1234", becomes "123 4".
                    if ((curSelection == 4 && subStr.length() == 4)) {  //如果删除空格后的长度与原始的相等，则说明原始字符串中不存在空格
                        String lastChar = str.substring(3, 4);
                        str = str.substring(0, 3);  //取出0-2位的字符串
                        inputCodePhoneEd.setText(str + " " + lastChar); //用新的字符串设置textview
                        inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());  //重新设置光标位置
                    }

                    // A ninth character with only one space before it, as in "123 45678", becomes
                    // "123 4567 8".
                    if ((curSelection == 9 && subStr.length() == 8)) {  //如果删除空格后的长度与原始的相等，则说明原始字符串中不存在空格
                        String lastChar = str.substring(8, 9);
                        str = str.substring(0, 8);
                        inputCodePhoneEd.setText(str + " " + lastChar);
                        inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                    }

                    // Reaching 3 or 8 characters, as in "123" or "123 4567", appends the separator
                    // at once.
                    if ((curSelection == 3 || curSelection == 8)) {  //输满3位或8位后补一个空格
                        inputCodePhoneEd.setText(str + " ");
                        inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                    }

                } else if (count == 0) {  //删除
                    // Deleting down to "123 4567 " (9 characters, 7 without spaces) drops the
                    // trailing space, giving "123 4567".
                    if ((curSelection == 9 && subStr.length() == 7)) {  //去掉尾部多余的空格
                        inputCodePhoneEd.setText(str.substring(0, 8));
                        inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                    }
                    // Likewise "123 " becomes "123", so no space is left dangling after a
                    // deletion.
                    if (((curSelection == 4 && subStr.length() == 3 ))) {  //去掉尾部多余的空格
                        inputCodePhoneEd.setText(str.substring(0, 3));
                        inputCodePhoneEd.setSelection(inputCodePhoneEd.getText().toString().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Spaces are stripped before counting, so "123 4567 8901" counts as 11 and sets
                // canPhone.
                if (s.toString().replace(" ", "").length() == 11) {
                    canPhone = true;
                } else {
                    canPhone = false;
                }
                canLogin();

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_service:
                // The value comes from cached config and is both shown in the dialog and copied to
                // the clipboard on confirm.
                String officialWechat = ConfigUtil.getCachedValue("officialWechat");
                new IOSConfirmDialog(BinDingPhoneActivity.this)
                        .setTitle("联系客服")
                        .setContent("请联系官方客服微信")
                        .setDescribeText(officialWechat)
                        .setDescribeTextColor(Color.parseColor("#333333"))
                        .setConfirmText("一键复制")
                        .setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                CustomedToast.success("复制成功");
                                CopyUtil.copy(officialWechat);
                            }
                        })
                        .show();
                break;
            case R.id.next:
                // A tap on an incomplete form is ignored without a message; the phone is sent
                // without spaces and the code as typed.
                if (canCode && canPhone) {
                    String phone = inputCodePhoneEd.getText().toString().replace(" ", "");
                    String code = codeEd.getText().toString();
                    model.next(phone, code, smsType);
                }
                break;
            case R.id.open_code_tv:
                // A running countdown (codeTime below 60) refuses a new request.
                if (codeTime < 60) {
                    return;
                }
                String phones = inputCodePhoneEd.getText().toString().replace(" ", "");
                // Spaces are removed first, so the 3-4-4 display form checks as 11 characters.
                if (StringUtils.isEmptyStr(phones) || phones.length() != 11) {
                    CustomedToast.error("请输入正确的手机号");
                    return;
                }
                // The countdown starts only in onSmsCode, not here, so the button stays usable
                // until the model reports a code.
                model.checkPhone(phones, smsType);
                break;
        }
    }

    @Override
    public void onSmsCode() {
        CustomedToast.info("获取验证码成功");
        // Starts the countdown from 60, the first tick running immediately, unless one is running.
        if (codeTime == 60 && !handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
        WindowUtil.showSoftInputView(true, codeEd);
    }

    @Override
    public void onSuccess() {
        // Binding asks ActivitiesManager to finish this screen. Changing routes to this screen
        // again in binding mode for the new number and does not finish it here. Any other type
        // finishes both this screen and the phone_status screen.
        if (TYPE_BINDING.equals(type)) {
            ActivitiesManager.finishActivity(ActivityType.binding_phone);
            CustomedToast.success("绑定手机号成功");
        } else if (TYPE_UPDATE.equals(type)) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", TYPE_BINDING);
            RouterUtil.route(ActivityType.binding_phone, map);
        } else {
            ActivitiesManager.finishActivity(ActivityType.binding_phone);
            ActivitiesManager.finishActivity(ActivityType.phone_status);
            CustomedToast.success("解除绑定成功");
        }
    }


    /**
     * The selected state is only visual; onClick checks the same two flags again before
     * submitting.
     */
    public void canLogin() {
        if (canCode && canPhone) {
            next.setSelected(true);
        } else {
            next.setSelected(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks so none run after the views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Turns an 11-character phone into 3-4-4 groups, e.g. "12345678901" into "123 4567 8901", and
     * makes the field unfocusable. setText runs the phone watcher, whose afterTextChanged
     * recomputes canPhone from the text. A string shorter than 11 makes substring throw, the catch
     * swallows it, and the field stays empty and editable.
     */
    public void setPhone() {
        canPhone = true;
        try {
            String phone1 = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
            inputCodePhoneEd.setText(phone1);
            inputCodePhoneEd.setFocusable(false);
            inputCodePhoneEd.setFocusableInTouchMode(false);
        } catch (Exception e) {

        }
    }
}
