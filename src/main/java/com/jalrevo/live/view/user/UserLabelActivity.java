/*
 * Lets a person pick labels from a fixed list and posts the picks on save. onCreate parses the
 * JSON already injected into label into selected, adds one tappable chip per choice to flowlayout,
 * then calls showSelected. Every tap goes through toggle, which edits selected and has
 * showSelected rebuild the top row and the count. save turns selected into id/name maps; once the
 * request succeeds it returns RESULT_OK and closes. label is read right after super.onCreate, so
 * it must hold its value by then.
 */
package com.jalrevo.live.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.LabelData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.databinding.ActivityUserLabelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's labels, as the profile screen's label row opens it with the current ones as the JSON
 * route param "label". The chosen labels sit on top, the choices below; tapping a choice adds or
 * removes it. Saving sends them through updateSocialInfo, whose answer refreshes the cached
 * profile the caller reads back.
 */
@Route(path = "/activity/info_label")
public class UserLabelActivity extends BaseActivity {
    /**
     * Checked only when adding in toggle; labels parsed from the route's JSON are added without
     * this check.
     */
    private static final int MAX_LABELS = 5;
    /**
     * A choice's id is its position + 1 (the first gets 1), so reordering or inserting here
     * changes the id sent for a label.
     */
    private static final String[] CHOICES = {"阳光", "幽默", "温柔", "直爽", "文艺", "吃货", "宅", "运动达人", "旅行", "音乐", "游戏", "电影"};

    @Autowired
    public String label;

    private ActivityUserLabelBinding binding;
    /**
     * The chosen labels in tap order; both the top row and the saved request are built from this
     * list.
     */
    private final List<LabelData> selected = new ArrayList<>();

    @Override
    public ActivityType getType() {
        return ActivityType.info_label;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.refreshview.setEnablePureScrollMode(true);
        binding.titleView.setLeftOnClickListener(v -> finish());
        binding.titleView.getRightIv().setText("保存");
        binding.titleView.setRightOnClickListener(v -> save());

        if (!StringUtils.isEmptyStr(label)) {
            // Gson parses a JSON array of LabelData objects; the literal "null" yields null, hence
            // the check below.
            List<LabelData> current = new Gson().fromJson(label, new TypeToken<List<LabelData>>() {}.getType());
            if (current != null) {
                selected.addAll(current);
            }
        }
        for (int i = 0; i < CHOICES.length; i++) {
            LabelData choice = new LabelData();
            choice.id = i + 1;
            choice.name = CHOICES[i];
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.itemf_low_labels, null);
            tv.setText(choice.name);
            // Each chip's lambda captures its own choice object, so a tap toggles that choice's
            // name.
            tv.setOnClickListener(v -> toggle(choice));
            binding.flowlayout.addView(tv);
        }
        showSelected();
    }

    /** Labels match by name; at most MAX_LABELS are kept. */
    private void toggle(LabelData choice) {
        // Membership is decided by name, so a seeded label with another id still matches the
        // choice with the same name and is removed.
        for (LabelData l : selected) {
            if (choice.name.equals(l.name)) {
                // Removing inside the for-each is only tolerated because the method returns
                // straight after.
                selected.remove(l);
                showSelected();
                return;
            }
        }
        // With 5 chosen, a sixth new name shows the limit toast and leaves selected unchanged;
        // removals still work because they return above.
        if (selected.size() >= MAX_LABELS) {
            CustomedToast.error("最多选择" + MAX_LABELS + "个标签");
            return;
        }
        selected.add(choice);
        showSelected();
    }

    private void showSelected() {
        // The top row is rebuilt from scratch on each change, so it mirrors selected in order.
        binding.topFlowlayout.removeAllViews();
        for (LabelData l : selected) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.itemf_low_labels3, null);
            tv.setText(l.name);
            // Tapping a chosen chip passes that same object to toggle, which matches it by name
            // and removes it.
            tv.setOnClickListener(v -> toggle(l));
            binding.topFlowlayout.addView(tv);
        }
        // Three chosen shows "3/5".
        binding.selectNumberTv.setText(selected.size() + "/" + MAX_LABELS);
    }

    private void save() {
        // Only id and name are sent, in selection order; an empty selection sends an empty list.
        List<Map<String, Object>> labels = new ArrayList<>();
        for (LabelData l : selected) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", l.id);
            item.put("name", l.name);
            labels.add(item);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("labels", labels);
        // Only onSuccess is overridden here, so the screen closes only after a successful answer.
        new UpdateSocialInfoAction().enqune(params, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.info("修改成功");
                // The result intent carries no data; the caller only learns that saving succeeded.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }
}
