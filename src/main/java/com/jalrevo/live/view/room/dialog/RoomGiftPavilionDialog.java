/*
 * Bottom dialog that shows one anchor's gifts split into three tiers, one page per tier, with a
 * rules panel and a detail panel that take turns with the main content. newInstance stores the
 * anchor's id, name and avatar in the arguments. onViewCreated reads them back, then initView
 * binds the views and initData builds three RoomGiftPavilionItemFragment pages, each reporting
 * item clicks back to this dialog. Tier tabs keep a single selection, swap the header background
 * and move the pager. Every click handler leaves exactly one of the three panels VISIBLE.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.GiftPavilionItemData;
import com.jalrevo.live.view.room.fragment.RoomGiftPavilionItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 礼物馆
 */
public class RoomGiftPavilionDialog extends BaseDialogFragment implements View.OnClickListener, RoomGiftPavilionItemFragment.Callback {
    /**
     * Argument keys: newInstance writes and onViewCreated reads under these same three keys, so
     * renaming one side alone loses the value.
     */
    private static final String ANCHOR_UID = "anchor_uid";
    private static final String ANCHOR_NAME = "anchor_name";
    private static final String ANCHOR_AVATAR = "anchor_avatar";
    /**
     * These three panels share the dialog body. Hidden panels are set INVISIBLE rather than GONE,
     * so they keep their space and the layout does not shift when panels swap.
     */
    public LinearLayout pavilionContentLayout;
    public LinearLayout pavilionRuleLayout;
    public LinearLayout pavilionDetailLayout;
    public ImageView bgTopIv;
    public RoundedImageView userAvatarIv;
    public TextView userNameTv;
    /**
     * Tier tabs. Their selected flags are always set as a group, so only one tab is selected at a
     * time.
     */
    public ImageView primaryIv;
    public ImageView immediateIv;
    public ImageView advancedIv;
    private ViewPager viewPager;
    private long anchorUid;
    private String anchorName;
    private String anchorAvatar;

    /**
     * The anchor values go into the arguments bundle so they survive the fragment being recreated.
     * A null name or avatar is stored as null.
     */
    public static RoomGiftPavilionDialog newInstance(long anchorUid, String anchorName, String anchorAvatar) {
        RoomGiftPavilionDialog fragment = new RoomGiftPavilionDialog();
        Bundle arguments = new Bundle();
        arguments.putLong(ANCHOR_UID, anchorUid);
        arguments.putString(ANCHOR_NAME, anchorName);
        arguments.putString(ANCHOR_AVATAR, anchorAvatar);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // onStart runs after onCreateView, so this screen width and fixed 520dp height replace
            // the full-display size set in initWindow.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), UiUtil.dip2Pixel(520));
        }
    }

    /**
     * Called from onCreateView, before the dialog gets its content view, which
     * requestWindowFeature requires. The transparent background leaves all drawing to the inflated
     * layout, and bottom gravity anchors the sheet to the screen's bottom edge.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_room_gift_pavilion, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read just before initView and initData, because initData needs all
        // three values.
        anchorUid = getArguments().getLong(ANCHOR_UID);
        anchorName = getArguments().getString(ANCHOR_NAME);
        anchorAvatar = getArguments().getString(ANCHOR_AVATAR);
        initView(view);
        initData();
    }

    public final void initView(View view) {
        pavilionContentLayout = view.findViewById(R.id.pavilion_layout);
        pavilionRuleLayout = view.findViewById(R.id.pavilion_rule_layout);
        pavilionDetailLayout = view.findViewById(R.id.pavilion_detail_layout);
        // The dialog starts on the content panel. The rules and detail panels stay hidden until
        // the question button is pressed or a page item is clicked.
        pavilionContentLayout.setVisibility(View.VISIBLE);
        pavilionRuleLayout.setVisibility(View.INVISIBLE);
        pavilionDetailLayout.setVisibility(View.INVISIBLE);
        bgTopIv = view.findViewById(R.id.bg_top_iv);
        userAvatarIv = view.findViewById(R.id.user_avatar_iv);
        userNameTv = view.findViewById(R.id.user_name_tv);
        view.findViewById(R.id.question_iv).setOnClickListener(this);
        view.findViewById(R.id.close_iv).setOnClickListener(this);
        view.findViewById(R.id.close_detail_iv).setOnClickListener(this);

        primaryIv = view.findViewById(R.id.primary_iv);
        immediateIv = view.findViewById(R.id.intermediate_iv);
        advancedIv = view.findViewById(R.id.advanced_iv);
        primaryIv.setOnClickListener(this);
        immediateIv.setOnClickListener(this);
        advancedIv.setOnClickListener(this);

        viewPager = view.findViewById(R.id.content_view_pager);
        // 一共三页 设置页面缓存为3
        viewPager.setOffscreenPageLimit(3);
    }

    public final void initData() {
        GlideUtil.loadImage(anchorAvatar, 17, CornerType.CIRCLE, false, 0, 0, 1, userAvatarIv);
        // The label is the anchor name followed by a fixed suffix.
        userNameTv.setText(anchorName + "的礼物");
        List<BaseFragment> temp = new ArrayList<>();
        // Every page gets the same anchorUid and its own tier type. The list order (primary,
        // intermediate, advanced) is the page order, and setCurrentItem uses the TYPE_ constants
        // as page indices, so those constants must equal these positions.
        RoomGiftPavilionItemFragment primaryFragment = RoomGiftPavilionItemFragment.newInstance(RoomGiftPavilionItemFragment.TYPE_PRIMARY, anchorUid);
        primaryFragment.setCallback(this);
        RoomGiftPavilionItemFragment immediateFragment = RoomGiftPavilionItemFragment.newInstance(RoomGiftPavilionItemFragment.TYPE_IMMEDIATE, anchorUid);
        immediateFragment.setCallback(this);
        RoomGiftPavilionItemFragment advancedFragment = RoomGiftPavilionItemFragment.newInstance(RoomGiftPavilionItemFragment.TYPE_ADVANCED, anchorUid);
        advancedFragment.setCallback(this);
        temp.add(primaryFragment);
        temp.add(immediateFragment);
        temp.add(advancedFragment);
        // The child fragment manager ties the pages to this dialog, so they are torn down with it.
        viewPager.setAdapter(new PavilionAdapter(getChildFragmentManager(), temp));

        // 默认选择初级礼物
        primaryIv.setSelected(true);
        immediateIv.setSelected(false);
        advancedIv.setSelected(false);
        viewPager.setCurrentItem(RoomGiftPavilionItemFragment.TYPE_PRIMARY);
    }

    @Override
    public void onClick(View v) {
        // The question button shows the rules panel, and both close buttons return to the content
        // panel. A tier tab moves the selection, swaps the header background and switches to the
        // matching page.
        switch (v.getId()) {
            case R.id.question_iv:
                pavilionContentLayout.setVisibility(View.INVISIBLE);
                pavilionRuleLayout.setVisibility(View.VISIBLE);
                pavilionDetailLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.close_iv:
            case R.id.close_detail_iv:
                pavilionContentLayout.setVisibility(View.VISIBLE);
                pavilionRuleLayout.setVisibility(View.INVISIBLE);
                pavilionDetailLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.primary_iv:
                primaryIv.setSelected(true);
                immediateIv.setSelected(false);
                advancedIv.setSelected(false);
                bgTopIv.setImageResource(R.drawable.bg_gift_basic);
                viewPager.setCurrentItem(RoomGiftPavilionItemFragment.TYPE_PRIMARY);
                break;
            case R.id.intermediate_iv:
                primaryIv.setSelected(false);
                immediateIv.setSelected(true);
                advancedIv.setSelected(false);
                bgTopIv.setImageResource(R.drawable.bg_gift_intermediate);
                viewPager.setCurrentItem(RoomGiftPavilionItemFragment.TYPE_IMMEDIATE);
                break;
            case R.id.advanced_iv:
                primaryIv.setSelected(false);
                immediateIv.setSelected(false);
                advancedIv.setSelected(true);
                bgTopIv.setImageResource(R.drawable.bg_gift_advanced);
                viewPager.setCurrentItem(RoomGiftPavilionItemFragment.TYPE_ADVANCED);
                break;
        }

    }

    @Override
    public void onItemClick(GiftPavilionItemData data) {
        pavilionContentLayout.setVisibility(View.INVISIBLE);
        pavilionRuleLayout.setVisibility(View.INVISIBLE);
        pavilionDetailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Serves the three prebuilt page fragments by position.
     */
    public class PavilionAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PavilionAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            // With this behavior only the visible page reaches RESUMED, and off-screen pages stay
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After recreation, the FragmentManager can hand back a restored fragment found by its
            // tag instead of the list entry. The earlier setCallback calls never reached that
            // instance, so the callback is set again here.
            Object item = super.instantiateItem(container, position);
            if (item instanceof RoomGiftPavilionItemFragment) {
                ((RoomGiftPavilionItemFragment) item).setCallback(RoomGiftPavilionDialog.this);
            }
            return item;
        }

        @Override
        public int getCount() {
            // The count is the list size, which is three as built in initData.
            return fragments.size();
        }
    }
}
