/*
 * Shows a bottom sheet of room settings in a five-column grid, filled by RoomGeneralSettingModel
 * through onData. Taps are handled by adapter position. Some positions flip a stored switch in
 * MemoryModel together with the item's openStatus, and others pass a click type to the caller's
 * Callback and dismiss the sheet. Every tap ends by refreshing the tapped item.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.RoomGeneralSettingAdapter;
import com.jalrevo.live.view.room.data.RoomGeneralSettingData;
import com.jalrevo.live.view.room.model.RoomGeneralSettingModel;

import java.util.List;

/**
 * 房间通用设置
 */
public class RoomGeneralSettingFragment extends BaseDialogFragment implements RoomGeneralSettingModel.Callback {
    /**
     * Values passed to Callback.itemClick: a tap at position 7 sends SHARE and a tap at position 6
     * sends RECHARGE.
     */
    public static int CLICK_TYPE_SHARE = 1;
    public static int CLICK_TYPE_RECHARGE = 0;

    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private long roomId;
    private RecyclerView recycler;
    private RoomGeneralSettingModel model;
    private RoomGeneralSettingAdapter adapter;
    /**
     * Kept only in this field, not in the arguments Bundle. While it is null, taps at positions 6
     * and 7 only refresh the item.
     */
    private Callback callback;

    public interface Callback {
        void itemClick(int clickType);
    }

    public static RoomGeneralSettingFragment newInstance(long roomId, Callback callback) {
        RoomGeneralSettingFragment f = new RoomGeneralSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROOM_ID, roomId);
        f.setArguments(bundle);
        f.setCallback(callback);
        return f;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so it replaces the full-display height from initWindow with
        // wrap content at screen width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called from onCreateView while the dialog exists. It anchors the window at the bottom with
     * no dim, and a tap outside cancels it.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_general_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to 0 when the argument is missing.
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0L);
        initView(view);
        initData();
    }

    public final void initView(View view) {
        recycler = view.findViewById(R.id.rv_setting);

        adapter = new RoomGeneralSettingAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        // Items of type 1 take all 5 spans and form a full-width row, while others take one cell
        // each, five to a row. Example: a type-1 item followed by five others gives one header row
        // and then one row of five.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter data on each layout pass, so position must index into the
                // adapter's current list.
                if (adapter.getData().get(position).type == 1) {
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                RoomGeneralSettingData data = adapter.getItem(position);
                if (data == null) return;
                // The action is chosen by position, not by item content, so the model's list order
                // must match: 1 is voice, 2 is "anima_switch", 3 is "personalCheck", 4 is shock, 6
                // is recharge and 7 is share. Positions 0, 5 and any beyond 7 only refresh the
                // item.
                switch (position) {
                    case 1:
                        // The stored value and openStatus are flipped together so the redrawn item
                        // matches what MemoryModel holds.
                        if (data.openStatus) {
                            MemoryModel.getInstance().setVoiceValue(false);
                            data.openStatus = false;
                        } else {
                            MemoryModel.getInstance().setVoiceValue(true);
                            data.openStatus = true;
                        }
                        break;
                    case 2:
                        if (data.openStatus) {
                            MemoryModel.getInstance().saveBooleanValue("anima_switch", false);
                            data.openStatus = false;
                        } else {
                            MemoryModel.getInstance().saveBooleanValue("anima_switch", true);
                            data.openStatus = true;
                        }
                        break;
                    case 3:
                        if (data.openStatus) {
                            MemoryModel.getInstance().saveBooleanValue("personalCheck", false);
                            data.openStatus = false;
                        } else {
                            MemoryModel.getInstance().saveBooleanValue("personalCheck", true);
                            data.openStatus = true;
                        }
                        break;
                    case 4:
                        // Here the stored value is written as the opposite of the new openStatus:
                        // turning openStatus on saves false.
                        if (data.openStatus) {
                            MemoryModel.getInstance().setShockValue(true);
                            data.openStatus = false;
                        } else {
                            MemoryModel.getInstance().setShockValue(false);
                            data.openStatus = true;
                        }
                        break;
                    case 6:
                        // The sheet is dismissed only when a callback exists; without one it stays
                        // open.
                        if (callback != null) {
                            callback.itemClick(CLICK_TYPE_RECHARGE);
                            RoomGeneralSettingFragment.this.dismiss();
                        }

                        break;
                    case 7:
                        if (callback != null) {
                            callback.itemClick(CLICK_TYPE_SHARE);
                            RoomGeneralSettingFragment.this.dismiss();
                        }

                        break;
                }
                // Runs after every branch, including those that changed nothing, and redraws only
                // the tapped item.
                adapter.refreshNotifyItemChanged(position);
            }
        });
    }

    public final void initData() {
        // The model gets this fragment as its Callback, and onData then replaces the adapter's
        // contents with the returned list.
        model = new RoomGeneralSettingModel(this);
        model.getData();
    }

    @Override
    public void onData(List<RoomGeneralSettingData> list) {
        adapter.setNewData(list);
    }
}
