/*
 * Four-digit password screen with three steps selected by the routed type: set up, confirm
 * (TYPE_AGAIN_SET_UP, which carries the first entry in password), and input to turn the mode off.
 * An EditText collects the digits, and the TextWatcher copies them into four boxes, activating the
 * next empty box. onClick checks the entry when next is tapped. Set-up reopens this route to
 * confirm the entry. Confirm stores the password in MemoryModel under "password" if none exists
 * yet. Input compares the entry with the stored value and clears it on a match. A keyboard
 * listener tracks whether the keyboard is open.
 */
package com.jalrevo.live.view.setting.youngsters;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.chat.view.SoftKeyBroadManager;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.live.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/youngsters_status")
public class YoungstersStatusActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The value routed as "type" selects the step. Any other value, or null, sets no title in
     * initData, and next only checks the length.
     */
    public static final String TYPE_SET_UP = "set_up";//设置
    public static final String TYPE_AGAIN_SET_UP = "again_set_up";//再次设置
    public static final String TYPE_INPUT = "input";//输入密码

    private TextView titleTopTv, forgetTv;//标题，忘记密码

    private View rootView;
    private SoftKeyBroadManager keyboardHelper;
    private boolean keyBoardOpen;

    /**
     * Filled from the "type" extra by the generated injector; initData and onClick both branch on
     * it.
     */
    @Autowired
    public String type;
    /**
     * Only meaningful in the confirm step, where it holds the entry typed in the set-up step, for
     * comparison.
     */
    @Autowired
    public String password;

    /**
     * The typed digits live here; the four code boxes only display them.
     */
    private EditText inputCodeEdit;//输入密码edit
    private TextView codeTv0, codeTv1, codeTv2, codeTv3, nextTv;


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s1) {
            String s = s1.toString();
            switch (s.length()) {
                case 0:
                    nextTv.setSelected(false);
                    codeTv0.setText("");
                    codeTv0.setActivated(true);
                    codeTv1.setText("");
                    codeTv1.setActivated(false);
                    codeTv2.setText("");
                    codeTv2.setActivated(false);
                    codeTv3.setText("");
                    codeTv3.setActivated(false);
                    break;
                case 1:
                    nextTv.setSelected(false);
                    codeTv0.setActivated(false);
                    codeTv0.setText(s.substring(0, 1));
                    codeTv1.setActivated(true);
                    codeTv1.setText("");
                    codeTv2.setActivated(false);
                    codeTv2.setText("");
                    codeTv3.setActivated(false);
                    codeTv3.setText("");
                    break;
                case 2:
                    nextTv.setSelected(false);
                    codeTv0.setActivated(false);
                    codeTv0.setText(s.substring(0, 1));
                    codeTv1.setActivated(false);
                    codeTv1.setText(s.substring(1, 2));
                    codeTv2.setActivated(true);
                    codeTv2.setText("");
                    codeTv3.setActivated(false);
                    codeTv3.setText("");
                    break;
                case 3:
                    nextTv.setSelected(false);
                    codeTv0.setActivated(false);
                    codeTv0.setText(s.substring(0, 1));
                    codeTv1.setActivated(false);
                    codeTv1.setText(s.substring(1, 2));
                    codeTv2.setActivated(false);
                    codeTv2.setText(s.substring(2, 3));
                    codeTv3.setActivated(true);
                    codeTv3.setText("");
                    break;
                case 4:
                    // Four digits is the only length that marks next as selected. Box 3 stays
                    // activated once it is filled.
                    nextTv.setSelected(true);
                    codeTv0.setActivated(false);
                    codeTv0.setText(s.substring(0, 1));
                    codeTv1.setActivated(false);
                    codeTv1.setText(s.substring(1, 2));
                    codeTv2.setActivated(false);
                    codeTv2.setText(s.substring(2, 3));
                    codeTv3.setActivated(true);
                    codeTv3.setText(s.substring(3, 4));
                    break;
            }

        }
    };


    @Override
    public ActivityType getType() {
        return ActivityType.youngsters_status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so that rootView can be passed to SoftKeyBroadManager, which watches it
        // for keyboard changes.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_youngsters_status, null);
        setContentView(rootView);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // initView must run first, because initData writes to titleTopTv and forgetTv, which
        // initView looks up.
        initView();
        initData();
    }

    public final void initData() {
        if (TYPE_SET_UP.equals(type)) {
            titleTopTv.setText("设置密码");
            forgetTv.setVisibility(View.GONE);
        } else if (TYPE_AGAIN_SET_UP.equals(type)) {
            titleTopTv.setText("再次密码");
            forgetTv.setVisibility(View.GONE);
        } else if (TYPE_INPUT.equals(type)) {
            titleTopTv.setText("输入密码");
            forgetTv.setVisibility(View.VISIBLE);
        }
    }

    public final void initView() {
        titleTopTv = findViewById(R.id.title_top_tv);
        forgetTv = findViewById(R.id.forget_tv);
        forgetTv.setOnClickListener(this);

        keyboardHelper = new SoftKeyBroadManager(rootView);
        // keyboardStateListener is a field initializer, so it already exists when this runs, even
        // though it is declared at the end of the class.
        keyboardHelper.addSoftKeyboardStateListener(keyboardStateListener);

        inputCodeEdit = findViewById(R.id.input_code_edit);
        inputCodeEdit.addTextChangedListener(textWatcher);
        inputCodeEdit.requestFocus();
        // Focus is set right away, but the keyboard is requested only 200 ms later through a fresh
        // Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WindowUtil.showSoftInputView(true, inputCodeEdit);
            }
        }, 200L);

        codeTv0 = findViewById(R.id.verification_code_0_tv);
        // Box 0 starts activated to match the state the watcher sets for an empty entry.
        codeTv0.setActivated(true);
        codeTv1 = findViewById(R.id.verification_code_1_tv);
        codeTv2 = findViewById(R.id.verification_code_2_tv);
        codeTv3 = findViewById(R.id.verification_code_3_tv);

        View inputCodeLayout = findViewById(R.id.input_code_layout);
        nextTv = findViewById(R.id.next_tv);
        nextTv.setOnClickListener(this);
        inputCodeLayout.setOnClickListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, including when a route
        // opens another screen.
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> param = new HashMap<>();
        switch (v.getId()) {
            case R.id.next_tv:
                String mobile = inputCodeEdit.getText().toString().trim();
                // Entries shorter than four characters after trimming are rejected.
                if (mobile.length() < 4) {
                    CustomedToast.error("请输入密码");
                    return;
                }
                // Set-up step: opens this same route in confirm mode with the entry as "password",
                // then asks ActivitiesManager to finish this activity type.
                if (TYPE_SET_UP.equals(type)) {
                    param.put("type", TYPE_AGAIN_SET_UP);
                    param.put("password", mobile);
                    RouterUtil.route(ActivityType.youngsters_status, param);
                    ActivitiesManager.finishActivity(ActivityType.youngsters_status);
                } else if (TYPE_AGAIN_SET_UP.equals(type)) {
                    // A mismatch only shows an error, so the user stays on the confirm step and
                    // can retype.
                    if (!mobile.equals(password)) {
                        CustomedToast.error("请输入一样的密码");
                        return;
                    } else {
                        // Saves only when no password is stored yet. It then finishes the main
                        // screen and opens the close screen. If a password already exists, the new
                        // entry is not saved.
                        if (StringUtils.isEmptyStr(MemoryModel.getInstance().getString("password"))) {
                            MemoryModel.getInstance().saveStringValue("password", mobile);
                            CustomedToast.success("青少年模式已开启");
                            ActivitiesManager.finishActivity(ActivityType.youngsters_status);
                            ActivitiesManager.finishActivity(ActivityType.main);
                            RouterUtil.route(ActivityType.youngsters_close);
                        } else {
                            RouterUtil.route(ActivityType.youngsters_close);
                            ActivitiesManager.finishActivity(ActivityType.youngsters_status);
                            return;
                        }
                    }
                } else if (TYPE_INPUT.equals(type)) {
                    // Compared against the stored value, not the routed password field.
                    if (!mobile.equals(MemoryModel.getInstance().getString("password"))) {
                        CustomedToast.error("密码错误");
                        return;
                    } else {
                        ActivitiesManager.finishActivity(ActivityType.youngsters_close);
                        // Writing an empty string is what YoungstersActivity reads as mode off,
                        // since it checks isEmptyStr on this key.
                        MemoryModel.getInstance().saveStringValue("password", "");
                        CustomedToast.success("青少年模式已关闭");
                        // Main is routed again here because turning the mode on finished it.
                        RouterUtil.route(ActivityType.main);
                        finish();
                    }
                }
                break;
            case R.id.forget_tv:
                RouterUtil.route(ActivityType.forget);
                break;
            case R.id.input_code_layout:
                // While the keyboard is open, a tap on the code area does nothing; otherwise it
                // refocuses the EditText and shows the keyboard.
                if (keyBoardOpen) {
                    return;
                }
                inputCodeEdit.requestFocus();
                WindowUtil.showSoftInputView(true, inputCodeEdit);
                break;
        }
    }

    /**
     * Keeps keyBoardOpen current; it is read only by the input_code_layout case in onClick.
     */
    private SoftKeyBroadManager.SoftKeyboardStateListener keyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            keyBoardOpen = true;
        }

        @Override
        public void onSoftKeyboardClosed() {
            keyBoardOpen = false;
        }
    };
}
