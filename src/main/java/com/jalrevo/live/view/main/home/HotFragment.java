/*
 * Shows the hot list as a paged four-column grid whose data comes from HotModel. initData creates
 * the model and asks for the first page. Pull-to-refresh and load-more call getData again, and the
 * model answers through onData and onRequestCompleted. A first-page result replaces the adapter
 * data and may show the main guide for the first item; later pages are appended, and both paths
 * can queue more page requests on their own. Header buttons open web pages or a random room, and
 * EventBus events can re-show the guide or enter a random room.
 */
package com.jalrevo.live.view.main.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.event.RandomAnchorBean;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.main.GuideModel;
import com.jalrevo.live.view.main.home.adapter.HotAdapter;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HotFragment extends BaseFragment implements OnRefreshLoadMoreListener, HotModel.Callback{
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycler;
    private HotAdapter adapter;

    /**
     * Created in initData; onRefresh, onLoadMore and the delayed page requests all call into it.
     */
    private HotModel model;

    /**
     * Attaches an empty argument Bundle, so no state is passed in through the arguments.
     */
    public static HotFragment newInstance() {
        
        Bundle args = new Bundle();
        
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_hot;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initWidgets(View parent) {
        super.initWidgets(parent);
        refreshLayout = (SmartRefreshLayout) parent.findViewById(R.id.refreshview);
        recycler = (RecyclerView) parent.findViewById(R.id.recycler);
        adapter = new HotAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        //包含头view的布局配置方式
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item sets its own width in grid columns: in this four-column grid a span of
                // 4 fills a row and a span of 1 takes a quarter. The position indexes
                // adapter.getData() directly, so list positions and data indexes have to match one
                // to one.
                HotItemData data = adapter.getData().get(position);
                return data.getSpanSize();
            }
        });
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Dispatches by the clicked child's view id. Web targets are URL-encoded and passed to the
        // web activity under the "url" key. The three matching buttons enter a random room.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.jalrevo.live.R.id.iv_check_in:
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", Utils.toURLEncoder("http://h5.example/#/family"));
                    RouterUtil.route(ActivityType.web, map);
                    break;
                case com.jalrevo.live.R.id.iv_community:
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("url", Utils.toURLEncoder("http://h5.example/#/community"));
                    RouterUtil.route(ActivityType.web, map1);
                    break;
                case com.jalrevo.live.R.id.iv_sing_and_dance:
                    enterRandomRoom();
                    break;
                // Shows an error toast instead of navigating.
                case com.jalrevo.live.R.id.iv_image:
                    CustomedToast.error("配置为空,请稍后再试");
                    break;
                case com.jalrevo.live.R.id.iv_appearence_anchor:
                    enterRandomRoom();
                    break;
                case com.jalrevo.live.R.id.iv_anchor_speed_match:
                    enterRandomRoom();
                    break;
                // Opens the same page as the platform description button below.
                case com.jalrevo.live.R.id.iv_prohibit_private_transactions:
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("url", Utils.toURLEncoder("http://h5.example/#/platformDescription"));
                    RouterUtil.route(ActivityType.web, map2);
                    break;
                case com.jalrevo.live.R.id.iv_platformDescription:
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("url", Utils.toURLEncoder("http://h5.example/#/platformDescription"));
                    RouterUtil.route(ActivityType.web, map3);
                    break;
                default:
                    break;
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The isRegistered check keeps this method from registering the fragment a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void autoRefresh() {
        // Does nothing while a refresh is already running. Otherwise it jumps to the first item
        // and then starts the layout's refresh, which leads to onRefresh and getData(true).
        if(refreshLayout != null && refreshLayout.isRefreshing() == false) {
            recycler.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        model = new HotModel(this);
        // true is the same flag onRefresh passes; onLoadMore and the chained page requests pass
        // false.
        model.getData(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        model.getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        // Both indicators are closed on every completion, whichever one was running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onData(List<HotItemData> data, boolean isStart) {
        if(isStart) {
            // The guide is shown only when it is pending, the fragment is not paused, and the
            // first item carries hotListData.
            if(GuideModel.getInstance().getIsMainGuide() && !isPause) {
                if(data != null && data.size() > 0) {
                    if(data.get(0).hotListData != null) {
                        GuideModel.getInstance().showMainGuide(data.get(0));
                    }
                }
            }
            // Replaces the whole list; for example, a first page of 20 items gives size 20, which
            // falls in the 4–999 range, so a follow-up request is queued.
            adapter.setNewData(data);
            // Each non-empty result that leaves 4 to 999 items asks for the next page after 500 ms.
            // Pages keep chaining this way without any scrolling until the list reaches 1000 items
            // or a page comes back empty.
            if(adapter.getData().size() > 3 && adapter.getData().size() < 1000) {
                recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        model.getData(false);
                    }
                }, 500);
            }
        } else {
            // Appends the page. For example, with 990 items, a 20-item page makes 1010, which is
            // outside the range, so no further request is queued.
            adapter.addData(data);
            if(data != null && !data.isEmpty() && adapter.getData().size() > 3 && adapter.getData().size() < 1000) {
                recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        model.getData(false);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same guide check as the first-page result, but without the pause test. adapter
        // is null-checked because it only exists after initWidgets.
        if(GuideModel.getInstance().getIsMainGuide()) {
            if(adapter != null && adapter.getData().size() > 0) {
                HotItemData data = adapter.getData().get(0);
                if(data.hotListData != null) {
                    GuideModel.getInstance().showMainGuide(data);
                }
            }
        }
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        // Only this one distribution channel obeys the model's load-more switch; other channels
        // keep the layout's current setting.
        if("huawei".equals(Utils.getChannel(getContext()))) {// 仅华为渠道控制上拉加载
            refreshLayout.setEnableLoadMore(enable);
        }
    }


    @Subscribe
    public void onEventMainThread(CommonEvent data) {
        if (data == null){
            return;
        }
        switch (data.type) {
            case main_guide:
                // Same check as in onResume, plus the not-paused condition; other event types are
                // ignored.
                if(!isPause && GuideModel.getInstance().getIsMainGuide()) {
                    if(adapter != null && adapter.getData().size() > 0) {
                        HotItemData hotData = adapter.getData().get(0);
                        if(hotData.hotListData != null) {
                            GuideModel.getInstance().showMainGuide(hotData);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created lazily on first use and then reused for later picks.
     */
    private Random mRandom;

    /**
     * Collects the hotListData of every item whose type is not 2, 4 or 5, then picks one uniformly
     * at random and enters its room. For example, 10 items with 3 of the excluded types give
     * nextInt(7). It returns quietly when the list or the candidate set is empty.
     */
    public final void enterRandomRoom() {
        if (adapter.getData().isEmpty()) {
            return;
        }
        if (mRandom == null) {
            mRandom = new Random();
        }
        List<HotListData> dataList = new ArrayList<>();
        for (HotItemData itemData : adapter.getData()) {
            int type = itemData.type;
            if (type != 2 && type != 5 && type != 4) {
                dataList.add(itemData.hotListData);
            }
        }
        if (dataList.isEmpty()) {
            return;
        }
        int randomIndex = mRandom.nextInt(dataList.size());
        HotListData listData = dataList.get(randomIndex);
        EnterRoomUtil.getInstance().enterRoom(listData.roomId, false);
    }

    /**
     * A RandomAnchorBean event leads to the same random room entry as the header buttons.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRandomAnchor(RandomAnchorBean data) {
        enterRandomRoom();
    }
}
