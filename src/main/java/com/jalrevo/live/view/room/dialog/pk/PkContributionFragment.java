/*
 * Shows a dialog with two tabs over a ViewPager, where each page is a contribution list for the
 * same PK channel: page 0 is for ownerId and page 1 is for otherId. newInstance packs the starting
 * page and the ids into arguments. onViewCreated copies them into fields before initView builds
 * the pages from those fields. Tab taps only move the pager, and the pager's page-change listener
 * restyles the tabs through setIndex.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.List;

public class PkContributionFragment extends BaseDialogFragment implements View.OnClickListener {
    private ViewPager viewPager;
    private TextView meTabTv, otherTabTv;
    private View meLine, otherLine;
    private String pkChannelId;
    private long ownerId;
    private long otherId;


    /**
     * The index argument picks the page shown first: 0 for the owner's list and 1 for the other's.
     * initView falls back to 0 when it is absent.
     */
    public static PkContributionFragment newInstance(int index, String pkChannelId, long ownerId, long otherId) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("pkChannelId", pkChannelId);
        args.putLong("ownerId", ownerId);
        args.putLong("otherId", otherId);
        PkContributionFragment fragment = new PkContributionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), UiUtil.dip2Pixel(466));
    }

    /**
     * requestWindowFeature only works before the dialog receives its content view, which is why
     * onCreateView calls this method first. The transparent background and zero dim let the
     * inflated layout draw its own panel, and a touch outside closes the dialog.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = dm.widthPixels;
        attributes.height = dm.heightPixels;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_pk_contribution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child list fragments built in initView read these fields, so they must be filled
        // first.
        pkChannelId = getArguments().getString("pkChannelId");
        ownerId = getArguments().getLong("ownerId");
        otherId = getArguments().getLong("otherId");
        initView(view);
    }

    public final void initView(View view) {
        meTabTv = view.findViewById(R.id.me_tab_tv);
        meLine = view.findViewById(R.id.me_line);
        otherTabTv = view.findViewById(R.id.other_tab_tv);
        otherLine = view.findViewById(R.id.other_line);

        viewPager = view.findViewById(R.id.viewPager);
        // With two pages, a limit of 2 keeps both list fragments alive, so switching tabs does not
        // rebuild a list and repeat its first request.
        viewPager.setOffscreenPageLimit(2);
        List<BaseFragment> list = new ArrayList<>();
        list.add(PkContributionListFragment.newInstance(pkChannelId, ownerId));
        list.add(PkContributionListFragment.newInstance(pkChannelId, otherId));
        viewPager.setAdapter(new RoomOnlieBaseAdapter(getChildFragmentManager(), list));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setIndex(position);
            }
        });

        int index = getArguments().getInt("index", 0);
        // Starting on page 1 fires the listener above, which restyles the tabs. Starting on page 0
        // dispatches no change, so the tabs keep the styling the layout starts with.
        viewPager.setCurrentItem(index);

        view.findViewById(R.id.me_tab_layout).setOnClickListener(this);
        view.findViewById(R.id.other_tab_layout).setOnClickListener(this);
    }

    /**
     * Bolds the selected tab's label and shows only that tab's underline. Indexes other than 0 and
     * 1 change nothing.
     */
    public void setIndex(int index) {
        if (index == 0) {
            meTabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            otherTabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            meLine.setVisibility(View.VISIBLE);
            otherLine.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            meTabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            otherTabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            meLine.setVisibility(View.INVISIBLE);
            otherLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Tab styling is not set here; it follows through the page-change listener once the pager
        // moves.
        int id = v.getId();
        if (id == R.id.me_tab_layout){
            viewPager.setCurrentItem(0);
        }else if (id == R.id.other_tab_layout){
            viewPager.setCurrentItem(1);
        }
    }
}
