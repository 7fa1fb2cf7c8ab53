/*
 * Shows a bottom dialog for buying airships: once the view exists it fetches the chip price and
 * the coin balance text through ChipDataAction. A four-column grid backed by
 * AirshipAddNumberAdapter lets the user pick a single quantity, and each pick rewrites the cost
 * text from the fetched price. The purchase button sends ExchangeAction for the selected quantity.
 * A successful purchase refreshes the coin text and hands the new chip count to the callback given
 * through setCallback, which onDestroy clears.
 */
package com.jalrevo.live.view.room.dialog.star;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.luckyOdds.ChipDataAction;
import com.jalrevo.live.api.luckyOdds.ExchangeAction;
import com.jalrevo.live.view.room.data.AirshipAddNumberData;
import com.jalrevo.live.view.room.dialog.AirshipAddNumberAdapter;
import com.jalrevo.live.view.room.dialog.star.data.AddAirshipData;

import java.util.List;

public class RoomStarAddAirshipFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The room id is stored in the arguments bundle so it survives fragment re-creation.
     */
    public static RoomStarAddAirshipFragment newInstance(long roomId) {
        Bundle args = new Bundle();
        args.putLong("roomId", roomId);
        RoomStarAddAirshipFragment fragment = new RoomStarAddAirshipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onCreateView, so this match-width, wrap-height layout replaces the full-screen
     * height that initWindow set.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Created in initView; onClick reads its data to find the chosen quantity, so initView must
     * run before any click.
     */
    private AirshipAddNumberAdapter addNumberAdapter;

    /**
     * Must run before the layout is inflated, because requestWindowFeature only takes effect
     * before the dialog's content is set; it makes the window transparent, undimmed,
     * bottom-anchored and dismissible by an outside touch.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_star_add_airship, container, false);
    }

    /**
     * Stays null until ChipDataAction succeeds; until then grid taps are ignored, so no cost can
     * be computed from a missing price.
     */
    private AddAirshipData addAirshipData;
    private TextView contentTv, hasCoinTv;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments().getLong("roomId", 0);
        initView(view);
        initData();
    }

    public final void initData() {
        // The request is asynchronous, so initView must already have bound contentTv and hasCoinTv
        // before the response arrives; if the data is null, both texts keep their layout defaults.
        new ChipDataAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                addAirshipData = baseData.getData(AddAirshipData.class);
                if (addAirshipData != null) {
                    // The default text assumes one airship and shows the unit price as its cost.
                    contentTv.setText("购买 1 架飞船，需消耗 " + addAirshipData.chipPrice + " 星币");
                    hasCoinTv.setText(addAirshipData.coinString);
                }
            }
        });
    }

    public final void initView(View view) {
        RecyclerView select_rv = (RecyclerView) view.findViewById(R.id.select_rv);
        contentTv = (TextView) view.findViewById(com.xinghai.live.R.id.content_tv);
        hasCoinTv = (TextView) view.findViewById(R.id.has_coin_tv);
        view.findViewById(R.id.purchase_iv).setOnClickListener(this);
        // The grid uses four columns, so quantities wrap onto a new row after every fourth option.
        select_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        select_rv.setAdapter(addNumberAdapter = new AirshipAddNumberAdapter());
        addNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (addAirshipData == null) {
                    return;
                }
                List<AirshipAddNumberData> dataList = addNumberAdapter.getData();
                // Tapping the quantity that is already selected does nothing, which avoids a
                // needless full redraw.
                if (dataList.get(position).select) {
                    return;
                }
                // Clearing every flag before setting one keeps at most one quantity selected, and
                // onClick relies on this.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).select = false;
                }
                // The cost is unit price times quantity; for example, a chipPrice of 20 with a
                // picked number of 5 shows a cost of 100.
                contentTv.setText("购买 " + dataList.get(position).number + " 架飞船，需消耗 " + (addAirshipData.chipPrice * dataList.get(position).number) + " 星币");
                dataList.get(position).select = true;
                // A full refresh is used because the previously selected row, wherever it sits,
                // must also redraw as unselected.
                addNumberAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps that come too quickly after a previous one are dropped, using a key unique to this
        // dialog, so one tap cannot send two purchases.
        if (EventUtil.isFastClick("RoomStarAddAirshipFragment")) {
            return;
        }
        switch (view.getId()) {
            case R.id.purchase_iv:
                // Only the first selected entry is bought; when nothing is selected, the loop
                // finds no entry and no request is sent.
                List<AirshipAddNumberData> dataList = addNumberAdapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).select) {
                        new ExchangeAction().enqune(dataList.get(i).number, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData baseData) {
                                super.onSuccess(baseData);
                                CustomedToast.info("购买成功");
                                // This local shadows the field, so the price held in the field is
                                // left unchanged and only the coin text and chip count come from
                                // the response.
                                AddAirshipData addAirshipData = baseData.getData(AddAirshipData.class);
                                if (addAirshipData != null) {
                                    hasCoinTv.setText(addAirshipData.coinString);
                                    if (callback != null) {
                                        callback.showChipNum(addAirshipData.chipNum);
                                    }
                                }
                            }
                        });
                        // Leaves the search once a request is sent, so at most one exchange goes
                        // out per tap.
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Host hook that receives the new chip count after a purchase; it may be null, and every call
     * checks it first.
     */
    private RoomStarGameMainFragment.Callback callback;

    public RoomStarAddAirshipFragment setCallback(RoomStarGameMainFragment.Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback means a purchase response arriving after destruction skips the
        // host call.
        callback = null;
    }

}
