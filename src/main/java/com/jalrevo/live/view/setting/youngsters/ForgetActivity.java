/*
 * Builds the forgot-password screen: it shows the current user's ID and a one-line help text made
 * of two spans. Each entry of content becomes a SpannableString with a Clickable span over its
 * full length and is appended to one builder. Only the second span acts on a tap: it opens a
 * confirm dialog that shows the cached "officialWechat" config value, and its confirm button
 * copies that value.
 */
package com.jalrevo.live.view.setting.youngsters;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.Clickable;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.CopyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @DESC: 忘记密码
 */
@Route(path = "/activity/forget")
public class ForgetActivity extends BaseActivity {
    /**
     * Order matters: index 0 is drawn grey and does nothing on tap, index 1 is drawn blue and
     * opens the contact dialog.
     */
    private static final String[] content = new String[]{"如有疑问请联系", "官方客服"};

    @Override
    public ActivityType getType() {
        return ActivityType.forget;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        TextView idTv = findViewById(com.xinghai.live.R.id.id_tv);
        TextView txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
        idTv.setText("ID:" + AccountUtils.getUserId());

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < content.length; i++) {
            // Every part starts blue; only index 0 is switched to grey.
            int mContentColor = Color.parseColor("#3ACEFF");
            if (i == 0) {
                mContentColor = Color.parseColor("#999999");
            }
            SpannableString text = TextUtil.buildText(new TextData(content[i], mContentColor, 14));
            // Copies the loop index into a local because the anonymous listener can only capture
            // an effectively final variable.
            int position = i;
            text.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> param = new HashMap<>();
                    if (position == 1) {//联系客服
                        // Read from the config cache at tap time, not at screen creation, so it
                        // reflects whatever value is cached when the user taps.
                        String officialWeChat = ConfigUtil.getCachedValue("officialWechat");
                        new IOSConfirmDialog(ForgetActivity.this).setTitle("联系客服").setContent("请联系官方客服微信").setDescribeText(officialWeChat).setCancel(true).setDescribeTextColor(Color.parseColor("#333333")).setConfirmText("一键复制").setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                // The success toast is shown before the copy call runs.
                                CustomedToast.success("复制成功");
                                CopyUtil.copy(officialWeChat);
                            }
                        }).show();
                    }
                }
            }, mContentColor), 0, content[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(text);
        }
        // A transparent highlight keeps the tapped span from flashing a colored background.
        txtTv.setHighlightColor(getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the TextView does not pass taps to the Clickable spans, and
        // neither part would respond.
        txtTv.setMovementMethod(LinkMovementMethod.getInstance());
        txtTv.setText(builder);
    }
}
