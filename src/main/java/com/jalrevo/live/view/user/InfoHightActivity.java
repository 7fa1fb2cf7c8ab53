/*
 * Fills two PickerView wheels with one text entry per whole unit, selects the passed or default
 * value, and copies the pair into hightTv on every change. The selected index is turned back into
 * a value by adding the range minimum, so the list building and the index math must use the same
 * MIN constants. Confirm sends both values in one request. Only on success does it return them and
 * close; a failed request leaves the screen open.
 */
package com.jalrevo.live.view.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.custom.time_picker.PickerView;
import com.jalrevo.live.databinding.ActivityInfoHightBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Height and weight, as the profile screen's figure row opens it: two wheels seeded with the
 * route's defaultHeight / defaultWeight (0 or absent: unset). Confirming saves both through
 * updateSocialInfo and hands them back as the int extras "height" and "weight".
 */
@Route(path = "/activity/info_hight")
public class InfoHightActivity extends BaseActivity {
    /**
     * The ranges are inclusive: 140..220 gives 81 height entries and 30..150 gives 121 weight
     * entries. The UNSET values are where the wheels start when nothing is passed.
     */
    private static final int MIN_HEIGHT = 140, MAX_HEIGHT = 220, UNSET_HEIGHT = 170;
    private static final int MIN_WEIGHT = 30, MAX_WEIGHT = 150, UNSET_WEIGHT = 60;

    @Autowired
    public int defaultHeight;
    @Autowired
    public int defaultWeight;

    private ActivityInfoHightBinding binding;

    @Override
    public ActivityType getType() {
        return ActivityType.info_hight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoHightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.titleView.setLeftOnClickListener(v -> finish());

        // A passed value above 0 is used as is; for example, 175 becomes index 35 in fill. A value
        // of 0 or below falls back to 170 and 60.
        fill(binding.viewInfoHight.heightPic, MIN_HEIGHT, MAX_HEIGHT, "cm", defaultHeight > 0 ? defaultHeight : UNSET_HEIGHT);
        fill(binding.viewInfoHight.weightPic, MIN_WEIGHT, MAX_WEIGHT, "kg", defaultWeight > 0 ? defaultWeight : UNSET_WEIGHT);
        binding.viewInfoHight.heightPic.setOnValueChangedListener((p, o, n) -> showSelection());
        binding.viewInfoHight.weightPic.setOnValueChangedListener((p, o, n) -> showSelection());
        showSelection();

        binding.viewInfoHight.tvConfirm.setOnClickListener(v -> save());
    }

    /** One entry per unit from min to max ("170cm"), the value selected. */
    private static void fill(PickerView picker, int min, int max, String unit, int value) {
        List<String> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i + unit);
        }
        // This is the value's index in the list: 170 with min 140 is index 30, the entry "170cm".
        picker.setDataList(values, value - min);
    }

    private int height() {
        // getValue is read as the selected index, so index 30 maps back to 170.
        return MIN_HEIGHT + binding.viewInfoHight.heightPic.getValue();
    }

    private int weight() {
        return MIN_WEIGHT + binding.viewInfoHight.weightPic.getValue();
    }

    /** Same text as the profile row: "170cm 60kg". */
    private void showSelection() {
        binding.hightTv.setText(height() + "cm " + weight() + "kg");
    }

    private void save() {
        // The values are read once, so the request and the returned extras carry the same numbers
        // even if a wheel moves while the request is running.
        int height = height();
        int weight = weight();
        Map<String, Object> params = new HashMap<>();
        params.put("height", height);
        params.put("weight", weight);
        new UpdateSocialInfoAction().enqune(params, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.info("修改成功");
                Intent intent = new Intent();
                intent.putExtra("height", height);
                intent.putExtra("weight", weight);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
