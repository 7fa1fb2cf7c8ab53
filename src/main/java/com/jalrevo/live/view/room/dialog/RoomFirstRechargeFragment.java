/*
 * Shows a centered first-recharge prompt with reward items in a two-column grid, a recharge button
 * and a close icon. Creating the dialog stores the current time under "first_recharge" and
 * registers it on EventBus, and onDestroy unregisters it. Once the view exists, initData asks
 * RoomFirstRechargeModel for the config, and the model calls back setFirstRechargeData to set the
 * button text and fill the grid. The recharge button opens the pay web page from cached config
 * unless a check blocks it. A first_recharge event or the close icon dismisses the dialog.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.time_picker.DateFormatUtils;
import com.jalrevo.live.view.room.data.FirstRechargeData;
import com.jalrevo.live.view.room.data.RightsShowListData;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首充引导界面
 */
public class RoomFirstRechargeFragment extends BaseDialogFragment implements RoomFirstRechargeModel.Callback {

    private FirstRechargeItemAdapter adapter;
    private TextView rechargeTv;
    private ImageView rechargeCloseIv;

    private RoomFirstRechargeModel roomFirstRechargeModel;
    private FirstRechargeData firstRechargeData;

    public static RoomFirstRechargeFragment newInstance() {
        Bundle bundle = new Bundle();
        RoomFirstRechargeFragment fragment = new RoomFirstRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called from onCreateView while the dialog exists. It centers the window at full display
     * size, and onStart later narrows the height to wrap content.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);

        getDialog().setCanceledOnTouchOutside(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on each creation and overwrites the previously stored time with the current
        // one, formatted by DateFormatUtils.
        String nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        KLog.e("---------time");
        MemoryModel.getInstance().saveStringValue("first_recharge", nowTime);
        // Registration here pairs with the unregister in onDestroy, so events reach the fragment
        // for its whole life and not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_first_recharge, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initView must run first because the data callback writes to rechargeTv and the adapter.
        initData();
    }

    public final void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new FirstRechargeItemAdapter();
        recyclerView.setAdapter(adapter);

        rechargeTv = view.findViewById(R.id.recharge_tv);
        rechargeCloseIv = view.findViewById(R.id.recharge_close_iv);
        rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty stored "password" blocks recharge with a toast. This check runs
                // before the config lookup.
                if (!TextUtils.isEmpty(MemoryModel.getInstance().getString("password"))) {
                    CustomedToast.error("青少年模式下不允许充值");
                    return;
                }
                // The pay page URL comes from the cached config key "moneybag". If it is empty, a
                // toast is shown and no navigation happens.
                String bmpUrl = ConfigUtil.getCachedValue("moneybag");
                if (StringUtils.isEmptyStr(bmpUrl)) {
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("url", bmpUrl);
                RouterUtil.route(ActivityType.payweb, params);
            }
        });
        rechargeCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void initData() {
        roomFirstRechargeModel = new RoomFirstRechargeModel();
        roomFirstRechargeModel.setCallBack(this);
        roomFirstRechargeModel.getFirstRechargeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setFirstRechargeData(FirstRechargeData data) {
        this.firstRechargeData = data;
        // Null data is stored but changes nothing on screen.
        if (null == firstRechargeData) {
            return;
        }
        try {
            rechargeTv.setText("立即充值");
        } catch (Exception e) {
            rechargeTv.setText("立即充值");
        }
        List<RightsShowListData> dataList = firstRechargeData.rightsShowList;
        // A null list leaves the grid as it was, and a non-null list replaces the grid's items.
        if (null != dataList) {
            adapter.setNewData(dataList);
        }
    }

    @Subscribe
    public void onEventMainThread(CommonEvent e) {
        if (null == e) {
            return;
        }
        // Only first_recharge events act; every other type is ignored.
        switch (e.type) {
            case first_recharge:
                dismiss();
                break;
        }
    }
}
