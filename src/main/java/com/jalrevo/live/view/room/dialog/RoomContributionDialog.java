/*
 * Shows a bottom-anchored ranking dialog for one room, with three ContributionFragment pages in a
 * ViewPager and three tab rows above it. The room id and type come from the arguments Bundle built
 * by newInstance, and type picks both the title and a flag passed to every page. Tab clicks and
 * swipes both go through select, which moves the pager, marks the tab underline and shows that
 * page's cached totals. Pages report their totals back through totalLuckyValue, and a report
 * reaches the two total labels only if it comes from the selected page.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;
import com.jalrevo.live.view.room.fragment.ContributionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 排行榜
 */
public class RoomContributionDialog extends BaseDialogFragment implements View.OnClickListener, ContributionFragment.Callback{
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private long roomId;
    private View dayLine;
    private View weekLine;
    private View monthLine;
    /**
     * Index of the shown page. It starts at 0 to match the day underline that initView marks, and
     * select compares against it to ignore repeated picks.
     */
    private int select = 0;
    private ViewPager viewpger;
    private TextView dayTv;
    private TextView weekTv;
    private TextView monthTv;
    private TextView mTvQw;
    private TextView mTvLm;
    private int type;

    /**
     * Page keys in pager order. Index i is handed to the fragment at position i, and
     * totalLuckyValue compares reports against the key at the selected index.
     */
    private static final List<String> PAGE_TYPE = new ArrayList<>
            (Arrays.asList(
                    "day"
                    , "yesterday"
                    , "week"));

    /**
     * The arguments go into a Bundle so that onViewCreated can read them back, including after the
     * fragment is recreated.
     */
    public static RoomContributionDialog newInstance(long roomId,int type) {
        Log.v("devtag", "点击事件"+type);
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROOM_ID, roomId);
        bundle.putInt("type", type);
        RoomContributionDialog fragment = new RoomContributionDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so this layout replaces the full-display height set in
        // initWindow with wrap content at screen width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            int w = UiUtil.getScreenWidth();
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Needs a live dialog and window, so it is called from onCreateView. It pins the window to the
     * bottom with no dim, and a tap outside cancels the dialog.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setDimAmount(0f);

        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_contribution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getLong(EXTRA_ROOM_ID);
        type = getArguments().getInt("type");
        // A missing room id reads as 0 and dismisses here before initView, so the views, the pager
        // and the list are never set.
        if (roomId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        initView(view);
    }

    /**
     * Pages in pager order, so select can fetch the page for an index. The adapter override below
     * swaps in instances that the fragment manager restored.
     */
    public List<BaseFragment> list;

    public final void initView(View view) {
        TextView mTvtitle=view.findViewById(R.id.type_title);
        // Example: type 1 gives the lucky title and passes false to each page, while any other
        // value, 0 included, gives the contribution title and passes true.
        if (type == 1) {
            mTvtitle.setText("幸运榜");
        } else {
            mTvtitle.setText("星豆贡献榜");
        }
        viewpger = (ViewPager) view.findViewById(R.id.viewpger);
        // A limit of 1 keeps one page on each side of the current one alive, so at start pages 0
        // and 1 are created.
        viewpger.setOffscreenPageLimit(1);
        list = new ArrayList<>();
        list.add(ContributionFragment.newInstance(roomId, PAGE_TYPE.get(0), type != 1, this));
        list.add(ContributionFragment.newInstance(roomId, PAGE_TYPE.get(1), type != 1, this));
        list.add(ContributionFragment.newInstance(roomId, PAGE_TYPE.get(2), type != 1,this));
        viewpger.setAdapter(new RoomOnlieBaseAdapter(getChildFragmentManager(), list) {
            // A page the fragment manager restored is used in place of the new one: it gets the
            // callback and takes its place in list.
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (item instanceof ContributionFragment) {
                    ((ContributionFragment) item).setCallback(RoomContributionDialog.this);
                    list.set(position, (BaseFragment) item);
                }
                return item;
            }
        });

        View dayLayout = view.findViewById(R.id.day_layout);
        dayLayout.setOnClickListener(this);
        View weekLayout = view.findViewById(R.id.week_layout);
        weekLayout.setOnClickListener(this);
        View monthLayout = view.findViewById(R.id.month_layout);
        monthLayout.setOnClickListener(this);

        dayLine = view.findViewById(R.id.day_line);
        weekLine = view.findViewById(R.id.week_line);
        monthLine = view.findViewById(R.id.month_line);
        dayLine.setSelected(true);

        dayTv = view.findViewById(R.id.day_tv);
        weekTv = view.findViewById(R.id.week_tv);
        monthTv = view.findViewById(R.id.month_tv);
        mTvQw = view.findViewById(R.id.tv_total_qw);
        mTvLm = view.findViewById(R.id.tv_total_lm);
        // Swipes go through select. When select itself calls setCurrentItem, the field already
        // holds the new index, so the nested callback returns at once.
        viewpger.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three tab rows map to pages 0, 1 and 2, which are keyed "day", "yesterday" and
        // "week".
        switch (v.getId()) {
            case R.id.day_layout:
                select(0);
                break;
            case R.id.week_layout:
                select(1);
                break;
            case R.id.month_layout:
                select(2);
                break;
        }
    }

    public void select(int index) {
        if (select == index) {
            return;
        }
        select = index;
        viewpger.setCurrentItem(index, false);
        switch (index) {
            case 0:
                dayLine.setSelected(true);
                weekLine.setSelected(false);
                monthLine.setSelected(false);
                break;
            case 1:
                dayLine.setSelected(false);
                weekLine.setSelected(true);
                monthLine.setSelected(false);

                break;
            case 2:
                dayLine.setSelected(false);
                weekLine.setSelected(false);
                monthLine.setSelected(true);
                break;
        }
        // Shows the totals this page has already received. If it has none yet, the labels keep
        // their old text until the page reports through totalLuckyValue.
        ContributionFragment fragment = (ContributionFragment) list.get(select);
        ContributionFragment.TotalLucky val = fragment.getTotalLuckyValue();
        if (val != null) {
            setTotalLuckyValue(val.luckTotal, val.romanticTotal);
        }
    }

    public final void setTotalLuckyValue(String funny,String roman){
        // A null value is shown as "0.00万" rather than left blank.
        mTvQw.setText(funny == null ? "0.00万" : funny);
        mTvLm.setText(roman == null ? "0.00万" : roman);
    }

    @Override
    public void totalLuckyValue(String funny, String roman, String type) {
        // Example: with select at 1, a report for "day" is dropped and a report for "yesterday"
        // updates the labels. This keeps a background page that finishes loading from overwriting
        // the visible totals.
        if (type.equals(PAGE_TYPE.get(select))) {
            setTotalLuckyValue(funny, roman);
        }
    }
}
