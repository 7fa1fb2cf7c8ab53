package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrevo.chat.extension.UnKnowAttachment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.PlatformRedPackDialog;
import com.jalrevo.live.view.RedEnvelopeDrawPrizeResultDialog;
import com.jalrevo.live.view.RobRedEnvelopeDialog;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.RedEnvelopeSettingDialog;
import com.jalrevo.live.view.room.dialog.RedEnvelopeTipsDialog;
import com.jalrevo.live.view.room.dialog.RoomGiftDialog;
import com.jalrevo.live.view.room.dialog.SendGiftHintDialogFragment;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import org.junit.Test;

/**
 * Red envelopes in 小鱼's room (20002): the seed anchor (10001, balance 1000) sends one from
 * the gift panel, grabs a share of one on the room's red-envelope badge and sees the result, and
 * opens the platform's red pack; then the rules: a pack not yet open or emptied gives nothing, and
 * a host on air stays in his own room when another room's red envelope banner is tapped.
 */
public class RoomRedEnvelopeTest extends AppTestBase {

    /** Send: gift panel → the red envelope entry → send → tips → amount 500 in 5, everyone → sent, 500 off the balance. */
    @Test
    public void aRedEnvelopeSentFromTheGiftPanelTakesItsAmount() {
        View setting = openRedEnvelopeSetting();
        waitFor(() -> shows(setting, "500") && shows(setting, "5"));
        tap(text(setting.findViewById(R.id.rv_coin_num), "500"));
        tap(text(setting.findViewById(R.id.rv_red_envelope_num), "5"));
        tap(setting.findViewById(R.id.sl_all_people));
        tap(setting.findViewById(R.id.tv_send));

        waitFor(() -> "发送红包成功".equals(lastToast()));
        assertEquals(500, balance(10001));
        JsonObject pack = server.store().getAsJsonArray("redPacks").get(0).getAsJsonObject();
        assertEquals(20002, pack.get("roomId").getAsLong());
        assertEquals("2", pack.get("type").getAsString());
        long sum = 0;
        for (com.google.gson.JsonElement share : pack.getAsJsonArray("shares")) sum += share.getAsLong();
        assertEquals("5 shares of the 500", 5, pack.getAsJsonArray("shares").size());
        assertEquals(500, sum);
    }

    /** Grab: a pack in the room shows the badge on entry; open → grab → the result dialog with the share, now on the balance. */
    @Test
    public void aRedEnvelopeInTheRoomIsGrabbedAndTheResultShown() {
        addPack("90001", 0, 300, 100, 200);
        LiveRoomActivity room = enterXiaoyu();
        View badge = room.findViewById(R.id.view_rob_red_envelope);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && shows(badge, "1"));
        openPacks(room, badge);
        View rob = waitForFragment(room, RobRedEnvelopeDialog.class).getView();
        waitFor(() -> shows(rob, "小鱼的直播间红包"));
        tap(rob.findViewById(R.id.iv_open_red_envelope));

        View result = waitForFragment(room, RedEnvelopeDrawPrizeResultDialog.class).getView();
        waitFor(() -> shows(result, "100"));
        assertTrue(shows(result, "2个红包共300星币"));
        assertTrue("the grabber is listed", shows(result, "星海主播"));
        assertEquals(1100, balance(10001));

        // the system builds the screen again (turned sideways): the result shows again
        LiveRoomActivity again = rebuilt(room);
        View shown = waitForFragment(again, RedEnvelopeDrawPrizeResultDialog.class).getView();
        waitFor(() -> shows(shown, "2个红包共300星币"));
    }

    /** Of three packs, the first is grabbed, then the last page's: each grab takes its own page and pack out of the dialog. */
    @Test
    public void aLaterPageIsGrabbedAfterAnEarlierOne() {
        addPack("90001", 0, 100, 100);
        addPack("90002", 0, 100, 100);
        addPack("90003", 0, 200, 200);
        LiveRoomActivity room = enterXiaoyu();
        View badge = room.findViewById(R.id.view_rob_red_envelope);
        waitFor(() -> shows(badge, "3"));
        openPacks(room, badge);
        androidx.viewpager.widget.ViewPager pages = find(waitForFragment(room, RobRedEnvelopeDialog.class).getView(), androidx.viewpager.widget.ViewPager.class);
        frames(pages);
        tap(shownPage(pages).findViewById(R.id.iv_open_red_envelope));
        waitFor(() -> pages.getAdapter().getCount() == 2 && balance(10001) == 1100);
        pages.setCurrentItem(1);
        frames(pages);
        tap(shownPage(pages).findViewById(R.id.iv_open_red_envelope));
        waitFor(() -> pages.getAdapter().getCount() == 1 && balance(10001) == 1300);
    }

    /** The page the pager shows. */
    private static View shownPage(androidx.viewpager.widget.ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) return pages.getChildAt(i);
        }
        throw new AssertionError("no page shows");
    }

    /** Platform: the platform's red pack for this user (chat-room subtype 700002) opens and pays out. */
    @Test
    public void thePlatformRedPackOpensAndPaysOut() {
        JsonObject platform = new JsonObject();
        platform.addProperty("redPackId", "p1");
        platform.addProperty("userId", 10001);
        platform.addProperty("amount", 66);
        platform.addProperty("text", "平台红包");
        server.store().add("platformRedPacks", new JsonArray());
        server.store().getAsJsonArray("platformRedPacks").add(platform);
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));

        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomCustomMessage("20002", new UnKnowAttachment());
        m.setAttachStr("{\"type\":700002,\"data\":{\"userId\":10001,\"redPackId\":\"p1\",\"text\":\"平台红包\"}}");
        m.setSubtype(700002);
        m.setFromAccount("10002");
        LoopbackIM.receiveChatRoomMessage(m);

        View dialog = waitForFragment(room, PlatformRedPackDialog.class).getView();
        assertTrue(shows(dialog, "平台红包"));
        tap(dialog.findViewById(R.id.iv_open_red_envelope));
        waitFor(() -> shows(dialog, "66星币"));
        assertEquals(1066, balance(10001));
    }

    /** The banner of a big red envelope in another room: a host on air who taps it stays in his room ("当前正在开播,无法围观"). */
    @Test
    public void aHostOnAirStaysForAnotherRoomsRedEnvelope() {
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LiveRoomActivity room = ownersRoomOnAir(startLoggedIntoMain());
        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomCustomMessage("20001", new UnKnowAttachment());
        m.setAttachStr("{\"type\":900001,\"data\":{\"roomId\":20002,\"sender\":{\"nickname\":\"阿星\",\"avatar\":\"\",\"userId\":10003},"
                + "\"accepter\":{\"nickname\":\"小鱼\",\"userId\":10002}}}");
        m.setFromAccount("10002");
        LoopbackIM.receiveChatRoomMessage(m);
        View banner = room.findViewById(R.id.room_receive_red_envelope_view);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        tap(banner.findViewById(R.id.iv_receive_red_envelope));
        waitFor(() -> "当前正在开播,无法围观".equals(lastToast()));
        assertFalse(room.isFinishing());
    }

    /** Rule: a typed amount above the balance is refused ("余额不足"), a chip picked before it or not: nothing is sent or taken. */
    @Test
    public void aRedEnvelopeAboveTheBalanceIsRefused() {
        View setting = openRedEnvelopeSetting();
        waitFor(() -> shows(setting, "500"));
        tap(text(setting.findViewById(R.id.rv_coin_num), "500"));
        ((android.widget.EditText) setting.findViewById(R.id.et_coin_num)).setText("2000");
        ((android.widget.EditText) setting.findViewById(R.id.et_red_envelope_num)).setText("2");
        tap(setting.findViewById(R.id.sl_all_people));
        tap(setting.findViewById(R.id.tv_send));
        waitFor(() -> "余额不足，请先充值".equals(lastToast()));
        assertEquals(1000, balance(10001));
        assertFalse(server.store().has("redPacks") && server.store().getAsJsonArray("redPacks").size() > 0);
    }

    /** Rule: a pack not open yet counts down; a tap is refused on the phone, and nothing is grabbed. */
    @Test
    public void aPackNotOpenYetCannotBeGrabbed() {
        addPack("90001", 60, 100, 100);
        LiveRoomActivity room = enterXiaoyu();
        View badge = room.findViewById(R.id.view_rob_red_envelope);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        openPacks(room, badge);
        View rob = waitForFragment(room, RobRedEnvelopeDialog.class).getView();
        waitFor(() -> rob.findViewById(R.id.tv_delay_time).getVisibility() == View.VISIBLE);
        tap(rob.findViewById(R.id.iv_open_red_envelope));
        waitFor(() -> "未到抢红包时间".equals(lastToast()));
        assertFalse(posted("chatroom/giveRedPack"));
        assertEquals(1000, balance(10001));
    }

    /** Rule: a pack emptied by others before the tap gives nothing ("红包已抢完"), and the balance stays. */
    @Test
    public void anEmptiedPackGivesNothing() {
        addPack("90001", 0, 100, 100);
        LiveRoomActivity room = enterXiaoyu();
        View badge = room.findViewById(R.id.view_rob_red_envelope);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        openPacks(room, badge);
        View rob = waitForFragment(room, RobRedEnvelopeDialog.class).getView();
        // 阿星 takes the last share meanwhile
        JsonObject pack = server.store().getAsJsonArray("redPacks").get(0).getAsJsonObject();
        pack.getAsJsonArray("shares").remove(0);
        JsonObject grab = new JsonObject();
        grab.addProperty("userId", 10003);
        grab.addProperty("amount", 100);
        pack.getAsJsonArray("grabs").add(grab);
        tap(rob.findViewById(R.id.iv_open_red_envelope));
        waitFor(() -> "红包已抢完".equals(lastToast()));
        assertEquals(1000, balance(10001));
    }

    /** From the start: 小鱼's room, the gift panel's red envelope entry, send, the tips' OK; the setting dialog. */
    private static View openRedEnvelopeSetting() {
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        room.findViewById(R.id.room_gift_iv).performClick();
        RoomGiftDialog gifts = waitForFragment(room, RoomGiftDialog.class);
        View panel = gifts.getView();
        waitFor(() -> panel.findViewById(R.id.fl_root) != null);
        tap(panel.findViewById(R.id.fl_root));
        tap(panel.findViewById(R.id.btn_send_gift));
        // the day's first send asks first ("今日不再提醒" ticked: not again today)
        View hint = waitForFragment(room, SendGiftHintDialogFragment.class).getView();
        tap(hint.findViewById(R.id.check_box));
        tap(hint.findViewById(R.id.tv_sure));
        tap(panel.findViewById(R.id.btn_send_gift));
        tap(waitForFragment(room, RedEnvelopeTipsDialog.class).getView().findViewById(R.id.tv_ok));

        return waitForFragment(room, RedEnvelopeSettingDialog.class).getView();
    }

    /** A pack of 阿星 (10003) in room 20002, opening in `delay` seconds, with these shares left. */
    private void addPack(String id, long delay, long amount, long... shares) {
        long give = System.currentTimeMillis() / 1000 + delay;
        JsonObject pack = new JsonObject();
        pack.addProperty("pack_id", id);
        pack.addProperty("roomId", 20002);
        pack.addProperty("room_user_id", "10002");
        pack.addProperty("user_id", "10003");
        pack.addProperty("amount", amount);
        pack.addProperty("num", shares.length);
        pack.addProperty("type", "2");
        pack.addProperty("givetime", String.valueOf(give));
        pack.addProperty("expiretime", String.valueOf(give + 600));
        JsonArray left = new JsonArray();
        for (long s : shares) left.add(s);
        pack.add("shares", left);
        pack.add("grabs", new JsonArray());
        if (!server.store().has("redPacks")) server.store().add("redPacks", new JsonArray());
        server.store().getAsJsonArray("redPacks").add(pack);
    }

    private long balance(long userId) {
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("users")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (p.get("userId").getAsLong() == userId) return new java.math.BigDecimal(p.get("balance").getAsString()).longValue();
        }
        throw new AssertionError("no user " + userId);
    }

    /** The shown fragment of the type, on the activity or inside another fragment. */
    static <T extends Fragment> T waitForFragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = fragment(a.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /** Taps the room's red-pack badge until the packs open (their list may still be on its way when the badge shows; taps closer than the debounce are dropped). */
    private static void openPacks(LiveRoomActivity room, View badge) {
        waitFor(() -> {
            badge.performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            return fragment(room.getSupportFragmentManager(), RobRedEnvelopeDialog.class) != null;
        });
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isAdded() && !f.isRemoving()) return f;
            if (f.isAdded()) {
                Fragment inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
