/*
 * Shows the signed-in user's own entries, their avatar and a status text, and reloads them on
 * every onResume. The first list entry is treated as the current one, and it counts as active only
 * when its isExpire is 0. The delete button asks for confirmation and then closes the active entry
 * and reloads. The update button opens the editor, passing the active entry's playId when there is
 * one. The empty view is attached only after the first response, so it does not flash before data
 * arrives.
 */
package com.jalrevo.live.view.main.square.hang_together;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.play.PlayCloseAction;
import com.jalrevo.live.api.play.UserPlayListListAction;
import com.jalrevo.live.view.main.square.hang_together.adapter.InfoHangTogetherAdapter;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherItemData;
import com.jalrevo.live.view.main.square.hang_together.data.InfoHangData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The router resolves this path to the activity.
 */
@Route(path = "/activity/info_hang_together")
public class InfoHangTogetherActivity extends BaseActivity implements View.OnClickListener {
    private InfoHangTogetherAdapter adapter;
    private UserHead userHead;
    /**
     * Delays attaching the empty view until the first response.
     */
    private boolean isFrist = true;
    private View emptyView;
    /**
     * Holds the most recent response list. Index 0 is the entry whose state the buttons check.
     */
    private List<HangTogetherItemData> list;
    private TextView textTv;

    @Override
    public ActivityType getType() {
        return ActivityType.info_hang_together;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_hang_together);
        View topBarView = findViewById(com.xinghai.live.R.id.top_bar);
        initTopBar(topBarView);
        initView();
    }

    public final void initView() {
        RecyclerView recycler = findViewById(com.xinghai.live.R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new InfoHangTogetherAdapter());
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        textTv = findViewById(R.id.text_tv);
        userHead.setUserHead(AccountUtils.getUserProfile());
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.update).setOnClickListener(this);

        // Inflated once here and reused on every reload.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView textTv = emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        textTv.setText("暂无数据");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means changes made on the open screen show up after returning.
        initData();
    }

    public final void initData() {
        new UserPlayListListAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                InfoHangData infoHangData = data.getData(InfoHangData.class);
                // list is replaced even when the response has no list. The buttons then behave as
                // if nothing is active.
                list = infoHangData.list;
                if (list != null) {
                    // The text and rows change only when a list arrives, so a null list keeps the
                    // previous display.
                    textTv.setText(infoHangData.text);
                    adapter.setNewData(list);
                }
                if (isFrist) {
                    isFrist = false;
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete) {
            // No entries, or a first entry whose isExpire is not 0, means nothing is active, so
            // only a toast is shown.
            if (list == null || list.size() <= 0 || list.get(0).isExpire != 0) {
                CustomedToast.info("没有生效中的状态");
            } else {
                new IOSConfirmDialog(this)
                        .setTitle("温馨提示")
                        .setContent("是否关闭状态?")
                        .setConfirmText("确定")
                        .setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                // After the close request succeeds, initData reloads the list so
                                // the screen shows the closed state.
                                new PlayCloseAction().enqune(new ApiCallback() {
                                    @Override
                                    public void onSuccess(BaseData data) {
                                        super.onSuccess(data);
                                        initData();
                                    }
                                });
                            }
                        }).setCancelText("取消")
                        .setCancelListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        } else if (id == R.id.update) {
            Map<String, Object> map = new HashMap<>();
            // playId is added only for an active first entry. Otherwise the open screen receives
            // an empty map.
            if (list != null && list.size() > 0 && list.get(0).isExpire == 0) {
                map.put("playId", list.get(0).playId);
            }

            RouterUtil.route(ActivityType.open_hang_together, map);
        }
    }
}
