/*
 * Lets the user write or pick the text of a hang-together status. onCreate sets up the list and
 * the submit button, then initData loads the category's preselected lines; tapping a line copies
 * it into the text box. submit trims the text, refuses an empty one, and sends it with categoryId
 * and playId through EditAction. On success it posts the refresh event, closes the earlier
 * open_hang_together step and then itself. The two ids injected from the intent are the only state
 * the two requests share.
 */
package com.jalrevo.live.view.main.square.hang_together;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.play.EditAction;
import com.jalrevo.live.api.play.GetPreselectListAction;
import com.jalrevo.live.databinding.ActivityOepnContentBinding;
import com.jalrevo.live.view.main.square.hang_together.adapter.OpenContentAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Second step of posting a hang-together status: the text, typed or taken from the category's
 * preselected lines, is saved with play/edit under the categoryId chosen on open_hang_together
 * (and playId, when an existing post is edited).
 */
@Route(path = "/activity/open_content")
public class OpenContentActivity extends BaseActivity {

    /**
     * Read from the "categoryId" extra; it selects both the preselected lines and the category the
     * text is saved under.
     */
    @Autowired
    public long categoryId;
    /**
     * Read from the "playId" extra; 0 when the extra is absent.
     */
    @Autowired
    public long playId;

    private ActivityOepnContentBinding binding;
    private OpenContentAdapter adapter;

    @Override
    public ActivityType getType() {
        return ActivityType.open_content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOepnContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter = new OpenContentAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // A preselected line becomes the text, which can still be edited.
                String text = adapter.getItem(position);
                binding.ed.setText(text);
                // The cursor goes to the end, so typing continues after the inserted line instead
                // of before it.
                binding.ed.setSelection(binding.ed.getText().length());
            }
        });
        binding.openTv.setOnClickListener(v -> submit());
        initData();
    }

    /**
     * Only onSuccess is handled, so a failed request leaves the list empty and the user can still
     * type freely.
     */
    public final void initData() {
        new GetPreselectListAction().enqune(categoryId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // A null list leaves the adapter's current rows unchanged.
                List<String> list = data.getListData(String.class);
                if (list != null) adapter.setNewData(list);
            }
        });
    }

    private void submit() {
        // Trimming means input made only of spaces, such as "   ", becomes empty and is refused
        // below.
        String content = binding.ed.getText().toString().trim();
        if (StringUtils.isEmptyStr(content)) {
            CustomedToast.info("请输入内容");
            return;
        }
        new EditAction().enqune(content, categoryId, playId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.success("发布成功");
                // The square's hang-together list goes back to its first page and reloads.
                EventBus.getDefault().post(new CommonEvent(EventType.hangtogether_auto_refresh, null));
                // Both steps close; InfoHangTogetherActivity, if it opened them, reloads on resume.
                ActivitiesManager.finishActivity(ActivityType.open_hang_together);
                // This screen closes after the earlier step, so the user returns past both steps
                // to the screen that opened them.
                finish();
            }
        });
    }
}
