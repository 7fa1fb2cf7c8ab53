/*
 * Shows a vertical, pull-to-refresh list of nearby users backed by NearbyModel. initWidgets
 * creates the refresh layout and the adapter, initData creates the model and the empty view, and
 * getData starts the first load, so they must run in that order. Refresh and load-more gestures
 * call into the model, whose Callback methods replace or append adapter rows and stop the
 * indicators. On the first visit it also shows a dialog asking the user to allow location access.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.event.RandomAnchorBean;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xinghai.live.R;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NearbyFragment extends BaseFragment implements OnRefreshLoadMoreListener, NearbyModel.Callback {

    /**
     * Created in initWidgets; initData reads it, so initWidgets must run first.
     */
    private NearbyAdapter adapter;

    /**
     * Created in initData; getData, onRefresh and onLoadMore all call it.
     */
    private NearbyModel model;

    private SmartRefreshLayout refreshLayout;

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_nearby;
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        refreshLayout = contentView.findViewById(R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NearbyAdapter();
        recyclerView.setAdapter(adapter);
        // A tap posts a RandomAnchorBean on the default EventBus; what happens next is up to its
        // subscribers.
        contentView.findViewById(com.jalrevo.live.R.id.iv_anchor).setOnClickListener(v -> {
            EventBus.getDefault().post(new RandomAnchorBean());
        });
    }

    @Override
    public void getData(){
        super.getData();
        // Ask for location access only the first time this page is shown
        if(StringUtils.isEmptyStr(MemoryModel.getInstance().getString("location_permissions"))){
            // The flag is saved before the dialog shows, so refusing or dismissing the dialog does
            // not bring it back.
            MemoryModel.getInstance().saveStringValue("location_permissions","1");
            IOSConfirmDialog dialog = new IOSConfirmDialog(getContext());
            dialog.setTitle("开启定位").setContent("您正在使用“附近”模块功能页面，这可能会获取您的粗略地理位置，以便能帮助您找到附近的优质主播，请允许开启相应的许可权。").setConfirmText("接受").setConfirmListener(new OnConfirmDialogListener() {
                @Override
                public void onDialogClick(IOSConfirmDialog dialog) {
                    // Accepting starts the runtime request for fine and coarse location.
                    Permissions();
                }
            }).setCancelText("拒绝").setCancelListener(new OnConfirmDialogListener() {
                @Override
                public void onDialogClick(IOSConfirmDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
        model.getData(true);
    }


    /**
     * Asks for both location permissions at once through RxPermissions bound to the host activity;
     * requestEach emits one result per permission, and getActivity() must be non-null here.
     */
    public void Permissions(){
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add("android.permission.ACCESS_FINE_LOCATION");
        permissionsList.add("android.permission.ACCESS_COARSE_LOCATION");
        new RxPermissions(getActivity()).requestEach(permissionsList.toArray(new String[permissionsList.size()])).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Permission permission) {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        model = new NearbyModel(this);
        // The check means the empty view is built only once, even if initData runs again on the
        // same adapter.
        if (adapter.getEmptyView() == null) {
            View view = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_live_empty,
                    null);
            TextView textTv = view.findViewById(com.jalrevo.live.R.id.text_tv);
            textTv.setText("附近暂时没有直播");
            view
                    .findViewById(com.jalrevo.live.R.id.to_recommend_iv)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The empty view's button posts a home_index event carrying 1 on the
                            // default EventBus.
                            EventBus.getDefault().post(new CommonEvent(EventType.home_index, 1));
                        }
                    });
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        model.getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getData(true);
    }

    @Override
    public void onData(List<HotListData> list, boolean init) {
        if (init) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Both indicators are stopped because the model does not say which kind of request finished.
     */
    @Override
    public void onRequestCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

}
