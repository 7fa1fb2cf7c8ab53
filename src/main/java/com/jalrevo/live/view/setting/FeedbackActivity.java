/*
 * Lets the user submit a feature suggestion and reach customer service. initView binds the input,
 * a live character counter and the submit button. Typing updates the counter and the button's
 * selected state. Submitting trims the text, sends it through FeedbackAction and finishes the
 * activity on success. The customer-service row reads a cached config value and offers to copy it
 * from a confirm dialog; the soft keyboard is hidden before submitting and whenever the activity
 * pauses.
 */
package com.jalrevo.live.view.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.help.FeedbackAction;
import com.jalrevo.live.utils.CopyUtil;

/**
 * desc:反馈
 */
@Route(path = "/activity/feedback")
public class FeedbackActivity extends BaseActivity {

    private TextView customerService;
    /**
     * The suggestion input; the counter below reports its untrimmed length against a limit of 50.
     */
    private EditText nickEd;

    @Override
    public ActivityType getType() {
        return ActivityType.feedback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));

        initView();
    }

    public final void initView() {
        TextView nickNumberTv = findViewById(R.id.nick_number_tv);
        customerService = findViewById(R.id.customer_service);
        nickEd = findViewById(R.id.nick_ed);
        TextView update = findViewById(R.id.update);

        // 输入字数
        nickNumberTv.setText(Html.fromHtml("<font color=<font color=\"#666666\">" + 0 + "</font>" + "/50"));
        // Only afterTextChanged does work, because the counter and button state depend on the
        // final text, not on the individual edit.
        nickEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickStr = s.toString();
                // The selected state only styles the button; it does not block clicks, which are
                // checked again in onClick.
                if (!StringUtils.isEmptyStr(nickStr)) {
                    update.setSelected(true);
                    // The count uses the raw length: "  ab " shows 5, and whitespace-only input
                    // such as "  " marks the button selected even though submitting will reject
                    // it.
                    nickNumberTv.setText(Html.fromHtml("<font color=<font color=\"#666666\">" + nickStr.length() + "</font>" + "/50"));
                } else {
                    update.setSelected(false);
                    nickNumberTv.setText(Html.fromHtml("<font color=<font color=\"#666666\">" + 0 + "</font>" + "/50"));
                }
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  ab " is sent as "ab", and input of only spaces counts as empty
                // and triggers the prompt toast.
                String nick = nickEd.getText().toString().trim();
                if (StringUtils.isEmptyStr(nick)) {
                    CustomedToast.error("请输入功能建议");
                    return;
                }
                // The keyboard is hidden before the request so it does not stay over the screen
                // while the request runs and the activity closes.
                WindowUtil.hideSoftInputView(FeedbackActivity.this);
                new FeedbackAction().enqune(nick, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        // The activity finishes first and the success toast follows, so the toast
                        // shows over the previous screen; only success is handled here.
                        finish();
                        CustomedToast.success("提交成功");
                    }
                });
            }
        });

        // 联系客服
        customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact ID comes from locally cached configuration, so an empty cache yields
                // the "no account" toast instead of a dialog.
                final String value = ConfigUtil.getCachedValue("officialWechat");
                if (StringUtils.isEmptyStr(value)) {
                    CustomedToast.error("暂无官方微信号");
                    return;
                }


                // The dialog is attached to the current top activity, and nothing is shown if
                // there is none.
                BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
                if (topActivity != null) {
                    new IOSConfirmDialog(topActivity)
                            .setTitle("联系客服")
                            .setContent("请联系官方客服微信")
                            .setDescribeText(value)
                            .setDescribeTextColor(Color.parseColor("#333333"))
                            .setConfirmText("一键复制")
                            .setConfirmListener(new OnConfirmDialogListener() {
                                @Override
                                public void onDialogClick(IOSConfirmDialog dialog) {
                                    // Confirming copies the contact value to the clipboard so the
                                    // user can paste it into the messaging app.
                                    CustomedToast.success("复制成功");
                                    CopyUtil.copy(value);
                                }
                            })
                            .show();
                }
            }
        });

    }



    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on pause stops it from lingering when the user leaves this screen.
        WindowUtil.hideSoftInputView(FeedbackActivity.this);
    }
}
