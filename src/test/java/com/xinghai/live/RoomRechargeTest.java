package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.ChoosePayFragment;
import com.jalrevo.live.view.room.dialog.ExchangeFragment;
import com.jalrevo.live.view.room.dialog.RoomFirstRechargeFragment;
import com.jalrevo.live.view.room.dialog.RoomGiftDialog;
import com.jalrevo.live.view.web.PayWebActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Recharge in 小鱼's room (20002) for the seed anchor (10001: balance 1000, coin 500): the
 * first-recharge offer and its pay page, exchanging coin for balance, the hide-sent-gifts switch;
 * then the rules: an order is never paid here, and youngsters mode blocks recharge.
 */
public class RoomRechargeTest extends AppTestBase {

    /** The first-recharge icon shows the offer's rights; 立即充值 opens the pay page (the wallet H5, "moneybag"). */
    @Test
    public void theFirstRechargeOfferOpensThePayPage() {
        LiveRoomActivity room = enterXiaoyu();
        room.findViewById(R.id.first_recharge_iv).performClick();
        View offer = RoomRedEnvelopeTest.waitForFragment(room, RoomFirstRechargeFragment.class).getView();
        waitFor(() -> shows(offer, "首充专属座驾") && shows(offer, "立即充值"));
        assertTrue(shows(offer, "限时7天"));
        tap(offer.findViewById(R.id.recharge_tv));
        waitFor(() -> routed("payweb"));
        startNext(PayWebActivity.class);
    }

    /** Gift panel → exchange → the 100 coin package, confirmed: 100 coin off, 100 onto the balance. */
    @Test
    public void coinIsExchangedForBalance() {
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        room.findViewById(R.id.room_gift_iv).performClick();
        View panel = RoomRedEnvelopeTest.waitForFragment(room, RoomGiftDialog.class).getView();
        panel.findViewById(R.id.exchange_layout).performClick();
        View exchange = RoomRedEnvelopeTest.waitForFragment(room, ExchangeFragment.class).getView();
        waitFor(() -> shows(exchange.findViewById(R.id.all_eggs_tv), "500") && text(exchange, "100 星豆兑换") != null);
        tap(row(exchange, "100 星豆兑换").findViewById(R.id.item_exchange_tv));
        ShadowDialog.getLatestDialog().findViewById(com.jalrevo.common.R.id.tv_sure).performClick();
        waitFor(() -> "兑换成功".equals(lastToast()));
        assertTrue(shows(exchange.findViewById(R.id.all_eggs_tv), "400"));
        assertEquals("400", me().get("coin").getAsString());
        assertEquals("1100", me().get("balance").getAsString());
    }

    /** The hide-sent-gifts switch in the gift panel (shown: the user may switch) turns hiding on. */
    @Test
    public void theHideSentGiftsSwitchTurnsOn() {
        LiveRoomActivity room = enterXiaoyu();
        // the room's details (which carry the switch) have arrived
        waitFor(() -> MemoryModel.getInstance().getIntValue("hideSendGiftSwitch") == 1);
        room.findViewById(R.id.room_gift_iv).performClick();
        View panel = RoomRedEnvelopeTest.waitForFragment(room, RoomGiftDialog.class).getView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.send_hidgif_ly).getVisibility());
        tap(panel.findViewById(R.id.send_hidgif_img));
        waitFor(() -> MemoryModel.getInstance().getIntValue("hideSendGift") == 1);
        assertEquals(1, me().get("hideSendGift").getAsInt());
        assertEquals(R.mipmap.icon_send_gift_hid_on,
                shadowOf(((android.widget.ImageView) panel.findViewById(R.id.send_hidgif_img)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Rule: an order is not paid here. ChoosePayFragment has no caller in the app; it is shown as the
     * offer's data implies (money = rmb, userId): WeChat asks for an order (type 5), which stays
     * unpaid: the sheet stays up, the balance is unchanged and the offer is still open.
     */
    @Test
    public void aFirstRechargeOrderIsNotPaid() {
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        ChoosePayFragment pay = new ChoosePayFragment();
        Bundle args = new Bundle();
        args.putString("money", "6");
        args.putLong("userId", 10001);
        pay.setArguments(args);
        room.showFrgmtDlg(pay);
        View sheet = RoomRedEnvelopeTest.waitForFragment(room, ChoosePayFragment.class).getView();
        assertTrue(shows(sheet, "-6"));
        tap(sheet.findViewById(R.id.choose_wechat_iv));
        waitFor(() -> posted("open/getPayParam"));
        waitFor(() -> client().dispatcher().runningCallsCount() == 0);
        assertTrue(pay.isAdded());
        assertEquals("1000", me().get("balance").getAsString());
        assertFalse(me().has("firstRecharged"));
    }

    /** Rule: in youngsters mode (a password kept) 立即充值 is refused and no pay page opens. */
    @Test
    public void youngstersModeBlocksRecharge() {
        LiveRoomActivity room = enterXiaoyu();
        MemoryModel.getInstance().saveStringValue("password", "1234");
        room.findViewById(R.id.first_recharge_iv).performClick();
        View offer = RoomRedEnvelopeTest.waitForFragment(room, RoomFirstRechargeFragment.class).getView();
        waitFor(() -> shows(offer, "立即充值"));
        tap(offer.findViewById(R.id.recharge_tv));
        waitFor(() -> "青少年模式下不允许充值".equals(lastToast()));
        assertFalse(routed("payweb"));
    }

    private JsonObject me() {
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
    }

    private static okhttp3.OkHttpClient client() {
        return com.jalrevo.http.http.HttpRetrofitClient.instance.okHttpClient;
    }
}
