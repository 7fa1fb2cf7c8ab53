/*
 * Lets the user edit their personal signature and sends it with UpdateSocialInfoAction under the
 * key "sign". The title bar's left button closes the screen without a result. The right button
 * checks the trimmed text is not empty, submits it, and on success finishes with RESULT_OK. A live
 * counter under the field shows how many characters have been typed out of 50. The soft keyboard
 * is hidden whenever the screen pauses.
 */
package com.jalrevo.live.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.custom.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/info_autograph")
public class InfoAutographActivity extends BaseActivity {

    /**
     * Assigned late in initView; the right-button listener reads it only when clicked, by which
     * time it is set.
     */
    private EditText ed;
    private TextView numberTv;

    @Override
    public ActivityType getType() {
        return ActivityType.info_autograph;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_autograph);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    public final void initView(){
        SmartRefreshLayout refreshLayout = findViewById(com.xinghai.live.R.id.refreshview);
        refreshLayout.setEnablePureScrollMode(true);//开启纯滚动模式
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        TitleView titleView = findViewById(R.id.titleView);
        // Finishing here sets no result, so the caller receives RESULT_CANCELED and should not
        // reload.
        titleView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed, so input made only of spaces counts as empty and is rejected
                // before any request is made.
                String autograph = ed.getText().toString().trim();
                if (StringUtils.isEmptyStr(autograph)) {
                    CustomedToast.error("请填写个性签名");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("sign", autograph);

                // No failure handler is given, so on error the screen stays open with the text
                // intact and the user can retry.
                new UpdateSocialInfoAction().enqune(params, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        CustomedToast.info("修改成功");
                        Intent intent = new Intent();
                        // RESULT_OK with an empty Intent only tells the caller to refresh; the new
                        // signature itself is not returned.
                        InfoAutographActivity.this.setResult(RESULT_OK, intent);
                        InfoAutographActivity.this.finish();
                    }
                });
            }
        });

        ed = findViewById(R.id.ed);
        numberTv = findViewById(com.xinghai.live.R.id.number_tv);
        // The counter starts at zero before any text change has fired.
        numberTv.setText(Html.fromHtml("<font color=<font color=\"#666666\">0</font>/50"));
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guard for a null Editable so the counter is not updated from a missing value.
                if (s == null) {
                    return;
                }
                String content = s.toString();
                // length() counts UTF-16 units of the untrimmed text, so "你好 " shows 3 even though
                // only "你好" would be submitted.
                numberTv.setText(Html.fromHtml("<font color=<font color=\"#666666\">" + content.length() + "</font>/50"));
            }
        });

        ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An action that carries an Enter key event is reported as handled, so the default
                // Enter handling is skipped; actions with no event fall through as unhandled.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard on every pause, including when the screen finishes after saving.
        WindowUtil.hideSoftInputView(this);
    }
}
