/*
 * Shows the user's package gift items as tabs over a ViewPager2, tracks one selected item, and
 * sends it through GiftModel.sendGiftPackage. initData requests the data with getShowData. onData
 * fills the tab strip and the GiftPackageAdapter pages, and each successful send requests the same
 * data again. Selections and results reach the host through the RoomGiftLeftCallback borrowed from
 * RoomGiftLeftFragment, which the host sets with setCallback. Unlike the gift page, nothing is
 * restored or saved across instances, and no red envelope entry is added.
 */
package com.jalrevo.live.view.room.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.gift.P2pGiftItemViewHolder;
import com.jalrevo.live.view.room.adapter.GiftPackageAdapter;
import com.jalrevo.live.view.room.adapter.GiftPackageItemViewHolder;
import com.jalrevo.live.view.room.adapter.GiftTitleAdapter;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.GiftItemViewHolder;
import com.jalrevo.live.view.room.adapter.gift.RedEnvelopeViewHolder;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.jalrevo.live.view.room.data.GiftDetailData;
import com.jalrevo.live.view.room.data.GiftTyepData;
import com.socks.library.KLog;

import java.util.List;

public class RoomGiftPackageFragment extends BaseFragment implements GiftModel.Callback, View.OnClickListener {
    private GiftModel model;
    private RoomGiftLeftFragment.RoomGiftLeftCallback callback;
    private GiftTitleAdapter titleAdapter;
    private GiftPackageAdapter adapter;
    private ViewPager2 giftMainViewPager2;
    private TextView giftNameTv;
    /**
     * Public, unlike the other fields, so code holding this fragment can read the selected package
     * item; it is always paired with clicViewHolder.
     */
    public GiftItemData clickItemData;
    private GiftPackageItemViewHolder clicViewHolder;

    /**
     * Uses the same argument layout as RoomGiftLeftFragment.newInstance, so both pages can be
     * built from the same four values.
     */
    public static RoomGiftPackageFragment newInstance(long roomId, long toUserId, String nickName, long ownerUserId) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        bundle.putLong("toUserId", toUserId);
        bundle.putLong("ownerUserId", ownerUserId);
        bundle.putString("nickName", nickName);
        RoomGiftPackageFragment roomGiftPackageFragment = new RoomGiftPackageFragment();
        roomGiftPackageFragment.setArguments(bundle);
        return roomGiftPackageFragment;
    }

    private long roomId;
    private long toUserId;
    private String nickName;
    private long ownerUserId;

    /**
     * The package list request starts here; onData needs the adapters that initWidgets creates.
     */
    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        roomId = getArguments().getLong("roomId");
        toUserId = getArguments().getLong("toUserId");
        nickName = getArguments().getString("nickName");
        ownerUserId = getArguments().getLong("ownerUserId");
        model = new GiftModel(roomId, this);
        model.getShowData();
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_room_gift_package;
    }

    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);
        view.findViewById(R.id.left_iv).setOnClickListener(this);
        giftNameTv = view.findViewById(R.id.gift_name_tv);
        RecyclerView titleRecycler = view.findViewById(R.id.title_recycler);
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new GiftTitleAdapter();
        titleRecycler.setAdapter(titleAdapter);
        // Tab taps mark only the tapped tab and move the pager without animation, the same as on
        // the gift page.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GiftTyepData> data = titleAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isSelcet = false;
                }
                data.get(position).isSelcet = true;
                titleAdapter.notifyDataSetChanged();
                giftMainViewPager2.setCurrentItem(position, false);
            }
        });
        giftMainViewPager2 = view.findViewById(R.id.gift_main_viewpager2);
        adapter = new GiftPackageAdapter(new RoomGiftInterface() {
            @Override
            public void clickItem(GiftItemData giftItemData, GiftPackageItemViewHolder viewHolder) {
                KLog.e("--------213---");

                // Any previous selection has select, index and sengGiftCnt reset to 0 and is
                // redrawn before the new item is stored. There is no id check, so this also runs
                // when the same item is clicked again.
                if (clickItemData != null && clicViewHolder != null) {
                    clickItemData.select = false;
                    clickItemData.index = 0;
                    clickItemData.sengGiftCnt = 0;
                    clicViewHolder.setData(clickItemData);
                }
                clickItemData = giftItemData;
                clicViewHolder = viewHolder;
                // setVisSengIv gets false only for items whose type is 4, and true for every other
                // type.
                if (callback != null) {
                    callback.setVisSengIv(giftItemData.type != 4);
                }
            }

            @Override
            public void clickItem(GiftItemData giftItemData, GiftItemViewHolder viewHolder) {

            }

            @Override
            public void clickP2pItem(GiftItemData giftItemData, P2pGiftItemViewHolder viewHolder) {

            }

            @Override
            public void clickRedEnvelopeItem(GiftItemData giftItemData, RedEnvelopeViewHolder viewHolder) {

            }
        });
        giftMainViewPager2.setAdapter(adapter);
        // Keeps the tab highlight in step with swipes, which bypass the tab click handler.
        giftMainViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                List<GiftTyepData> data = titleAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isSelcet = false;
                }
                data.get(position).isSelcet = true;
                titleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Refuses with an error toast when nothing is selected or the selected item's bagGiftNum is 0;
     * otherwise it sends the item to toUserId.
     */
    public void sengGift() {
        if (clickItemData == null || clickItemData.bagGiftNum == 0) {
            CustomedToast.error("请选择要赠送的礼物");
            return;
        }
        model.sendGiftPackage(clickItemData, toUserId);
    }

    /**
     * Marks the first tab selected (an empty gifts list makes get(0) throw) and hands the same
     * list to both the tab strip and the pager. The offscreen limit keeps every tab page created.
     */
    @Override
    public void onData(GiftDetailData giftDetailData) {
        giftDetailData.gifts.get(0).isSelcet = true;
        titleAdapter.setNewData(giftDetailData.gifts);
        giftMainViewPager2.setOffscreenPageLimit(giftDetailData.gifts.size());
        adapter.setNewData(giftDetailData.gifts);
    }

    /**
     * After the result is forwarded, the package data is requested again, so onData runs anew and
     * replaces the data in both adapters.
     */
    @Override
    public void onGiftSuccess(RoomGiftData data) {
        if (callback != null) {
            callback.sendSuccess(data);
        }
        model.getShowData();
    }

    public void setCallback(RoomGiftLeftFragment.RoomGiftLeftCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asks the host for item 0, the counterpart of the item 1 request in
            // RoomGiftLeftFragment.
            case R.id.left_iv:
                if (callback != null) {
                    callback.setCurrentItem(0);
                }
                break;
        }
    }

    /**
     * Only drops the holder and callback references; unlike RoomGiftLeftFragment, no selection is
     * saved to MemoryModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clicViewHolder = null;
        callback = null;
    }
}
