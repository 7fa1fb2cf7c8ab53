package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.RoomGiftView;
import com.jalrevo.live.view.main.GuideModel;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.RoomGiftDialog;
import com.jalrevo.live.view.room.dialog.RoomGiftPavilionDialog;
import com.jalrevo.live.view.room.dialog.SendGiftHintDialogFragment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * In 小鱼's room (20002) the seed anchor (10001) opens the gift panel from the room's gift
 * button and sends a gift (from the shop, from the package, through the first-gift guide), and
 * opens the anchor's gift pavilion from the info bar; then the rules the send rests on.
 */
@Config(qualifiers = "h2000dp")
public class RoomGiftTest extends AppTestBase {

    /** A gift picked and sent lowers the balance, adds to the room's takings and plays its animations. */
    @Test
    public void aGiftSentInTheRoomLowersTheBalanceAndCountsForTheRoom() {
        gift(60002).addProperty("animation", "https://assets.example/svga/lollipop.svga");
        LiveRoomActivity room = enterXiaoyu();
        View roomView = room.getWindow().getDecorView();
        View panel = openPanel(room);
        waitFor(() -> "1000".contentEquals(balanceOf(panel).getText()));
        assertTrue(shows(panel, "热门"));
        tap(row(panel, "棒棒糖"));
        assertTrue("the picked gift shows its text", text(panel, "甜甜的棒棒糖") != null);
        waitFor(() -> posted("gift/getGiftTick"));

        // the first send of the day asks first; "don't remind today" lets the next go through
        tap(panel.findViewById(R.id.btn_send_gift));
        SendGiftHintDialogFragment hint = dialog(room, SendGiftHintDialogFragment.class);
        tap(hint.getView().findViewById(R.id.check_box));
        tap(hint.getView().findViewById(R.id.tv_sure));
        assertFalse(posted("gift/giveGift"));
        tap(panel.findViewById(R.id.btn_send_gift));

        waitFor(() -> "990".contentEquals(balanceOf(panel).getText()));
        assertEquals("990", profile(10001).get("balance").getAsString());
        assertEquals("10", profile(10002).get("coin").getAsString());
        JsonObject record = last("giftRecords");
        assertEquals(20002, record.get("roomId").getAsLong());
        assertEquals(10002, record.get("toUserId").getAsLong());
        // the room's takings in the info bar, and 小鱼's contribution list
        waitFor(() -> "10".contentEquals(((TextView) roomView.findViewById(R.id.room_turnover_tv)).getText()));
        assertEquals("10", contribution(10002, "day", 10001));
        // the combo countdown in the panel, the room's resend button, the gift banner
        assertTrue(panel.findViewById(R.id.count_down_layout).isShown());
        assertEquals("1", ((TextView) panel.findViewById(R.id.count_down_tv)).getText().toString());
        assertTrue(roomView.findViewById(R.id.room_send_gift_layout).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shows(roomView.findViewById(R.id.room_sen_gift_layout), "送给 小鱼"));
        // the full-screen animation (SVGA stand-in: started, so finished) was the gift's
        SVGAImageView svga = roomView.findViewById(R.id.svga_room_view);
        waitFor(() -> svga.getDrawable() instanceof SVGADrawable);
        assertEquals("https://assets.example/svga/lollipop.svga", ((SVGADrawable) svga.getDrawable()).getVideoItem().source);
        // the countdown runs out (30 ticks, about 4.6 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(panel.findViewById(R.id.count_down_layout).isShown());
    }

    /** The package page lists the bag (with when it lapses); a gift sent from it leaves the bag one fewer and the balance as it was. */
    @Test
    public void aGiftFromThePackageComesOutOfTheBag() {
        LiveRoomActivity room = enterXiaoyu();
        View panel = openPanel(room);
        skipTodaysHint();
        tap(panel.findViewById(R.id.package_tv));
        waitFor(() -> text(panel, "爱心  3个") != null);
        assertTrue(shows(panel, "2027-01-31失效"));
        frames(panel);
        tap(row(panel, "爱心  3个"));
        tap(panel.findViewById(R.id.btn_send_gift));
        waitFor(() -> text(panel, "爱心  2个") != null);
        assertTrue(posted("prop/giveGift"));
        assertEquals(2, server.store().getAsJsonArray("roomGiftBags").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("1000", profile(10001).get("balance").getAsString());
        assertEquals("66", profile(10002).get("coin").getAsString());
        assertEquals(20002, last("giftRecords").get("roomId").getAsLong());
    }

    /**
     * The first-gift guide. The app asks guide/needShowGift through GuideModel.isShowGiftGuide,
     * whose one caller (GuideDismissListener) nothing attaches, so the test asks it in the room; the
     * overlay's gift opens the panel in guide mode, whose one gift goes out free (guide/sendGift).
     */
    @Test
    public void theFirstGiftGuideSendsAFreeGift() {
        LiveRoomActivity room = enterXiaoyu();
        View roomView = room.getWindow().getDecorView();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        GuideModel.getInstance().isShowGiftGuide();
        waitFor(() -> roomView.findViewById(R.id.gift_skip_iv) != null);
        ((View) roomView.findViewById(R.id.gift_skip_iv).getParent()).findViewById(R.id.gift_iv).performClick();
        RoomGiftDialog dialog = dialog(room, RoomGiftDialog.class);
        View guide = dialog.getView().findViewById(R.id.guide_view);
        waitFor(() -> guide.findViewById(R.id.item_view).isShown() && text(guide, "玫瑰") != null);
        tap(guide.findViewById(R.id.item_view));
        assertTrue(guide.findViewById(R.id.send_iv).isShown());
        frames(guide);
        tap(guide.findViewById(R.id.send_iv));
        waitFor(() -> dialog.isRemoving() || dialog.getView() == null);
        assertTrue(posted("guide/sendGift"));
        assertEquals(60001, last("giftRecords").get("giftId").getAsLong());
        assertEquals("1000", profile(10001).get("balance").getAsString());
        waitFor(() -> "1".contentEquals(((TextView) roomView.findViewById(R.id.room_turnover_tv)).getText()));
    }

    /** The info bar's gift pavilion opens on the anchor's gifts, primary tab first. */
    @Test
    public void theGiftPavilionShowsTheAnchorsGifts() {
        LiveRoomActivity room = enterXiaoyu();
        View roomView = room.getWindow().getDecorView();
        waitFor(() -> shows(roomView, "小鱼"));
        roomView.findViewById(R.id.room_gift_pavilion_layout).performClick();
        View pavilion = dialog(room, RoomGiftPavilionDialog.class).getView();
        waitFor(() -> shows(pavilion, "小鱼的礼物") && text(pavilion, "礼物0") != null);
        assertTrue(pavilion.findViewById(R.id.primary_iv).isSelected());
        tap(pavilion.findViewById(R.id.question_iv));
        assertTrue(pavilion.findViewById(R.id.pavilion_rule_layout).isShown());
    }

    /** Not enough balance: the backend's refusal shows, and nothing is taken or counted. */
    @Test
    public void notEnoughBalanceShowsTheRefusal() {
        profile(10001).addProperty("balance", "5");
        LiveRoomActivity room = enterXiaoyu();
        View panel = openPanel(room);
        skipTodaysHint();
        waitFor(() -> "5".contentEquals(balanceOf(panel).getText()));
        tap(row(panel, "棒棒糖"));
        tap(panel.findViewById(R.id.btn_send_gift));
        waitFor(() -> toasted("余额不足，请先充值"));
        assertEquals("5", profile(10001).get("balance").getAsString());
        assertEquals("5", balanceOf(panel).getText().toString());
        assertFalse(server.store().has("giftRecords") && server.store().getAsJsonArray("giftRecords").size() > 0);
        assertFalse(panel.findViewById(R.id.count_down_layout).isShown());
    }

    /**
     * Combo counting: a second tap on the picked gift moves to the next count of giftSendCount
     * (1, 10, ...); the room's resend button sends that count again, and the room's banner adds up
     * the sends of one gift (10 + 10).
     */
    @Test
    public void tappingThePickedGiftAgainRaisesTheCountAndResendsAddUp() {
        LiveRoomActivity room = enterXiaoyu();
        View roomView = room.getWindow().getDecorView();
        View panel = openPanel(room);
        skipTodaysHint();
        View rose = row(panel, "玫瑰");
        tap(rose);
        tap(rose);
        assertTrue(shows(rose, "x10"));
        tap(panel.findViewById(R.id.btn_send_gift));
        waitFor(() -> "990".contentEquals(balanceOf(panel).getText()));
        assertEquals(10, last("giftRecords").get("giftNumber").getAsInt());
        assertEquals("10", ((TextView) panel.findViewById(R.id.count_down_tv)).getText().toString());

        View resend = roomView.findViewById(R.id.room_send_gift_layout);
        waitFor(() -> shows(resend, "x10"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        resend.findViewById(R.id.send_gift_view).performClick();
        waitFor(() -> "980".equals(profile(10001).get("balance").getAsString()));
        assertEquals(2, server.store().getAsJsonArray("giftRecords").size());
        waitFor(() -> "20".contentEquals(((TextView) roomView.findViewById(R.id.room_turnover_tv)).getText()));
        // the banner of this gift from this sender counts both sends
        View banners = roomView.findViewById(R.id.room_sen_gift_layout);
        waitFor(() -> java.util.stream.IntStream.of(R.id.gift_layout1, R.id.gift_layout2, R.id.gift_layout3)
                .mapToObj(id -> ((RoomGiftView) banners.findViewById(id)).getRoomGiftData())
                .anyMatch(d -> d != null && d.giftNumber == 20));
    }

    // ---- helpers

    /** The room's gift button, then the gift panel once its gifts show. */
    private static View openPanel(LiveRoomActivity room) {
        View roomView = room.getWindow().getDecorView();
        waitFor(() -> shows(roomView, "小鱼"));
        room.findViewById(R.id.room_gift_iv).performClick();
        View panel = dialog(room, RoomGiftDialog.class).getView();
        waitFor(() -> text(panel, "棒棒糖") != null);
        return panel;
    }

    /** What ticking "don't remind today" in the send hint keeps. */
    private static void skipTodaysHint() {
        MemoryModel.getInstance().saveStringValue("IS_ROOM_SEND_GIFT_GUIDE",
                new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis())));
    }

    /** A toast of the app's (CustomedToast's layout) with this text has shown, whatever came after. */
    private static boolean toasted(String text) {
        return shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && text.contentEquals(
                        ((TextView) t.getView().findViewById(com.jalrevo.common.R.id.toast_tip_text)).getText()));
    }

    /** The dialog of this type shown on the room, once its view is there. */
    private static <T extends Fragment> T dialog(LiveRoomActivity room, Class<T> type) {
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    /** The panel's balance line: gold_tv is also the id of each gift cell's price. */
    private static TextView balanceOf(View panel) {
        android.view.ViewGroup root = (android.view.ViewGroup) panel;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.gold_tv) return (TextView) root.getChildAt(i);
        }
        throw new AssertionError("no gold_tv");
    }

    private JsonObject profile(long userId) {
        for (JsonElement e : server.store().getAsJsonArray("users")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (p.get("userId").getAsLong() == userId) return p;
        }
        throw new AssertionError("no user " + userId);
    }

    private JsonObject gift(long id) {
        for (JsonElement e : server.store().getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no gift " + id);
    }

    private JsonObject last(String key) {
        JsonArray rows = server.store().getAsJsonArray(key);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private String contribution(long anchor, String type, long from) {
        for (JsonElement e : server.store().getAsJsonArray("contributions")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == anchor && c.get("fromId").getAsLong() == from && type.equals(c.get("type").getAsString())) {
                return c.get("showCoin").getAsString();
            }
        }
        return null;
    }
}
