/*
 * Hosts three swipeable pages under a tab row that setIndex restyles. Page changes, from swipes or
 * tab taps, go through onPageSelected into setIndex, which posts a theme-change CommonEvent; an
 * IndexEvent with the new position follows. The fragment registers on EventBus in initWidgets,
 * unregisters in onDestroy, and refreshes the current page on a double_hit event. The header
 * buttons start a post after a real-name check, open a sex-filter dialog for the current page, or
 * route to the hang-together info screen.
 */
package com.jalrevo.live.view.main.square;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.base.IndexEvent;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.CheckRealnameStatusAction;
import com.jalrevo.live.view.main.square.dynamic.DynamicFragment;
import com.jalrevo.live.view.main.square.hang_together.ChoiceSexFragment;
import com.jalrevo.live.view.main.square.hang_together.HangTogetherFragment;
import com.jalrevo.live.view.main.square.same_city.SameCityFragment;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SquareFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Header buttons whose visibility setIndex switches per page.
     */
    private View openDynamicLayout, userHangTogetherIv, openHangTogetherIv;
    private TextView sameCityTv, dynamicTv, togetherTv;
    private ImageView sameCityIv, dynamicIv, togetherIv;
    /**
     * Page fragments in ViewPager order; index points into this list.
     */
    private List<BaseFragment> fragmentList;
    private ViewPager viewpger;
    /**
     * Starts at -1, so the first setIndex(0) in initWidgets passes the equality guard and styles
     * the tabs.
     */
    private int index = -1;
    /**
     * Last sex choice per page, passed to ChoiceSexFragment so the dialog reopens on it; both
     * start at 0.
     */
    private int hangtogetherIndex, samecityIndex;

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        // Paired with unregister in onDestroy; events arrive through onEventMainThread.
        EventBus.getDefault().register(this);
        rootView.findViewById(R.id.dynamic_layout).setOnClickListener(this);
        rootView.findViewById(R.id.same_city_layout).setOnClickListener(this);
        rootView.findViewById(R.id.together_layout).setOnClickListener(this);
        openDynamicLayout = rootView.findViewById(R.id.open_dynamic_layout);
        openDynamicLayout.setOnClickListener(this);
        dynamicTv = rootView.findViewById(R.id.dynamic_tv);
        dynamicIv = rootView.findViewById(R.id.dynamic_iv);
        openHangTogetherIv = rootView.findViewById(R.id.open_hang_together_iv);
        userHangTogetherIv = rootView.findViewById(R.id.user_hang_together_iv);
        openHangTogetherIv.setOnClickListener(this);
        userHangTogetherIv.setOnClickListener(this);
        sameCityTv = rootView.findViewById(R.id.same_city_tv);
        sameCityIv = rootView.findViewById(R.id.same_city_iv);
        togetherTv = rootView.findViewById(R.id.together_tv);
        togetherIv = rootView.findViewById(R.id.together_iv);
        viewpger = rootView.findViewById(R.id.viewpger);
        // A limit of 3 covers both other pages from any position, so none of the three fragments
        // is torn down while swiping.
        viewpger.setOffscreenPageLimit(3);

        fragmentList = new ArrayList<>();
        fragmentList.add(new HangTogetherFragment());
        fragmentList.add(DynamicFragment.newInstance(2));
        fragmentList.add(new SameCityFragment());
        // This list order fixes the positions used by onClick, setIndex and the sex dialog: 0 is
        // hang-together, 1 is dynamic, 2 is same-city.
        viewpger.setAdapter(new RoomOnlieBaseAdapter(getChildFragmentManager(), fragmentList));
        viewpger.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setIndex(position);
                // setIndex runs before the post, so subscribers to IndexEvent see the tabs already
                // restyled; the startup setIndex(0) below posts no IndexEvent.
                EventBus.getDefault().post(new IndexEvent(position));
            }
        });
        // Styles the tab row for page 0 at startup.
        setIndex(0);
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
    }

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) return;
        switch (event.type) {
            case double_hit:
                // event.value must hold an Integer for this cast; only 0 triggers a refresh.
                if ((int) event.value == 0) {
                    if (fragmentList != null && fragmentList.size() > 1) {
                        // Refreshes whichever page index currently names.
                        fragmentList.get(index).autoRefresh();
                    }
                }
                break;
        }
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dynamic_layout:
                // Tab taps jump without animation and rely on onPageSelected to call setIndex;
                // setIndex also ignores the page already selected.
                viewpger.setCurrentItem(1, false);
                break;
            case R.id.same_city_layout:
                viewpger.setCurrentItem(2, false);
                break;
            case R.id.together_layout:
                viewpger.setCurrentItem(0, false);
                break;
            case R.id.open_dynamic_layout: {
                // The publish sheet appears only from the success path of the real-name check.
                new CheckRealnameStatusAction().enqune(new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        new IOSSelectDialog(getContext()).addOptions(new String[]{"发布视频动态", "发布图片动态"}, new OnSelectDialogListener() {
                            @Override
                            public void select(int position) {
                                // Option 0 routes with type "video" and option 1 with "photo",
                                // matching the order of the labels above.
                                switch (position) {
                                    case 0: {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("type", "video");
                                        RouterUtil.route(ActivityType.public_dynamic, map);
                                    }
                                    break;
                                    case 1: {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("type", "photo");
                                        RouterUtil.route(ActivityType.public_dynamic, map);
                                    }
                                    break;
                                }
                            }
                        }).show();
                    }
                });
            }
            break;
            case R.id.open_hang_together_iv: {
                ChoiceSexFragment sexFragment;
                // Preselects samecityIndex when index is 2, and hangtogetherIndex otherwise.
                if (index == 2) {
                    sexFragment = ChoiceSexFragment.newInstance(samecityIndex);
                } else sexFragment = ChoiceSexFragment.newInstance(hangtogetherIndex);
                // number goes to the current page's setSexIndex, and sexindex is stored so the
                // next dialog preselects it. The page is read from fragmentList when the choice
                // arrives; DynamicFragment at page 1 matches neither branch, so a choice made
                // there is dropped.
                sexFragment.setCallback(new ChoiceSexFragment.Callback() {
                    @Override
                    public void onIndex(int number, int sexindex) {
                        BaseFragment fragment = fragmentList.get(index);
                        if (fragment instanceof HangTogetherFragment) {
                            ((HangTogetherFragment) fragment).setSexIndex(number);
                            hangtogetherIndex = sexindex;
                        } else if (fragment instanceof SameCityFragment) {
                            ((SameCityFragment) fragment).setSexIndex(number);
                            samecityIndex = sexindex;
                        }
                    }
                });
                showFrgmtDlg(sexFragment);
            }
            break;
            case R.id.user_hang_together_iv: {
                RouterUtil.route(ActivityType.info_hang_together);
            }
            break;
        }
    }

    /**
     * Ignores a repeat of the current page. Otherwise it stores the page, posts
     * change_home_tab_theme with its number, and restyles the row: the selected label gets 20 dip,
     * bold and an indicator, the other two get 18 dip, normal weight and INVISIBLE indicators,
     * which still keep their layout space.
     */
    public void setIndex(int index) {
        if (this.index == index) return;
        this.index = index;
        EventBus.getDefault().post(new CommonEvent(EventType.change_home_tab_theme, index));
        // Each case shows openDynamicLayout and hides both hang-together buttons; an index outside
        // 0 to 2 is stored and posted without restyling.
        switch (index) {
            case 0:
                openDynamicLayout.setVisibility(View.VISIBLE);
                openHangTogetherIv.setVisibility(View.GONE);
                userHangTogetherIv.setVisibility(View.GONE);
                dynamicIv.setVisibility(View.INVISIBLE);
                sameCityIv.setVisibility(View.INVISIBLE);
                togetherIv.setVisibility(View.VISIBLE);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are in dip.
                dynamicTv.setTextSize(1, 18);
                sameCityTv.setTextSize(1, 18);
                togetherTv.setTextSize(1, 20);
                dynamicTv.setTypeface(Typeface.DEFAULT);
                sameCityTv.setTypeface(Typeface.DEFAULT);
                togetherTv.setTypeface(Typeface.DEFAULT_BOLD);
                dynamicTv.setTextColor(Color.parseColor("#646569"));
                sameCityTv.setTextColor(Color.parseColor("#646569"));
                togetherTv.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                openDynamicLayout.setVisibility(View.VISIBLE);
                openHangTogetherIv.setVisibility(View.GONE);
                userHangTogetherIv.setVisibility(View.GONE);
                dynamicIv.setVisibility(View.VISIBLE);
                sameCityIv.setVisibility(View.INVISIBLE);
                togetherIv.setVisibility(View.INVISIBLE);
                dynamicTv.setTextSize(1, 20);
                sameCityTv.setTextSize(1, 18);
                togetherTv.setTextSize(1, 18);
                dynamicTv.setTypeface(Typeface.DEFAULT_BOLD);
                sameCityTv.setTypeface(Typeface.DEFAULT);
                togetherTv.setTypeface(Typeface.DEFAULT);
                dynamicTv.setTextColor(Color.parseColor("#333333"));
                sameCityTv.setTextColor(Color.parseColor("#646569"));
                togetherTv.setTextColor(Color.parseColor("#646569"));
                break;
            case 2:
                openDynamicLayout.setVisibility(View.VISIBLE);
                openHangTogetherIv.setVisibility(View.GONE);
                userHangTogetherIv.setVisibility(View.GONE);
                dynamicIv.setVisibility(View.INVISIBLE);
                sameCityIv.setVisibility(View.VISIBLE);
                togetherIv.setVisibility(View.INVISIBLE);
                dynamicTv.setTextSize(1, 18);
                sameCityTv.setTextSize(1, 20);
                togetherTv.setTextSize(1, 18);
                dynamicTv.setTypeface(Typeface.DEFAULT);
                sameCityTv.setTypeface(Typeface.DEFAULT_BOLD);
                togetherTv.setTypeface(Typeface.DEFAULT);
                dynamicTv.setTextColor(Color.parseColor("#646569"));
                sameCityTv.setTextColor(Color.parseColor("#333333"));
                togetherTv.setTextColor(Color.parseColor("#646569"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initWidgets, so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
