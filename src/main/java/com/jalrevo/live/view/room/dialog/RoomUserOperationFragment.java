/*
 * Shows a paged list of a room's admins, muted users or kicked users, chosen by the type argument,
 * and lets the owner remove entries. onViewCreated checks the room id, creates a
 * RoomUserOperationModel and requests the first page. The model reports back through onList,
 * onEnableLoadMore, onRequestCompleted and remove, which fill the adapter and stop the refresh
 * spinners. Pull to refresh reloads from the start and load more appends. The back icon reopens
 * RoomMemberFragment with the same callback before closing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.OperationData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RoomUserOperationFragment extends BaseDialogFragment implements View.OnClickListener, RoomUserOperationModel.Callback {
    /**
     * These three type values pick the title here and the list and removal requests in
     * RoomUserOperationModel; any other value sets no title and sends no request, leaving the
     * empty view.
     */
    public static final String ADMIN_TYPE = "admin";
    public static final String MUTE_TYPE = "mute";
    public static final String KICT_TYPE = "kict";
    private RoomOperationAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private long roomId;
    private RoomUserOperationModel model;
    private String type;
    /**
     * Not used by this fragment's own logic; it is only handed on to RoomMemberFragment when the
     * back icon is tapped.
     */
    private RoomOwnerFragment.RoomOwnerCallback callback;

    public static RoomUserOperationFragment newInstance(long roomId, String type, RoomOwnerFragment.RoomOwnerCallback callback) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ROOM_ID, roomId);
        args.putString("type", type);
        final RoomUserOperationFragment f = new RoomUserOperationFragment();
        f.setArguments(args);
        // The callback is set on the instance rather than stored in the arguments, so only the
        // room id and type are in the Bundle.
        f.setCallback(callback);
        return f;
    }

    public void setCallback(RoomOwnerFragment.RoomOwnerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied after onCreateView, so this width and WRAP_CONTENT height override the full
            // display height set in initWindow.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called from onCreateView before the content view exists, as requestWindowFeature requires.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0f);
        //点击边缘部分可返回
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_operation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0);
        type = getArguments().getString("type");
        // A missing or non-positive room id closes the dialog before any model or request is
        // created.
        if (roomId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        model = new RoomUserOperationModel(this, type, roomId);
        // The views must be set up before the first request, because the model's callbacks write
        // to adapter and refreshLayout.
        initView(view);
        model.getData(true);
    }

    public final void initView(View view) {
        TextView title_tv = view.findViewById(com.xinghai.live.R.id.title_tv);
        if (ADMIN_TYPE.equals(type)) {
            title_tv.setText("管理员列表");
        } else if (MUTE_TYPE.equals(type)) {
            title_tv.setText("禁言列表");
        } else if (KICT_TYPE.equals(type)) {
            title_tv.setText("踢出列表");
        }
        RecyclerView mRecyclerView = view.findViewById(com.xinghai.live.R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomOperationAdapter();
        mRecyclerView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows, including after a first page that
        // returned nothing.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        TextView debugInfoTv = (TextView) emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        debugInfoTv.setText("暂无数据");
        adapter.setEmptyView(emptyView);
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        refreshLayout = view.findViewById(com.xinghai.live.R.id.refreshview);
        // Load more stays off until the model reports otherwise through onEnableLoadMore.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.getData(true);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the avatar posts a show_user_dialog event with the user's id. Tapping
                // remove asks the model to remove the user on the server, and the row leaves the
                // list only when the success callback calls remove.
                OperationData bean = (OperationData) adapter.getData().get(position);
                int id = view.getId();
                if (id == com.xinghai.live.R.id.user_head) {
                    if (bean != null && bean.user != null) {
                        EventBus.getDefault().post(new CommonEvent(EventType.show_user_dialog, bean.user.userId));
                    }
                } else if (id == R.id.remove_tv) {
                    model.remove(bean, roomId);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.xinghai.live.R.id.back_iv) {
            // Shows the member list before dismissing this dialog, passing the same room id and
            // callback.
            BaseActivity mActivity = (BaseActivity) getActivity();
            if (mActivity != null) {
                mActivity.showFrgmtDlg(RoomMemberFragment.newInstance(roomId, callback));
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onRequestCompleted() {
        // Both are finished because one listener serves refresh and load more, and completion is
        // reported for either.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean mEnableLoadMore) {
        refreshLayout.setEnableLoadMore(mEnableLoadMore);
    }

    @Override
    public void onList(List<OperationData> data, boolean isStart) {
        // A first page replaces all rows; later pages are appended.
        if (isStart) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void remove(OperationData bean) {
        // Matches on userId rather than object identity and stops at the first match; if the user
        // is no longer listed, nothing changes.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).user.userId == bean.user.userId) {
                adapter.remove(i);
                break;
            }
        }
    }
}
