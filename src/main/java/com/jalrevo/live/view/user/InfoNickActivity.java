/*
 * Lets the user type a new nickname and shows its length against a limit of 8 as they type. The
 * title bar's right button sends the trimmed name through UpdateSocialInfoAction. On success it
 * hands the name back to the caller under the "nick" extra with RESULT_OK and closes. The left
 * button closes without setting a result, and the soft keyboard is hidden whenever the screen
 * pauses.
 */
package com.jalrevo.live.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSHudAlert;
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

@Route(path = "/activity/info_nick")
public class InfoNickActivity extends BaseActivity {
    /**
     * Assigned in initView and read later by the save button's click listener, so initView must
     * run before that button can respond.
     */
    private EditText nickEd;
    
    @Override
    public ActivityType getType() {
        return ActivityType.info_nick;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_nick);
        
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        
        initView();
    }
    
    public final void initView() {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(com.xinghai.live.R.id.refreshview);
        // Pure scroll mode keeps the refresh layout only for its overscroll bounce and drag, with
        // no refresh or load-more action attached.
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        
        TextView nickNumberTv = findViewById(R.id.nick_number_tv);
        nickEd = findViewById(R.id.nick_ed);
        
        nickNumberTv.setText(Html.fromHtml("<font color=" + "<font color=\"#666666\">0</font>" + "/8"));
        nickEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                
                if (str != null) {
                    // Runs after every edit, so typing "abc" shows 3 against 8. The count includes
                    // spaces, while the saved value is trimmed.
                    nickNumberTv.setText(Html.fromHtml("<font color=" + "<font color=\"#666666\">" + str.length() + "</font>" + "/8"));
                } else {
                    nickNumberTv.setText(Html.fromHtml("<font color=" + "<font color=\"#666666\">0</font>" + "/8"));
                }
            }
        });
        
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a name made only of spaces counts as empty and is rejected with a
                // toast before any request is sent.
                String nick = nickEd.getText().toString().trim();
                
                if (StringUtils.isEmptyStr(nick)) {
                    CustomedToast.error("请输入昵称后保存");
                    return;
                }
                
                // The only field sent is "nickname", so the update request carries no other
                // profile values.
                Map<String, Object> params = new HashMap<>();
                params.put("nickname", nick);
                
                IOSHudAlert.getInstance().showWait(true);
                
                new UpdateSocialInfoAction().enqune(params, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        
                        CustomedToast.info("保存成功");
                        
                        Intent intent = new Intent();
                        // InfoSettingActivity opens this screen with request code 2, reads this
                        // "nick" extra for the row text, and re-reads the stored profile.
                        intent.putExtra("nick", nick);
                        InfoNickActivity.this.setResult(RESULT_OK, intent);
                        
                        // Finishing here, after setResult, is what delivers the result to the
                        // caller's onActivityResult.
                        InfoNickActivity.this.finish();
                    }
                });
            }
        });
        
        titleView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        // Hiding the keyboard on pause also covers the finish after a successful save and the back
        // button.
        WindowUtil.hideSoftInputView(this);
    }
}
