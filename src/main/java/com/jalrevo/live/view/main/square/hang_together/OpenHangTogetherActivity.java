/*
 * Shows the categories from CategoryListAction in a three-column grid and lets the user mark one
 * by tapping it. On "next" it routes to open_content with that category's id, plus playId when one
 * was given. The choice lives only in each item's isSelect flag: the item listener writes the
 * flags and next() reads them back from the adapter's list.
 */
package com.jalrevo.live.view.main.square.hang_together;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.play.CategoryListAction;
import com.jalrevo.live.databinding.ActivityOpenHangTogetherBinding;
import com.jalrevo.live.view.main.square.hang_together.adapter.OpenHangTogetherAdapter;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * First step of posting a hang-together status: pick one category, then "next" opens
 * open_content with it. playId (from InfoHangTogetherActivity, only for a post still in effect)
 * is handed on so that the post is edited instead of a new one being made.
 */
@Route(path = "/activity/open_hang_together")
public class OpenHangTogetherActivity extends BaseActivity {

    /**
     * Set by the generated injector from the route's "playId" extra; without the extra it stays 0,
     * which next() treats as no post to edit.
     */
    @Autowired
    public long playId;

    private OpenHangTogetherAdapter adapter;

    @Override
    public ActivityType getType() {
        return ActivityType.open_hang_together;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOpenHangTogetherBinding binding = ActivityOpenHangTogetherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Held in a field because both the initData callback and next() reach the same adapter.
        binding.recycler.setAdapter(adapter = new OpenHangTogetherAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Single choice: the tapped category is the only one selected.
                List<HangTogetherData> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Every flag is rewritten, not just the tapped one, so an earlier choice is
                    // cleared; e.g. tapping position 2 after position 0 leaves only item 2 true.
                    list.get(i).isSelect = i == position;
                }
                // A full refresh, since any row may have lost or gained the selected look.
                adapter.notifyDataSetChanged();
            }
        });
        binding.nextTv.setOnClickListener(v -> next());
        // Called after the adapter exists, because the request's callback writes straight into it.
        initData();
    }

    public final void initData() {
        new CategoryListAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<HangTogetherData> list = data.getListData(HangTogetherData.class);
                // A null list leaves the grid as it was, while an empty list replaces it with
                // nothing.
                if (list != null) adapter.setNewData(list);
            }
        });
    }

    private void next() {
        HangTogetherData selected = null;
        // If several items were flagged, the last one would win, but the item listener keeps at
        // most one set.
        for (HangTogetherData item : adapter.getData()) {
            if (item.isSelect) selected = item;
        }
        // Nothing chosen yet, which includes a grid that never loaded: a toast is shown and
        // nothing is routed.
        if (selected == null) {
            CustomedToast.info("请选择分类");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", selected.id);
        // Like EditAction, playId is handed on only when positive.
        if (playId > 0) map.put("playId", playId);
        RouterUtil.route(ActivityType.open_content, map);
    }
}
