/*
 * Shows a screen of tappable tag labels. onCreate sets the layout and top bar, then initView
 * inflates one TextView for each entry of a fixed list into a FlowLayout, and tapping a label
 * shows its own text in a toast.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path by which other screens open this activity.
 */
@Route(path = "/activity/info_tag")
public class InfoTagActivity extends BaseActivity implements View.OnClickListener {
    private FlowLayout flowLayout;

    @Override
    public ActivityType getType() {
        return ActivityType.info_tag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_tag);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    /**
     * The list holds repeated entries, and each entry becomes its own view, so duplicate tags
     * appear as separate labels.
     */
    public final void initView() {
        flowLayout = findViewById(R.id.flowlayout);
        List<String> list = new ArrayList<>();
        list.add("\u561a\u561a");
        list.add("都是对的多");
        list.add("颠三倒四多");
        list.add("\u561a\u561a");
        list.add("法法房首付首付");
        list.add("颠三倒四");
        list.add("发大幅度");
        list.add("丰富的非大幅度发");
        list.add("发度发");
        list.add("发度发");
        list.add("\u561a\u561a");
        list.add("都是对的多");
        list.add("颠三倒四多");
        list.add("\u561a\u561a");
        list.add("法法房首付首付");
        list.add("颠三倒四");
        list.add("发大幅度");
        list.add("丰富的非大幅度发");
        list.add("发度发");
        list.add("发度发");
        for (int i = 0; i < list.size(); i++) {
            // Inflated with no parent, then attached by addView on the following lines.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.itemf_low_labels, null);
            textView.setText(list.get(i));
            flowLayout.addView(textView);
            textView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the labels created in initView register this listener, so the cast to TextView
        // holds.
        TextView v1 = (TextView) v;
        CustomedToast.info("点击了" + v1.getText());
    }
}
