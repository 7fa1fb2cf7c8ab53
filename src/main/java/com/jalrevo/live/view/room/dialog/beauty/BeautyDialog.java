/*
 * Shows a bottom dialog with three tabs, each a page of beauty options. Tapping an option goes
 * through a BeautyInterface callback, which stores the item, its adapter and its row in shared
 * fields and applies the item through LiveModel. The seek bar then adjusts whichever item those
 * fields hold, writes the new strength back into the item and refreshes its row. The tab highlight
 * follows the pager through a page-change callback, and the reset row restores defaults before it
 * reinitialises every item. The fields are assigned in intiView, which runs from onViewCreated, so
 * every listener depends on that order.
 */
package com.jalrevo.live.view.room.dialog.beauty;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.agora.BeautyConstants;
import com.jalrevo.live.view.room.agora.FilterModel;
import com.jalrevo.live.view.room.base.LiveModel;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class BeautyDialog extends BaseDialogFragment {

    /**
     * Null when the dialog comes from the no-argument factory; any non-empty value makes the
     * dialog non-modal and stops outside taps from closing it.
     */
    private String from;

    private BeautyTitleAdapter adapter;
    private ViewPager2 viewPager2;
    private BeautyViewpagerAdapter beautyVpAdapter;
    /**
     * Item the seek bar currently edits. selectIndex sets it to null for a moment so that its own
     * setProgress call is ignored by the seek bar listener.
     */
    private BeautyItemData beautyItemData;
    private SeekBar seekBar;
    private View seekLayout;
    private BeautyAdapter beautyAdapter;
    /**
     * Row of beautyItemData inside beautyAdapter, so that only that row is redrawn.
     */
    private int position;
    private TextView seekNameTv;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // onStart runs after onCreateView, so this wrap-content height replaces the
            // full-screen height set in initWindow, and the width becomes the screen width.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Empty arguments leave from null, so the dialog is modal and closes on an outside tap.
     */
    public static BeautyDialog newInstance() {


        Bundle bundle = new Bundle();
        BeautyDialog fragment = new BeautyDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BeautyDialog newInstance(String from) {


        Bundle bundle = new Bundle();
        BeautyDialog fragment = new BeautyDialog();
        // initWindow reads this value back to choose between modal and non-modal behaviour.
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }


    public final void initWindow() {
        // Depends on arguments being set, as both factories do; a bare constructor leaves
        // getArguments() null.
        from=getArguments().getString("from");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width=dm.widthPixels;
        layoutParams.height=dm.heightPixels;
        // The dialog sits at the bottom, and with dim amount 0 below, the screen behind stays
        // undimmed.
        layoutParams.gravity = Gravity.BOTTOM;
        if (StringUtils.isEmptyStr(from)){
            getDialog().setCanceledOnTouchOutside(true);
        }else {
            // This assignment replaces every flag with FLAG_NOT_TOUCH_MODAL, so touches outside
            // the window pass to the windows behind it instead of closing the dialog.
            layoutParams.flags =WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL ;
            getDialog().setCanceledOnTouchOutside(false);
        }

        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setDimAmount(0);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs before inflation so that requestWindowFeature comes before the
        // dialog's content is set.
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_beauty, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiView(view);
    }

    public final void intiView(View view) {
        RecyclerView recyclerView = view.findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter = new BeautyTitleAdapter());
        List<BeautyTitleData> list = new ArrayList<>();
        // Tab indices 0, 1 and 2 match the page indices built below and the pager position used by
        // onPageSelected.
        list.add(new BeautyTitleData("美颜", true));
        list.add(new BeautyTitleData("调整", false));
        list.add(new BeautyTitleData("滤镜", false));
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Tapping the tab that is already current does nothing. Any other tab jumps the
                // pager, and onPageSelected then moves the highlight.
                if (adapter.getData().get(position).isSelect) {
                    return;
                }
                viewPager2.setCurrentItem(position, false);
            }
        });

        viewPager2 = view.findViewById(R.id.viewpager2);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 禁止用户手动滑动
        viewPager2.setUserInputEnabled(false);
        // 设置缓存的数量
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setAdapter(beautyVpAdapter = new BeautyViewpagerAdapter(new BeautyInterface() {
            @Override
            public void selectIndex(BeautyItemData beautyItemData, BeautyAdapter beautyAdapter,
                                    int position, int vpPosition) {
                // Selections reported for a page other than the visible pager item are ignored.
                if (viewPager2.getCurrentItem() != vpPosition) {
                    return;
                }
                seekNameTv.setText(beautyItemData.title);
                // A stored progress of -1 shows as 0 on the bar, but the raw -1 is still what
                // setFilter or setBeautyMakeup receives below.
                int progress = beautyItemData.progress;
                // Cleared before setProgress so that onProgressChanged returns early on its null
                // check instead of reapplying the old item, then assigned again after.
                BeautyDialog.this.beautyItemData = null;
                seekBar.setProgress(progress == -1 ? 0 : progress);
                // Shown by default; the "none" and "None" branches below hide it again.
                seekLayout.setVisibility(View.VISIBLE);
                BeautyDialog.this.beautyItemData = beautyItemData;
                BeautyDialog.this.position = position;
                BeautyDialog.this.beautyAdapter = beautyAdapter;
                // Checks run in the order filter, then markup, then pack. A filter item that sets
                // a filter still falls through to the markup and pack checks, which act only when
                // those names are non-empty. The filter check compares against lowercase "none",
                // while markup and pack compare against "None".
                if (!StringUtils.isEmptyStr(beautyItemData.filterName)) {
                    if ("none".equals(beautyItemData.filterName)) {
                        seekLayout.setVisibility(View.INVISIBLE);
                        LiveModel.getInstance().clearFilter();
                        return;
                    }
                    LiveModel.getInstance().setFilter(beautyItemData.filterName, progress);
                }

                if (!StringUtils.isEmptyStr(beautyItemData.markupName)) {
                    if ("None".equals(beautyItemData.markupName)) {
                        seekLayout.setVisibility(View.INVISIBLE);
                        seekNameTv.setVisibility(View.INVISIBLE);
                        LiveModel.getInstance().clearMarkUp();
                        return;
                    }
                    LiveModel.getInstance().setBeautyMakeup(beautyItemData.type, beautyItemData.markupName, progress);
                }

                // An item with all three names empty gets nothing applied here; its effect is
                // applied only when the seek bar moves.
                if (!StringUtils.isEmptyStr(beautyItemData.packName)) {
                    if ("None".equals(beautyItemData.packName)) {
                        seekLayout.setVisibility(View.INVISIBLE);
                        seekNameTv.setVisibility(View.INVISIBLE);
                        LiveModel.getInstance().clearPack();
                        return;
                    }
                }
            }
        }));
        // Unregistered in onDestroy.
        viewPager2.registerOnPageChangeCallback(onPageSelected);
        // One list per tab, built in tab order: i == 0 gives the face and skin effects, i == 1 the
        // adjustments, and any other index the filters.
        List<List<BeautyItemData>> pages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<BeautyItemData> items = new ArrayList<>();
            if (i == 0) {
                BeautyItemData bfata = new BeautyItemData("美白", 101);
                // The first effect starts selected, so its row shows its number.
                bfata.isSelect=true;
                items.add(bfata);
                items.add(new BeautyItemData("红润", 102));
                items.add(new BeautyItemData("磨皮", 103));
                items.add(new BeautyItemData("瘦脸", 201));
                items.add(new BeautyItemData("大眼", 202));
                items.add(new BeautyItemData("小脸", 203));
                items.add(new BeautyItemData("窄脸", 204));
                items.add(new BeautyItemData("圆眼", 205));
                items.add(new BeautyItemData("瘦脸型", 302));
                items.add(new BeautyItemData("小头", 301));
                items.add(new BeautyItemData("下巴", 303));
                items.add(new BeautyItemData("额头", 304));
                items.add(new BeautyItemData("苹果肌", 305));
                items.add(new BeautyItemData("瘦鼻翼", 306));
                items.add(new BeautyItemData("长鼻", 307));
                items.add(new BeautyItemData("侧脸隆鼻", 308));
                items.add(new BeautyItemData("嘴型", 309));
                items.add(new BeautyItemData("缩人中", 310));
                items.add(new BeautyItemData("眼距", 311));
                items.add(new BeautyItemData("眼睛角度", 312));
                items.add(new BeautyItemData("亮眼", 314));
                items.add(new BeautyItemData("祛黑眼圈", 315));
                items.add(new BeautyItemData("祛法令纹", 316));
                items.add(new BeautyItemData("白牙", 317));
                items.add(new BeautyItemData("瘦颧骨", 318));
            } else if (i == 1) {
                items.add(new BeautyItemData("对比度", 601));
                items.add(new BeautyItemData("饱和度", 602));
                items.add(new BeautyItemData("锐化", 603));
            } else {
                items.add(new BeautyItemData("None", "none", ""));
                items.add(new BeautyItemData("婴儿白", "filter_style_babywhite_2.1.0.model", ""));
                items.add(new BeautyItemData("醇厚", "filter_style_body_1.5.0.model", ""));
                items.add(new BeautyItemData("水雾", "filter_style_cloudy_2.1.0.model", ""));
                items.add(new BeautyItemData("素颜妆", "danzhuang_2.1.0.model", ""));

                items.add(new BeautyItemData("粉夏", "filter_style_hotwind_1.5.0.model", ""));
                items.add(new BeautyItemData("自然", "filter_style_innate_2.1.0.model", ""));
                items.add(new BeautyItemData("质感", "jingzhi_2.1.0.model", ""));
                items.add(new BeautyItemData("品质", "filter_style_pinzhi_2.1.0.model", ""));

                items.add(new BeautyItemData("初雪", "filter_style_snow_2.1.0.model", ""));
                items.add(new BeautyItemData("夏日", "filter_style_sofina_1.4.0.model", ""));
                items.add(new BeautyItemData("元气", "xuejie_2.1.0.model", ""));
                items.add(new BeautyItemData("自然光", "filter_style_ziranguang_2.1.0.model", ""));

                items.add(new BeautyItemData("奶油", "filter_style_butter_2.1.0.model", ""));
                items.add(new BeautyItemData("绿妍", "filter_style_calm_2.1.0.model", ""));
                items.add(new BeautyItemData("丽质", "filter_style_native_1.5.0.model", ""));
                // The saved filter name marks its entry as selected, so a reopened dialog
                // highlights the last filter. Only the first match is marked, and every filter
                // entry needs a non-null filterName or equals throws.
                String filterName = MemoryModel.getInstance().getString(FilterModel.FILTER_TYPE);
                if (!StringUtils.isEmptyStr(filterName)) {
                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j).filterName.equals(filterName)) {
                            items.get(j).isSelect = true;
                            break;
                        }
                    }
                }
            }
            pages.add(items);
        }
        // Pages are set after the callback exists, so the first selections can reach selectIndex.
        beautyVpAdapter.setNewData(pages);

        seekBar = view.findViewById(R.id.seekbar);
        seekNameTv = view.findViewById(R.id.seek_name_tv);
        // The range is 0 to 100; selectIndex maps a stored -1 to 0 before setting it.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                KLog.e("---->" + progress);
                // An invisible bar means a "none" or "None" entry is active, so slider changes are
                // dropped.
                if (seekLayout.getVisibility()==View.INVISIBLE){
                    return;
                }
                // Nothing has been selected yet, or selectIndex is in the middle of an update
                // after clearing beautyItemData.
                if (beautyItemData == null || beautyAdapter == null) {
                    return;
                }
                // Same priority as selectIndex: filter, then markup, then pack, otherwise a plain
                // effect keyed by type. Each branch stores the progress and redraws the row so its
                // number updates.
                if (!StringUtils.isEmptyStr(beautyItemData.filterName)) {
                    LiveModel.getInstance().setFilter(beautyItemData.filterName, progress);
                    beautyItemData.progress = progress;
                    beautyAdapter.notifyItemChanged(position);
                    return;
                }

                if (!StringUtils.isEmptyStr(beautyItemData.markupName)) {

                    LiveModel.getInstance().setBeautyMakeup(beautyItemData.type, beautyItemData.markupName, progress);
                    beautyItemData.progress = progress;
                    beautyAdapter.notifyItemChanged(position);
                    return;
                }

                if (!StringUtils.isEmptyStr(beautyItemData.packName)) {
                    LiveModel.getInstance().setPack(beautyItemData.packName, progress);
                    beautyItemData.progress = progress;
                    beautyAdapter.notifyItemChanged(position);
                    return;
                }

                LiveModel.getInstance().setEffect(beautyItemData.type, progress);
                beautyItemData.progress = progress;
                // Only plain effects are saved, keyed by the type number as a string. For example,
                // a progress of 40 on the type-103 item is stored under "103".
                MemoryModel.getInstance().saveIntValue(beautyItemData.type+"", progress);
                beautyAdapter.notifyItemChanged(position);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Assigned after the seek bar listener and the pager callback that read it; both run only
        // on later user input.
        seekLayout = view.findViewById(R.id.seek_layout);
        View reductionLayout = view.findViewById(R.id.reduction_layout);
        reductionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored defaults are reset first. Then filter items are reinitialised through
                // initFilter, all other items through init, and every page is redrawn.
                FilterModel.setFilterReduction();
                BeautyConstants.setBeautyReduction();
                List<List<BeautyItemData>> list = beautyVpAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    List<BeautyItemData> items = list.get(i);
                    for (int j = 0; j < items.size(); j++) {
                        if (!StringUtils.isEmptyStr(items.get(j).filterName)) {
                            items.get(j).initFilter();
                        } else {
                            items.get(j).init();
                        }
                    }
                }
                beautyVpAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps exactly one tab highlighted to match the pager. position indexes the tab list, so tabs
     * and pages must stay equal in number.
     */
    public ViewPager2.OnPageChangeCallback onPageSelected = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            List<BeautyTitleData> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = false;
            }
            list.get(position).isSelect = true;
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Depends on intiView having run, since viewPager2 is assigned only there.
        viewPager2.unregisterOnPageChangeCallback(onPageSelected);
    }
}
