/*
 * Shows the about screen. Its agreement rows share one click handler that maps the tapped view's
 * id to a fixed page address, then routes to the in-app web screen with that address, URL-encoded,
 * under the "url" key. The filing-record row takes a separate path and hands its address to an
 * external browser through a system chooser. No state is kept between clicks.
 */
package com.jalrevo.live.view.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.Utils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/about_app")
public class AboutAppActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public ActivityType getType() { return ActivityType.about_app; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        findViewById(R.id.privacyStatement).setOnClickListener(this);
        findViewById(R.id.serviceAgreement).setOnClickListener(this);
        findViewById(R.id.communityConvention).setOnClickListener(this);
        findViewById(R.id.civilized_agreement).setOnClickListener(this);
        findViewById(R.id.anchorbehavior).setOnClickListener(this);
        findViewById(R.id.contact_us).setOnClickListener(this);
        findViewById(R.id.recharge_protocol).setOnClickListener(this);
        // This row is not wired to onClick, so its id has no case in the switch, and it opens
        // outside the app instead of in the web screen.
        findViewById(R.id.tv_ministry_of_industry).setOnClickListener(v -> jumpToMinistryOfIndustry());
    }


    @Override
    public void onClick(View v) {
        // An id with no matching case leaves url at this initial value, and the emptiness check
        // below then shows an error toast instead of routing.
        String url = "";
        switch (v.getId()) {
            case R.id.privacyStatement:
                url = "http://agreement.example/#/privacy";
                break;
            case R.id.communityConvention:
                url = "http://agreement.example/#/shqgy";
                break;
            case R.id.serviceAgreement:
                url = "http://agreement.example/#/serviceprotocol";
                break;
            case R.id.anchorbehavior:
                url = "http://agreement.example/#/glgf";
                break;
            case R.id.contact_us:
                url = "http://agreement.example/#/lxwm";
                break;
            case R.id.recharge_protocol:
                url = "http://agreement.example/#/recharge";
                break;
            case R.id.civilized_agreement:
                url = "http://agreement.example/#/community";
                break;
        }
        Map<String,Object> params = new HashMap<>();
        if (StringUtils.isEmptyStr(url)) {
            CustomedToast.error("配置为空，请稍后再试");
            return;
        }
        // The web route receives the address after it passes through Utils.toURLEncoder, not the
        // raw string.
        params.put("url", Utils.toURLEncoder(url));
        RouterUtil.route(ActivityType.web, params);
    }

    public final void jumpToMinistryOfIndustry(){
        Intent mIntent = new Intent();
        mIntent.setAction("android.intent.action.VIEW");
        Uri mUri = Uri.parse("https://beian.miit.gov.cn");
        mIntent.setData(mUri);
        // resolveActivity returns null when no installed app handles a VIEW intent for this
        // address. In that case a toast says no browser was found, instead of startActivity
        // throwing.
        if (mIntent.resolveActivity(getApplication().getPackageManager()) != null) {
            mIntent.resolveActivity(getApplicationContext().getPackageManager());
            // 自定义对话框
            mIntent = Intent.createChooser(mIntent, "请选择浏览器");
            // Wrapping the intent in a chooser makes the system ask which browser to use each
            // time, rather than opening a default.
            startActivity(mIntent);
        } else {
            CustomedToast.error("未发现浏览器");
        }
    }
}
