/*
 * Shows a horizontal tab strip of categories above a ViewPager2 with one HangTogetherItemFragment
 * page per category. getData loads the categories and builds the tabs and pages from the same
 * list, so a tab's index always matches its page's index. A tab click only moves the pager. The
 * pager's onPageSelected callback then marks the matching tab, which keeps a single path for
 * selection changes. An EventBus refresh event jumps back to the first page and refreshes it.
 * setSexIndex forwards a filter value to every page.
 */
package com.jalrevo.live.view.main.square.hang_together;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.play.CategoryListAction;
import com.jalrevo.live.view.main.square.hang_together.adapter.HangTogetherTabAdapter;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherData;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HangTogetherFragment extends BaseFragment {
    private ViewPager2 viewPager2;
    /**
     * Stays null until categories arrive. Element i is the page shown at pager position i.
     */
    private List<BaseFragment> fragmentList;
    private HangTogetherTabAdapter adapter;

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        viewPager2 = rootView.findViewById(R.id.viewpager2);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Registered here and removed in onDestroy, so the callback does not outlive the view.
        viewPager2.registerOnPageChangeCallback(onPageSelected);

        RecyclerView recycler = rootView.findViewById(R.id.tab_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapter = new HangTogetherTabAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HangTogetherData> list = HangTogetherFragment.this.adapter.getData();
                // Tapping the selected tab does nothing. Any other tap jumps without animation,
                // and onPageSelected then updates the tab highlight.
                if (list.get(position).isSelect) return;
                viewPager2.setCurrentItem(position, false);
            }
        });
        // The open button routes to the screen for publishing a new entry.
        rootView.findViewById(R.id.oepn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.route(ActivityType.open_hang_together);
            }
        });
        // Registration here is paired with the unregister in onDestroy, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps exactly one tab marked as selected: the one at the pager's current position.
     */
    public ViewPager2.OnPageChangeCallback onPageSelected = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            List<HangTogetherData> list = adapter.getData();
            // Skips the redraw when the page is already marked selected.
            if (list.get(position).isSelect) return;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = false;
            }
            list.get(position).isSelect = true;
            // All tabs are redrawn, because the previously selected tab can be anywhere in the
            // list.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void getData() {
        super.getData();
        new CategoryListAction().enqune(1, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<HangTogetherData> list = data.getListData(HangTogetherData.class);
                // An empty or missing response leaves fragmentList null and the pager without an
                // adapter. autoRefresh and setSexIndex then do nothing.
                if (list == null || list.size() <= 0) return;
                fragmentList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each page gets its category id, which it later uses to request its own list.
                    fragmentList.add(HangTogetherItemFragment.newInstance(list.get(i).id));
                }
                // Marking the first tab matches the pager's initial position 0. Without it, no tab
                // would appear selected until the user changes page.
                list.get(0).isSelect = true;
                adapter.setNewData(list);
                // The adapter is built from fragmentList, which keeps pager positions aligned with
                // the tab list.
                viewPager2.setAdapter(new ViewPager2FragmentAdapter(getActivity(), fragmentList));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager2.unregisterOnPageChangeCallback(onPageSelected);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_hang_together;
    }


    @Override
    public void autoRefresh() {
        // Before the categories load there is no page to refresh.
        if (fragmentList == null) return;
        int currentItem = viewPager2.getCurrentItem();
        // The current pager position indexes fragmentList directly, because both come from the
        // same category list.
        fragmentList.get(currentItem).autoRefresh();
    }

    @Subscribe
    public void onEventMainThread(CommonEvent commonEvent) {
        if (commonEvent == null) return;
        switch (commonEvent.type) {
            case hangtogether_auto_refresh:
                // The pager goes back to the first category so that autoRefresh acts on page 0.
                viewPager2.setCurrentItem(0, false);
                autoRefresh();
                break;
        }
    }

    public void setSexIndex(int setSexIndex) {
        if (fragmentList == null) return;
        for (int i = 0; i < fragmentList.size(); i++) {
            // The cast holds because getData adds only HangTogetherItemFragment instances.
            HangTogetherItemFragment hangTogetherItemFragment = (HangTogetherItemFragment) fragmentList.get(i);
            hangTogetherItemFragment.setSexIndex(setSexIndex);
        }
    }
}
