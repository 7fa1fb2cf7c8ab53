/*
 * Shows the room's gift catalogue as tabs over a ViewPager2, tracks one selected gift or one red
 * envelope entry, and sends the selection through GiftModel. initData builds the model and
 * requests the gift list. onData fills the tab strip and the pager, restores the gift that
 * onDestroy saved in MemoryModel, and forwards results to the RoomGiftLeftCallback the host sets
 * with setCallback. Item clicks from GiftMainAdapter arrive in the RoomGiftInterface handlers,
 * which keep the normal gift and the red envelope selections mutually exclusive. sengGift then
 * either sends the gift or opens the red envelope tip dialog, which leads on to the setting
 * dialog.
 */
package com.jalrevo.live.view.room.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.GiftNumberData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.chat.gift.P2pGiftItemViewHolder;
import com.jalrevo.live.view.room.adapter.GiftPackageEventUtil;
import com.jalrevo.live.view.room.adapter.GiftPackageItemViewHolder;
import com.jalrevo.live.view.room.adapter.GiftTitleAdapter;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.GiftItemViewHolder;
import com.jalrevo.live.view.room.adapter.gift.GiftMainAdapter;
import com.jalrevo.live.view.room.adapter.gift.RedEnvelopeViewHolder;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.jalrevo.live.view.room.data.GiftDetailData;
import com.jalrevo.live.view.room.data.GiftTyepData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomGiftLeftFragment extends BaseFragment implements GiftModel.Callback, View.OnClickListener {
    private GiftModel model;
    private RoomGiftLeftCallback callback;
    private GiftTitleAdapter titleAdapter;
    private GiftMainAdapter adapter;
    private ViewPager2 giftMainViewPager2;
    private TextView giftNameTv;
    /**
     * Currently selected normal gift and the holder that draws it. Both are set together in
     * clickItem and cleared together when a red envelope is picked, so the old holder can be
     * redrawn as unselected on the next click.
     */
    private GiftItemData clickItemData;
    private GiftItemViewHolder clicViewHolder;
    private TextView mTvGiftName;
    /**
     * Selected red envelope entry (itemType 1) and its holder. They are non-null only while the
     * red envelope, not a normal gift, is the active choice.
     */
    private GiftItemData mRedEnvelopeGiftData;
    private RedEnvelopeViewHolder mRedEnvelopeViewHolder;

    /**
     * Packs the room, recipient, nickname and owner ids into the fragment arguments, which
     * initData reads back, so the values survive fragment recreation.
     */
    public static RoomGiftLeftFragment newInstance(long roomId, long toUserId, String nickName, long ownerUserId) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        bundle.putLong("toUserId", toUserId);
        bundle.putLong("ownerUserId", ownerUserId);
        bundle.putString("nickName", nickName);
        RoomGiftLeftFragment roomGiftPackageFragment = new RoomGiftLeftFragment();
        roomGiftPackageFragment.setArguments(bundle);
        return roomGiftPackageFragment;
    }

    private long roomId;
    private long toUserId;
    private String nickName;
    private long ownerUserId;

    /**
     * Reads the arguments and starts the gift request at once. The answer arrives in onData, which
     * uses titleAdapter, adapter and giftMainViewPager2 from initWidgets, so those must already
     * exist by then.
     */
    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        roomId = getArguments().getLong("roomId");
        toUserId = getArguments().getLong("toUserId");
        nickName = getArguments().getString("nickName");
        ownerUserId = getArguments().getLong("ownerUserId");
        model = new GiftModel(roomId, this);
        model.getGiftData();
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_room_gift_left;
    }

    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);
        view.findViewById(R.id.package_tv).setOnClickListener(this);
        giftNameTv = view.findViewById(R.id.gift_name_tv);
        mTvGiftName = view.findViewById(R.id.tv_gift_name);
        RecyclerView titleRecycler = view.findViewById(R.id.title_recycler);
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new GiftTitleAdapter();
        titleRecycler.setAdapter(titleAdapter);
        // Tapping a tab marks only that tab selected and moves the pager there without animation;
        // the page callback below then repeats the same marking.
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
        adapter = new GiftMainAdapter(new RoomGiftInterface() {
            @Override
            public void clickItem(GiftItemData giftItemData, GiftPackageItemViewHolder viewHolder) {
            }

            @Override
            public void clickItem(GiftItemData giftItemData, GiftItemViewHolder viewHolder) {
                // A normal gift was picked, so any red envelope selection is redrawn as unselected
                // and dropped.
                if (null != mRedEnvelopeGiftData && mRedEnvelopeGiftData.itemType == 1 && null != mRedEnvelopeViewHolder) {
                    mRedEnvelopeGiftData.select = false;
                    mRedEnvelopeViewHolder.setData(mRedEnvelopeGiftData);
                }
                mRedEnvelopeGiftData = null;
                mRedEnvelopeViewHolder = null;


                // The previous gift is reset only when a gift with a different id is clicked.
                // Clicking the same gift leaves its select flag and index as the holder set them.
                if (clickItemData != null && clicViewHolder != null && giftItemData.id != clickItemData.id) {
                    clickItemData.select = false;
                    clickItemData.index = 0;
                    clicViewHolder.setData(clickItemData);
                }
                clickItemData = giftItemData;
                clicViewHolder = viewHolder;
                // The gift name is wrapped in a colored font tag through Html.fromHtml and
                // followed by the gift's showText. Focus is then requested on this view on every
                // click.
                mTvGiftName.setText(Html.fromHtml("<font color=\"#FFEE8E\">" + clickItemData.name + ": " + "</font>" + clickItemData.showText));
                mTvGiftName.setFocusable(true);
                mTvGiftName.setFocusableInTouchMode(true);
                mTvGiftName.requestFocus();

                // The host hears about the gift only while it is marked selected, so a click that
                // leaves select false is not forwarded.
                if (clickItemData.select) {
                    callback.onItemSelect(clickItemData);
                }
            }

            @Override
            public void clickP2pItem(GiftItemData giftItemData, P2pGiftItemViewHolder viewHolder) {

            }

            @Override
            public void clickRedEnvelopeItem(GiftItemData giftItemData, RedEnvelopeViewHolder viewHolder) {
                // Mirror of clickItem: picking the red envelope unselects the normal gift, resets
                // its index to 0 and clears the gift name line.
                if (null != clickItemData && clickItemData.itemType == 0 && null != clicViewHolder) {
                    clickItemData.select = false;
                    clickItemData.index = 0;
                    clicViewHolder.setData(clickItemData);
                }
                clickItemData = null;
                clicViewHolder = null;

                mRedEnvelopeGiftData = giftItemData;
                mRedEnvelopeViewHolder = viewHolder;
                mTvGiftName.setText("");

                if (mRedEnvelopeGiftData.select) {
                    callback.clickRedEnvelopeItem(mRedEnvelopeGiftData);
                }
            }
        });
        giftMainViewPager2.setAdapter(adapter);
        // Keeps the tab strip in step when the user swipes between pages, since a swipe does not
        // pass through the tab click handler.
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
        view.findViewById(R.id.noble_iv).setOnClickListener(this);
    }

    /**
     * Expects at least one tab, because get(0) throws on an empty gifts list. The offscreen limit
     * equals the tab count, so every tab's page stays created.
     */
    @Override
    public void onData(GiftDetailData data) {
        data.gifts.get(0).isSelcet = true;
        titleAdapter.setNewData(data.gifts);
        giftMainViewPager2.setOffscreenPageLimit(data.gifts.size());

        // Restores the gift that onDestroy saved. In tab mainIndex, the item whose id matches
        // giftId gets select set and its saved index, and the host is told. Example: a saved
        // (mainIndex 2, giftId 15, index 3) selects id 15 in the third tab with index 3. A
        // mainIndex outside the list throws, the exception is swallowed, and nothing is restored.
        GiftNumberData giftNumberData = MemoryModel.getInstance().getGiftNumberData();
        if (null != giftNumberData) {
            try {
                GiftTyepData giftTyepData = data.gifts.get(giftNumberData.mainIndex);
                for (int i = 0; i < giftTyepData.list.size(); i++) {
                    GiftItemData giftItemData = giftTyepData.list.get(i);
                    if (giftItemData.id == giftNumberData.giftId) {
                        giftItemData.select = true;
                        giftItemData.index = giftNumberData.index;
                        callback.onItemSelect(giftItemData);
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // The red envelope entry is shown as the first item of the first tab
        if (MemoryModel.getInstance().isOpenRedPack()) {
            // The entry is a bare GiftItemData with only itemType 1 set. It is inserted after the
            // restore search, which matches by id, so shifting the first tab's items does not
            // affect that search.
            GiftItemData giftItemData = new GiftItemData();
            giftItemData.itemType = 1;
            data.gifts.get(0).list.add(0, giftItemData);
        }

        adapter.setNewData(data.gifts);
        // The pager jumps to the saved tab only when that index exists among the loaded tabs.
        if (null != giftNumberData && adapter.getData().size() > giftNumberData.mainIndex) {
            giftMainViewPager2.setCurrentItem(giftNumberData.mainIndex, false);
        }
        if (callback != null) {
            callback.onData(data);
        }
    }

    @Override
    public void onGiftSuccess(RoomGiftData data) {
        if (callback != null) {
            callback.sendSuccess(data);
        }
    }

    /**
     * With nothing selected, an error toast is shown. Otherwise a normal gift goes straight to
     * model.sendGift for toUserId. A red envelope is not sent here; it opens the tip dialog
     * instead. The click handlers keep at most one of the two selections set.
     */
    public void sengGift() {
        if (clickItemData == null && null == mRedEnvelopeGiftData) {
            CustomedToast.error("请选择要赠送的礼物");
            return;
        }
        if (clickItemData != null) {
            model.sendGift(clickItemData, toUserId);
        }
        if (null != mRedEnvelopeGiftData) {
            showRedEnvelopeTipDialog();
        }
    }

    public void setCallback(RoomGiftLeftCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asks the host for item 1, while RoomGiftPackageFragment asks for item 0 from its
            // left_iv, so the two pages switch between each other through the host.
            case R.id.package_tv:
                if (callback != null) {
                    callback.setCurrentItem(1);
                }
                break;

            case R.id.noble_iv:
                // The cached URL is decoded and gets the owner's userId appended with ? or &
                // depending on whether it already has a query. It is encoded again before routing
                // to the web screen. Example: a decoded "page?a=1" with owner 42 becomes
                // "page?a=1&userId=42". An empty cached value does nothing.
                String nobleRechargeUrl = ConfigUtil.getCachedValue("nobleRechargeUrl");
                if (!StringUtils.isEmptyStr(nobleRechargeUrl)) {
                    nobleRechargeUrl = Utils.toURLDecoder(nobleRechargeUrl);
                    if (nobleRechargeUrl.contains("?")) {
                        nobleRechargeUrl += "&userId=" + ownerUserId;
                    } else {
                        nobleRechargeUrl += "?userId=" + ownerUserId;
                    }
                    nobleRechargeUrl = Utils.toURLEncoder(nobleRechargeUrl);
                    Map<String, Object> args = new HashMap<>();
                    args.put("url", nobleRechargeUrl);
                    RouterUtil.route(ActivityType.web, args);
                }
                break;
        }
    }

    /**
     * Host-side hooks shared by both gift fragments: send results, loaded data, page switching,
     * gift and red envelope selection, and setVisSengIv.
     */
    public interface RoomGiftLeftCallback {

        void sendSuccess(RoomGiftData data);

        void onData(GiftDetailData data);

        void setCurrentItem(int index);

        void onItemSelect(GiftItemData clickItemData);

        void clickRedEnvelopeItem(GiftItemData clickItemData);

        void setVisSengIv(boolean isShow);
    }

    /**
     * Saves the current tab, the selected gift's id and its index to MemoryModel so that the next
     * instance's onData can restore them. A red envelope selection is not saved.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        int currentItem = giftMainViewPager2.getCurrentItem();

        if (clickItemData != null) {
            GiftNumberData giftNumberData = new GiftNumberData(currentItem, clickItemData.id, clickItemData.index);
            MemoryModel.getInstance().setGiftNumber(giftNumberData);
        }
        KLog.e("---------close");
        clicViewHolder = null;
        callback = null;
        GiftPackageEventUtil.getInstance().clear();
    }

    /**
     * What confirming the red envelope tips does (RedEnvelopeTipFunction calls it).
     */
    public final void _lambda$showRedEnvelopeTipDialog$0$RoomGiftLeftFragment() {
        // Does the same as the OK action set in showRedEnvelopeTipDialog: it opens the setting
        // dialog.
        showRedEnvelopeSettingDialog();
    }

    public final void showRedEnvelopeTipDialog() {
        RedEnvelopeTipsDialog dialog = RedEnvelopeTipsDialog.newInstance();
        // Both dialogs are shown with the child fragment manager, so they belong to this fragment.
        // Confirming the tips opens RedEnvelopeSettingDialog for the same recipient and room.
        dialog.setOnOkAction(() -> {
            showRedEnvelopeSettingDialog();
            return null;
        });
        dialog.show(getChildFragmentManager(), "RedEnvelopeDialog");
    }

    public final void showRedEnvelopeSettingDialog() {
        RedEnvelopeSettingDialog giftSettingDialog = RedEnvelopeSettingDialog.newInstance(toUserId, roomId);
        giftSettingDialog.show(getChildFragmentManager(), "RedEnvelopeSettingDialog");
    }

}
