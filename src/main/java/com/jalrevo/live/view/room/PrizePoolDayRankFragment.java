/*
 * Hosts three prize pool pages in a pager, with a row of three tabs, for the day given in its
 * arguments. Tab clicks, page changes and server replies all drive which page is selected. A tab
 * click moves the pager, and a page change calls setIndex, which restyles the tabs and asks the
 * model for that page's pool. Each reply is routed by prizeNumberId to its page, which then
 * becomes current. initConfigData must run after initWidgets and initData, because it fills the
 * pages built in initWidgets and sends its request through the model created in initData.
 */
package com.jalrevo.live.view.room;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.PrizeConfigData;
import com.jalrevo.live.view.room.data.PrizePoolInfoData;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class PrizePoolDayRankFragment extends BaseFragment implements View.OnClickListener, PrizePoolInfoModel.Callback {
    public static final int TODAY = 1;
    public static final int YESTODAY = 2;
    /**
     * Sentinel pool id; PrizePoolInfoModel sends -1 to the server as 0.
     */
    public static final int NUMBERID = -1;

    private WrapContentHeightViewPager viewpager;
    private List<BaseFragment> fragmentList=new ArrayList<>();
    /**
     * Page last passed to setIndex. It starts at -1, so the first page selection is never skipped.
     */
    private int index = -1;
    private int day;

    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;

    private TextView firstTv;
    private TextView secondTv;
    private TextView thirdTv;
    private TextView firstTimeTv;
    private TextView secondTimeTv;
    private TextView thirdTimeTv;
    private List<TextView> timeTextView=new ArrayList<>();
    /**
     * Pool configs in page order, where entry i belongs to page i. It stays null until
     * initConfigData runs, and until then setIndex and setInfoData do no lookups.
     */
    private List<PrizeConfigData> configList;
    private PrizePoolInfoModel infoModel;
    /**
     * Pool id for the first request, which initConfigData sends.
     */
    private int numberId;

    public static PrizePoolDayRankFragment newInstance(int day,int numberId) {
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        bundle.putInt("numberId", numberId);
        PrizePoolDayRankFragment fragment = new PrizePoolDayRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        firstTv = rootView.findViewById(R.id.first_tv);
        firstTimeTv = rootView.findViewById(R.id.first_time_tv);
        secondTv = rootView.findViewById(R.id.second_tv);
        secondTimeTv = rootView.findViewById(R.id.second_time_tv);
        thirdTv = rootView.findViewById(R.id.third_tv);
        thirdTimeTv = rootView.findViewById(R.id.third_time_tv);
        // Labels are kept in tab order so that initConfigData can reach each one by page index.
        timeTextView.add(firstTimeTv);
        timeTextView.add(secondTimeTv);
        timeTextView.add(thirdTimeTv);

        firstLayout = rootView.findViewById(R.id.first_layout);
        firstLayout.setOnClickListener(this);
        secondLayout = rootView.findViewById(R.id.second_layout);
        secondLayout.setOnClickListener(this);
        thirdLayout = rootView.findViewById(R.id.third_layout);
        thirdLayout.setOnClickListener(this);

        viewpager = rootView.findViewById(R.id.viewpager);
        // With three pages, a limit of 3 keeps every child fragment created, so initConfigData and
        // setInfoData can write to pages that are off screen.
        viewpager.setOffscreenPageLimit(3);
        // Highlights the first tab before any page event has happened, while index is still -1.
        showLayout(0);
        // Arguments 1 to 3 select each child's rank artwork, matching PrizePoolRankFragment.FIRST
        // to THIRD.
        fragmentList.add(PrizePoolRankFragment.newInstance(1));
        fragmentList.add(PrizePoolRankFragment.newInstance(2));
        fragmentList.add(PrizePoolRankFragment.newInstance(3));
        viewpager.setAdapter(new RoomOnlieBaseAdapter(getChildFragmentManager(), fragmentList));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores a repeat event for the page already recorded, so no duplicate request is
                // sent.
                if (PrizePoolDayRankFragment.this.index == position) {
                    return;
                }
                setIndex(position);
            }
        });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_prizepool_day_rank;
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        // The day fixes the model's date type for every request this fragment makes.
        day=getArguments().getInt("day");
        infoModel=new PrizePoolInfoModel(this,day);
        numberId=getArguments().getInt("numberId");
    }

    /**
     * Requests info for the pool at this page when the configs reach that far; the reply comes
     * back through setInfoData. If there are no configs, or the index is past their end (for
     * example index 2 with two configs), only the tabs change.
     */
    public final void setIndex(int index) {
        if (configList!=null&&configList.size()>index){
            infoModel.getPrizePoolInfoData(configList.get(index).prizeNumberId);
            KLog.e("------"+day+"------"+configList.get(index).prizeNumberId);
        }
        showLayout(index);
        this.index = index;
    }

    /**
     * The selected tab gets style 0 text and the selected background, and the other two get style
     * 1. An index outside 0 to 2 changes nothing.
     */
    public final void showLayout(int index) {
        switch (index) {
            case 0: {
                setTextViewStyles(firstTv, 0);
                setTextViewStyles(firstTimeTv, 0);
                setTextViewStyles(secondTv, 1);
                setTextViewStyles(secondTimeTv, 1);
                setTextViewStyles(thirdTv, 1);
                setTextViewStyles(thirdTimeTv, 1);
                firstLayout.setBackgroundResource(R.drawable.icon_prize_pool_isselect);
                secondLayout.setBackgroundResource(R.drawable.icon_prize_pool_noselect);
                thirdLayout.setBackgroundResource(R.drawable.icon_prize_pool_noselect);
            }
            break;
            case 1: {
                setTextViewStyles(firstTv, 1);
                setTextViewStyles(firstTimeTv, 1);
                setTextViewStyles(secondTv, 0);
                setTextViewStyles(secondTimeTv, 0);
                setTextViewStyles(thirdTv, 1);
                setTextViewStyles(thirdTimeTv, 1);
                firstLayout.setBackgroundResource(R.drawable.icon_prize_pool_noselect);
                secondLayout.setBackgroundResource(R.drawable.icon_prize_pool_isselect);
                thirdLayout.setBackgroundResource(R.drawable.icon_prize_pool_noselect);
            }
            break;
            case 2: {
                setTextViewStyles(firstTv, 1);
                setTextViewStyles(firstTimeTv, 1);
                setTextViewStyles(secondTv, 1);
                setTextViewStyles(secondTimeTv, 1);
                setTextViewStyles(thirdTv, 0);
                setTextViewStyles(thirdTimeTv, 0);
                firstLayout.setBackgroundResource(R.drawable.icon_prize_pool_noselect);
                secondLayout.setBackgroundResource(R.drawable.icon_prize_pool_noselect);
                thirdLayout.setBackgroundResource(R.drawable.icon_prize_pool_isselect);
            }
            break;
        }
    }

    /**
     * Style 0 and any other value select two different horizontal gradients. The gradient spans
     * the text width measured at this call, so it fits the text the view holds now. The shader
     * goes on the view's paint, and invalidate redraws the text with it.
     */
    public void setTextViewStyles(TextView textView, int index) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        Shader textShader;
        if (index == 0) {
            textShader = new LinearGradient(0, 0, width, 0,
                    Color.parseColor("#E9FBFD"), Color.parseColor("#DFFEF0"),
                    Shader.TileMode.CLAMP);
        } else {
            textShader = new LinearGradient(0, 0, width, 0,
                    Color.parseColor("#659AE0"), Color.parseColor("#7453EA"),
                    Shader.TileMode.CLAMP);
        }
        textView.getPaint().setShader(textShader);
        textView.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Clicks that EventUtil reports as too fast for this key are dropped.
        if (EventUtil.isFastClick("PrizePoolDayRankFragment")){
            return;
        }
        int id = view.getId();
        if (id == R.id.first_layout) {
            // Switches without animation; the page listener then restyles the tabs and requests
            // data.
            viewpager.setCurrentItem(0,false);
        } else if (id == R.id.second_layout) {
            viewpager.setCurrentItem(1,false);
        } else if (id == R.id.third_layout) {
            viewpager.setCurrentItem(2,false);
        }
    }

    @Override
    public void setInfoData(PrizePoolInfoData prizePoolInfoData) {
        if (prizePoolInfoData==null||configList==null){
            return;
        }
        for (int i = 0; i < configList.size(); i++) {
            if (configList.get(i).prizeNumberId==prizePoolInfoData.prizeNumberId){
                if (fragmentList.size()>i){
                    ((PrizePoolRankFragment) fragmentList.get(i)).getInfoData(prizePoolInfoData);
                    KLog.e("--->"+day+"--->"+i);
                    // Setting the pager to the page it already shows fires no onPageSelected, so
                    // page 0 is restyled directly here.
                    if (i==0){
                        showLayout(0);
                    }
                    // If the page actually changes, onPageSelected calls setIndex, which requests
                    // the same pool again. That second reply matches the page now shown, so no
                    // further page event follows.
                    viewpager.setCurrentItem(i,false);
                }
                // Only the first config with a matching id is used.
                break;
            }
        }
    }

    /**
     * A null list is treated as empty, which puts every page into its no-config state. Each of the
     * three pages takes config i if it exists; otherwise it gets a placeholder draw-time label and
     * noConfigData. With two configs, pages 0 and 1 get data and page 2 gets the placeholder.
     * dayType is passed unchanged to each page.
     */
    public void initConfigData(List<PrizeConfigData> configList, int dayType) {
        if (configList == null) {
            configList = new ArrayList<>();
        }
        this.configList = configList;
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i< configList.size()){
                PrizeConfigData data = configList.get(i);
                timeTextView.get(i).setText("开奖时间 " + data.lotteryTime);
                ((PrizePoolRankFragment) fragmentList.get(i)).getConfigData(data, dayType);
            }else {
                timeTextView.get(i).setText("开奖时间 " + "暂无");
                ((PrizePoolRankFragment) fragmentList.get(i)).noConfigData();
            }
        }
        KLog.e("初始化 -->"+day+"---");
        // Starts the first fetch with the id from newInstance; its reply selects the matching page
        // through setInfoData.
        infoModel.getPrizePoolInfoData(numberId);
    }
}
