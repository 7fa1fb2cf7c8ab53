/*
 * Lists users in a room in a pull-to-refresh RecyclerView backed by NobleModel; the isNobel
 * argument decides whether these are online users or noble users. initWidgets reads that flag,
 * wires refresh and row clicks, and prepares a footer and an empty view whose image and text
 * follow the flag. initData then builds the model and loads the first page. The model reports
 * pages through onData, the load-more state through onEnableLoadMore (which adds or removes an
 * end-of-list footer), and completion through onRequestCompleted. Tapping a row asks the
 * RoomCallback to show that user; the open button routes to a web page built from a cached config
 * URL.
 */
package com.jalrevo.live.view.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.adapter.NobleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NobleFragment extends BaseFragment implements NobleModel.Callback, View.OnClickListener {

    private RoomCallback roomCallback;
    private NobleAdapter adapter;
    private NobleModel nobleModel;
    private SmartRefreshLayout refreshLayout;
    private TextView footView;
    private View emptyView;
    private long roomId;
    private long ownerUserId;
    /**
     * True until the first onData, so the empty view is attached once and only after a response
     * has arrived, rather than while the first page is still loading.
     */
    private boolean isFrist = true;

    private boolean isNobel;
    private View nobleLayout;

    public static NobleFragment newInstance(long roomId, boolean isNobel, long ownerUserId) {
        Bundle bunlde = new Bundle();
        bunlde.putLong("roomId", roomId);
        bunlde.putLong("ownerUserId", ownerUserId);
        bunlde.putBoolean("isNobel", isNobel);
        NobleFragment fragment = new NobleFragment();
        fragment.setArguments(bunlde);
        return fragment;
    }

    @Override
    public void initWidgets(View root) {
        super.initWidgets(root);

        // Read here rather than in initData because the empty view below already depends on it;
        // initData then passes this same value to the model.
        isNobel = getArguments().getBoolean("isNobel", false);

        refreshLayout = root.findViewById(R.id.refeshview);
        nobleLayout = root.findViewById(R.id.noble_layout);
        root.findViewById(R.id.noble_open_tv).setOnClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                nobleModel.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               nobleModel.getData(true);
            }
        });
        RecyclerView recyclerView = root.findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new NobleAdapter());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                // position indexes the adapter's own list, so this is the tapped row's user.
                // Nothing happens unless setRoomCallback was called.
                UserProfile userProfile = adapter.getData().get(position);
                if (roomCallback != null) {
                    roomCallback.showUserDialog(userProfile.userId);
                }
            }
        });

        // Both views are inflated without a parent; they appear only once the adapter attaches
        // them as footer or empty view.
        footView  = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_foot, null);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        TextView textView = emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        ImageView emptyIimageView = emptyView.findViewById(R.id.empty_iv);
        ImageView nobelEmptyIv = emptyView.findViewById(R.id.noble_empty_iv);
        // Exactly one of the two empty images is visible, chosen by list mode; the text below is
        // picked the same way.
        if (isNobel) {
            emptyIimageView.setVisibility(View.GONE);
            nobelEmptyIv.setVisibility(View.VISIBLE);
        }else {
            emptyIimageView.setVisibility(View.VISIBLE);
            nobelEmptyIv.setVisibility(View.GONE);
        }

        textView.setText(isNobel ? "虚位以待" : "暂无用户");
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_noble_onlie;
    }

    public void setRoomCallback(RoomCallback roomCallback) {
        this.roomCallback = roomCallback;
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

        roomId = argments.getLong("roomId", 0);
        ownerUserId = argments.getLong("ownerUserId", 0);

        // isNobel comes from initWidgets. roomId and ownerUserId default to 0 when absent, and
        // ownerUserId is used only when building the web URL in onClick.
        nobleModel = new NobleModel(this, isNobel, roomId);
        nobleModel.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onData(List<UserProfile> userProfiles, boolean isStart) {
        if (isFrist) {
            isFrist = false;
            adapter.setEmptyView(emptyView);
        }

        // A page of 20 or more rows keeps load-more on; a shorter or null page turns it off.
        // NobleModel then calls setEnableLoadMore with the same list, and any onEnableLoadMore
        // that triggers sets the flag again.
        if (userProfiles != null && userProfiles.size() >= 20) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        if (isStart) {
            adapter.setNewData(userProfiles);
        } else {
            // On load-more a null page is skipped; on refresh it is passed to setNewData as it is.
            if (userProfiles != null) {
                adapter.addData(userProfiles);
            }
        }
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);

        // With load-more off and no footer present yet, one end-of-list footer is added; the
        // footer-count check stops duplicates on repeated calls. The online list switches to the
        // top-50 message once it holds 50 or more rows: 50 rows gives that message, 12 rows gives
        // the plain end text. The noble list always uses the plain text.
        if (!enableLoadMore) {
            if (adapter.getFooterLayoutCount() == 0) {
                if (isNobel) {
                    footView.setText("- 已经到底啦 -");
                } else {
                    if (adapter.getData().size() >= 50) {
                        footView.setText("- 最多展示前50名用户 -");
                    } else {
                        footView.setText("- 已经到底啦 -");
                    }
                }
                adapter.addFooterView(footView);
            }
        } else {
            // When load-more turns back on, for example after a refresh, the footer is removed so
            // it does not sit above new rows.
            if (adapter.getFooterLayoutCount() == 1) {
                adapter.removeFooterView(footView);
            }
        }
    }

    @Override
    public void onIsNoble(int myIsNoble) {
        if (myIsNoble == 0) {
            nobleLayout.setVisibility(View.GONE);
        } else {
            nobleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.noble_open_tv) {
            // The URL is decoded, gets the room owner's userId appended with "?" or "&" depending
            // on whether it already has a query, and is encoded again. Example: "a/b" becomes
            // "a/b?userId=5" and "a/b?x=1" becomes "a/b?x=1&userId=5". An empty or missing config
            // value does nothing.
            String url = ConfigUtil.getCachedValue("nobleRechargeUrl");
            if (!StringUtils.isEmptyStr(url)) {
                url = Utils.toURLDecoder(url);
                if(url.contains("?")) {
                    url = url + "&userId=" + ownerUserId;
                } else {
                    url = url + "?userId=" + ownerUserId;
                }
                url = Utils.toURLEncoder(url);

                Map<String, Object> params = new HashMap<>();
                params.put("url", url);
                RouterUtil.route(ActivityType.web, params);
            }
        }
    }
}
