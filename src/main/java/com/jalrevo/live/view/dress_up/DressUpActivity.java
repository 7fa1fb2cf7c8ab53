/*
 * Hosts the dress-up screen: a five-column tab strip above a ViewPager with one fragment per item
 * category. The tab list and fragment list are built in the same order, so tab index i and page
 * index i refer to the same category. Tapping a tab only moves the pager. The pager's page-change
 * listener is the one place that rewrites every tab's isSelect flag and redraws the strip, so
 * swipes and taps end in the same state. initView must run before initData because initData uses
 * both tabAdapter and viewPager.
 */
package com.jalrevo.live.view.dress_up;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/dress_up")
public class DressUpActivity extends BaseActivity {
    private DressUpTabAdapter tabAdapter;
    private ViewPager viewPager;

    @Override
    public ActivityType getType() {
        return ActivityType.dress_up;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_up);
        super.initTopBar(findViewById(R.id.top_bar));
        initView();
        initData();
    }

    public final void initView() {
        RecyclerView recycler=findViewById(R.id.recycler);
        // Five columns so the five tabs sit in a single row.
        recycler.setLayoutManager(new GridLayoutManager(this,5));
        tabAdapter=new DressUpTabAdapter();
        recycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected is ignored, since the pager would stay
                // on the same page.
                if (tabAdapter.getData().get(position).isSelect)
                    return;
                // Switches without animation; the page-change listener added in initData then
                // moves the highlight to this tab.
                viewPager.setCurrentItem(position,false);
            }
        });
        // viewPager is assigned after the click listener is created, which works because the
        // listener only reads it when a tab is tapped.
        viewPager=findViewById(R.id.viewPager);
    }

    public final void initData() {
        List<DressUpTabData> data=new ArrayList<>();
        data.add(new DressUpTabData("座驾"));
        data.add(new DressUpTabData("头像框"));
        data.add(new DressUpTabData("背景"));
        data.add(new DressUpTabData("气泡"));
        data.add(new DressUpTabData("靓号"));
        // Set by hand because the pager starts on page 0 and setCurrentItem(0) below runs before
        // the page-change listener is added, so onPageSelected never fires for the first page.
        data.get(0).isSelect=true;
        tabAdapter.setNewData(data);
        // A limit of 5 keeps every other page's fragment alive, so switching tabs does not destroy
        // and recreate the fragments' views.
        viewPager.setOffscreenPageLimit(data.size());
        List<BaseFragment>fragments=new ArrayList<>();
        fragments.add(CarFragment.newInstance());
        fragments.add(HeadFragment.newInstance());
        fragments.add(BackgroundFragment.newInstance());
        fragments.add(BubbleFragment.newInstance());
        fragments.add(BeautifulIdFragment.newInstance());
        viewPager.setAdapter(new RoomOnlieBaseAdapter(getSupportFragmentManager(),fragments));
        viewPager.setCurrentItem(0,false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                List<DressUpTabData> data1 = tabAdapter.getData();
                // Example: moving to page 3 clears all five flags, sets index 3, and redraws the
                // strip so only the fourth tab is highlighted.
                for (int i=0;i<data1.size();i++){
                    data1.get(i).isSelect=false;
                }
                data1.get(position).isSelect=true;
                tabAdapter.notifyDataSetChanged();
            }
        });
    }
}
