/*
 * Bottom dialog for sending a gift to one user. A row of category tabs sits above a pager with one
 * page per category, each page a grid of gifts, alongside a coin balance, a send button and a
 * recharge button. initData creates the model, which delivers categories to onData and the balance
 * to onUserInfo. Tapping a gift marks it selected and reports it through clickP2pItem, which
 * deselects the previously chosen gift. Send passes the current gift and the receiver id to the
 * model, and onGiftSuccess refreshes the balance.
 */
package com.jalrevo.live.view.chat.gift;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.GiftPackageItemViewHolder;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.GiftItemViewHolder;
import com.jalrevo.live.view.room.adapter.gift.RedEnvelopeViewHolder;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.jalrevo.live.view.room.data.GiftDetailData;
import com.jalrevo.live.view.room.data.GiftTyepData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物模块
 */
public class P2pGiftDialog extends BaseDialogFragment implements View.OnClickListener, P2pGiftModel.Callback {

    private ViewPager2 giftMainViewPager2;
    private TextView goldTv;
    private P2pGiftMainAdapter adapter;
    private P2pGiftTitleAdapter titleAdapter;
    /**
     * Receiver id read from the arguments in initData; it stays 0 if the argument is missing, and
     * the model then sends nothing.
     */
    private long toUserId;
    private P2pGiftModel model;


    //用于处理礼物列表图片切换动画表示
    private GiftItemData clickItemData;
    /**
     * Holder that last reported a selection, paired with clickItemData. It is kept so it can be
     * redrawn unselected when another gift is picked, and it is cleared in onDestroy to drop the
     * view reference.
     */
    private P2pGiftItemViewHolder clicViewHolder;

    /**
     * Stores the receiver id under the key that initData reads; a dialog created any other way
     * leaves toUserId at 0.
     */
    public static P2pGiftDialog newInstance(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("toUserId",userId);

        P2pGiftDialog p2pGiftDialog = new P2pGiftDialog();
        p2pGiftDialog.setArguments(bundle);
        return p2pGiftDialog;
    }

    /**
     * Runs after onCreateView, so this full-width, wrap-content size replaces the full-screen
     * height that initWindow set.
     */
    @Override
    public void onStart() {
        super.onStart();
        //宽度铺满屏幕
        if(getDialog() != null && getDialog().getWindow() != null) {
        getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

   /**
    * Called from onCreateView, before the dialog gets its content, which requestWindowFeature
    * requires. It drops the title, gives the window a transparent background, sizes it to the
    * display and turns off the dim behind it.
    */
   public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = 80;
        lp.width = dm.widthPixels;

        lp.height = dm.heightPixels;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
        //背景不变暗
        getDialog().getWindow().setDimAmount(0);
        //点击Dialog空白部分取消Dialog
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_p2p_gift, container, false);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData starts requests whose results are written into
        // the adapters and gold text that initView creates.
        initView(view);
        initData();

    }

    public final void initData() {
        toUserId = getArguments().getLong("toUserId");

        // The model keeps this dialog as its callback and stays registered with the shared
        // user-detail model until onDestroy calls destroy.
        model = new P2pGiftModel(this);

        // These are two independent requests: the gift categories arrive in onData and the balance
        // arrives in onUserInfo.
        model.getGiftData();
        model.getUserInfo();
    }

    public final void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.title_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        titleAdapter = new P2pGiftTitleAdapter();
        recyclerView.setAdapter(titleAdapter);

        // A tab tap marks only that tab as selected and jumps the pager to the same index without
        // animation; this lines up because tabs and pages come from the same list in onData.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GiftTyepData> items = titleAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).isSelcet = false;
                }
                items.get(position).isSelcet = true;

                titleAdapter.notifyDataSetChanged();

                // A page change also fires onPageSelected below, which repeats the same marking.
                giftMainViewPager2.setCurrentItem(position, false);
            }
        });

        giftMainViewPager2 = view.findViewById(R.id.gift_main_viewpager2);
        adapter = new P2pGiftMainAdapter(new RoomGiftInterface() {

            @Override
            public void clickItem(GiftItemData data, GiftPackageItemViewHolder viewHolder) {

            }

            @Override
            public void clickItem(GiftItemData data, GiftItemViewHolder giftItemViewHolder) {

            }

            // Called by a gift cell whenever it is bound as selected. If a gift with a different
            // id was current, it is reset to unselected with index 0 and its holder is redrawn;
            // then the new gift and holder become current.
            @Override
            public void clickP2pItem(GiftItemData data, P2pGiftItemViewHolder viewHolder) {
                if (clickItemData != null && clicViewHolder != null
                        && data.id != clickItemData.id) {
                    clickItemData.select = false;
                    clickItemData.index = 0;
                    // The one-argument setData reuses that holder's list and callback from its
                    // last full bind, and with select now false it does not call back here.
                    clicViewHolder.setData(clickItemData);
                }
                clickItemData = data;
                clicViewHolder = viewHolder;
            }

            @Override
            public void clickRedEnvelopeItem(GiftItemData data, RedEnvelopeViewHolder viewHolder) {

            }
        });

        giftMainViewPager2.setAdapter(adapter);

        // Keeps the tab row in step when the user swipes; position indexes the tab list because
        // both adapters share one list.
        giftMainViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                List<GiftTyepData> items = titleAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).isSelcet = false;
                }
                items.get(position).isSelcet = true;

                titleAdapter.notifyDataSetChanged();
            }
        });

        view.findViewById(R.id.send_gift_tv).setOnClickListener(this);
        view.findViewById(R.id.recharge_tv).setOnClickListener(this);

        goldTv = view.findViewById(R.id.gold_tv);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.recharge_tv) {
                // Recharge opens the cached payUrl through the web route; an empty value shows an
                // error and stops.
                String charge = ConfigUtil.getCachedValue("payUrl");
                if (StringUtils.isEmptyStr(charge)) {
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("url", charge);
                RouterUtil.route(ActivityType.web, params);
        } else if (id == R.id.send_gift_tv) {

                // Sending needs a gift chosen through clickP2pItem; the model also ignores rapid
                // repeat taps and a receiver id of 0.
                if (clickItemData == null) {
                    CustomedToast.error("请选择要赠送的礼物");
                    return;
                }

                model.sendGift(clickItemData, toUserId);
        }
    }


    /**
     * After a send succeeds, the gold text shows the sender's coin total from the response;
     * concatenating with an empty string turns the value into text.
     */
    @Override
    public void onGiftSuccess(RoomGiftData giftData) {
        CustomedToast.success("赠送成功");

        goldTv.setText("" + giftData.senderAllCoin);
    }

    /**
     * Fills the gold text with the balance from the user-detail result.
     */
    @Override
    public void onUserInfo(UserProfile userProfil) {
        goldTv.setText("" + userProfil.balance);

    }

    /**
     * Unregisters the model from the shared user-detail model so later results no longer reach
     * this dialog, and drops the held cell view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        model.destroy();
        clicViewHolder = null;
    }

    /**
     * Only reached with a non-empty list, since the model checks for that, so marking the first
     * tab cannot go out of range. The same list feeds both the tab row and the pager, which keeps
     * tab and page positions equal.
     */
    @Override
    public void onData(GiftDetailData giftDetailData) {
        giftDetailData.gifts.get(0).isSelcet = true;
        titleAdapter.setNewData(giftDetailData.gifts);
        giftMainViewPager2.setOffscreenPageLimit(giftDetailData.gifts.size());
        adapter.setNewData(giftDetailData.gifts);
    }
}
