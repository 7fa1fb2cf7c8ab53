/*
 * Shows PK records in a bottom dialog list with pull-to-refresh and load-more. A missing or
 * non-positive room id dismisses the dialog before any view setup. initView wires the
 * RecyclerView, the adapter and the SmartRefreshLayout listeners. initData creates a
 * RoomPKRecordModel with this fragment as its Callback and loads the first page. The model then
 * calls back onData, onEnableLoadMore and onRequestCompleted, which update the adapter and the
 * refresh layout.
 */
package com.jalrevo.live.view.room.dialog.pk;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.dialog.pk.data.PKRecordData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RoomPKRecordFragment extends BaseDialogFragment implements View.OnClickListener,
        RoomPKRecordModel.Callback {

    /**
     * Key shared by newInstance and onViewCreated for the room id argument.
     */
    private static final String EXTRA_ROOM_ID = "extra_room_id";

    private long roomId;

    private RoomPKRecordAdapter adapter;
    private RoomPKRecordModel model;

    public static RoomPKRecordFragment newInstance(long roomId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ROOM_ID, roomId);
        RoomPKRecordFragment fragment = new RoomPKRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Width is the screen width. Height is WRAP_CONTENT, so the dialog is sized by the list layout
     * and not by the full-screen height set in initWindow.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int screenWidth = UiUtil.getScreenWidth();
            window.setLayout((int) (screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must run before inflation, since requestWindowFeature is accepted only before content is
     * added. It gives a transparent, undimmed, bottom-anchored window that an outside touch can
     * cancel.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽、高用来设置Dialog的大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels;    //宽度为屏幕宽度
        p.height = dm.heightPixels;  //高度为屏幕高度
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().getWindow().setDimAmount(0);// 去掉模糊效果
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_record, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing id defaults to 0, so the check below also catches an absent argument.
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0);
        if (roomId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        // initView has to run before initData: the first page's callbacks use adapter and
        // refreshLayout, which initView assigns.
        initView(view);

        initData();
    }

    private SmartRefreshLayout refreshLayout;

    public final void initView(View view) {
        RecyclerView recycler = view.findViewById(com.xinghai.live.R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter = new RoomPKRecordAdapter());
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        refreshLayout = view.findViewById(com.xinghai.live.R.id.refreshview);
        // The listeners use model, which initData creates. They fire only on user gestures, which
        // come after initData has run.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing false keeps the model's current offset and appends the result.
                model.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passing true resets the model's offset to 0 and replaces the list.
                model.getData(true);
            }
        });
    }

    public final void initData() {
        model = new RoomPKRecordModel(this);
        model.getData(true);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.xinghai.live.R.id.back_iv) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        // The model decides from each page whether more can load; this only passes that decision
        // to the layout.
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onRequestCompleted() {
        // Both the refresh and the load-more indicators are finished, because one completion
        // callback serves either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onData(List<PKRecordData> data, boolean isStart) {
        // A first page replaces the adapter's data. A later page is appended only when non-null,
        // so a failed parse leaves the existing rows in place.
        if (isStart) adapter.setNewData(data);
        else if (data != null) {
            adapter.addData(data);
        }
    }
}
