package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrevo.chat.extension.RoomPKAttachment;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.TimeUtil;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.pk.PkContributionFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKAnswerFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKMatchingFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKRecordFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKSettingFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKShowFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKStatusFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPkEndFragment;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.time.Duration;
import org.junit.Test;

/**
 * PK between two anchors' rooms, from the owner's room on air (behind the go-live gate, as
 * BroadcastTest enters it): the PK entry (room_px_iv), inviting a live friend, a recommended
 * anchor or a random one and cancelling, the PK switch, the records, an incoming invite (IM notice
 * 660001) accepted or refused, the PK status (notice 660002) and ending it, the MVP list; then
 * the rules the notices and states rest on.
 */
public class PkTest extends AppTestBase {

    /** Behind the gate: the seed anchor's room 20001 opened as owner and put on air; once its PK entry shows. */
    private LiveRoomActivity ownersRoomOnAir() {
        return ownersRoomWithPk(startLoggedIntoMain());
    }

    private LiveRoomActivity ownersRoomWithPk(MainActivity main) {
        LiveRoomActivity room = ownersRoomOnAir(main);
        waitFor(() -> room.findViewById(R.id.room_px_iv).getVisibility() == View.VISIBLE);
        return room;
    }

    /** The dialog of this type shown on the room with its view, or null. */
    private static <T extends Fragment> T dialog(LiveRoomActivity room, Class<T> type) {
        return room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(type::cast).findFirst().orElse(null);
    }

    /** Waits for the dialog of this type; its view. */
    private static View shown(LiveRoomActivity room, Class<? extends Fragment> type) {
        waitFor(() -> dialog(room, type) != null);
        return dialog(room, type).getView();
    }

    /** A person's pause (taps on the room's bottom bar less than a second apart are dropped), then a tap on the PK entry. */
    private static void tapPkEntry(LiveRoomActivity room) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        room.findViewById(R.id.room_px_iv).performClick();
    }

    /** The PK entry tapped; the PK panel with the anchor's figures. */
    private static View pkPanel(LiveRoomActivity room) {
        tapPkEntry(room);
        View panel = shown(room, RoomPKShowFragment.class);
        waitFor(() -> shows(panel, "50%"));
        return panel;
    }

    /** The store's invites. */
    private JsonArray pks() {
        if (!server.store().has("pks")) server.store().add("pks", new JsonArray());
        return server.store().getAsJsonArray("pks");
    }

    /** An invite in the store from the anchor to the seed anchor, in this status. */
    private void storedInvite(long from, int status) {
        JsonObject pk = new JsonObject();
        pk.addProperty("inviteId", 30001);
        pk.addProperty("fromUserId", from);
        pk.addProperty("toUserId", 10001);
        pk.addProperty("type", 1);
        pk.addProperty("status", status);
        if (status == 3) pk.addProperty("channelId", "pk30001");
        pks().add(pk);
    }

    /** The server's IM notice {type, data} sent this many ms ago. */
    private static void notice(int type, String data, long age) {
        CustomNotification n = new CustomNotification();
        n.setContent("{\"type\":" + type + ",\"data\":" + data + "}");
        n.setTime(TimeUtil.getServerTime() - age);
        LoopbackIM.receiveCustomNotification(n);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final String INVITE_FROM_AXING =
            "{\"inviteId\":30001,\"expiretime\":30,\"user\":{\"userId\":10003,\"nickname\":\"阿星\",\"gender\":1}}";

    /**
     * The PK that began: the room's chat gets type 601, flat as the server sends it
     * ({"type":601,"data":{RoomPKData}}), with the opponent 小鱼 and five minutes left.
     */
    private static void pkBegins() {
        waitFor(() -> LoopbackIM.inChatRoom("20001"));
        // the room's own answers (its details, which carry no PK yet) are in before the PK begins
        answersIn();
        LoopbackIM.putUserInfo(new NimUserInfo("10001", "星海主播", "", GenderEnum.FEMALE, null));
        RoomPKAttachment flat = new RoomPKAttachment() {
            @Override
            public String toJson(boolean send) {
                return "{\"type\":601,\"data\":{\"channelId\":\"pk30001\",\"remainingTime\":300,\"pkRoomId\":20002,"
                        + "\"pkPlayUrl\":\"rtmp://play.example/live/20002\",\"pkUser\":{\"userId\":10002,\"nickname\":\"小鱼\"}}}";
            }
        };
        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomCustomMessage("20001", flat);
        m.setFromAccount("10001");
        LoopbackIM.receiveChatRoomMessage(m);
        // the room has taken the PK in (its opponent's name on the PK seat)
        android.widget.TextView opponent = com.jalrevo.common.base.ActivitiesManager.getTopActivityInstance().findViewById(R.id.other_user_nick_tv);
        waitFor(() -> "小鱼".contentEquals(opponent.getText()));
    }

    /**
     * The PK entry opens the panel after the charm check: PK count, wins and rate, the live
     * friend 小鱼; inviting her sends pk/invitePk (friend) and says so; the entry then shows the
     * waiting invite, whose cancel goes to pk/cancelPk.
     */
    @Test
    public void invitingALiveFriendAndCancelling() {
        LiveRoomActivity room = ownersRoomOnAir();
        View panel = pkPanel(room);
        assertTrue(posted("pkSettings/checkCharmLevel"));
        assertEquals("2", ((android.widget.TextView) panel.findViewById(R.id.pk_number_tv)).getText().toString());
        assertEquals("1", ((android.widget.TextView) panel.findViewById(R.id.pk_win_number_tv)).getText().toString());
        assertTrue(shows(panel, "正在直播的好友"));
        tap(row(panel, "小鱼").findViewById(R.id.invitation_tv));
        View status = shown(room, RoomPKStatusFragment.class);
        assertTrue(shows(status, "开始邀请，成功后将发起PK"));
        JsonObject pk = pks().get(0).getAsJsonObject();
        assertEquals(10002, pk.get("toUserId").getAsLong());
        assertEquals(1, pk.get("type").getAsInt());

        tapPkEntry(room);
        View waiting = shown(room, RoomPKMatchingFragment.class);
        assertTrue(shows(waiting, "好友邀请"));
        tap(waiting.findViewById(R.id.back_tv));
        waitFor(() -> dialog(room, RoomPKMatchingFragment.class) == null);
        assertEquals("取消成功", lastToast());
        assertEquals(5, pk.get("status").getAsInt());
        // back to no PK: the entry opens the panel again
        pkPanel(room);
    }

    /** With no live friend the panel says so; a recommended anchor's invite goes out as type 2. */
    @Test
    public void invitingARecommendedAnchor() {
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().add("follows", new JsonArray());
        LiveRoomActivity room = ownersRoomOnAir();
        View panel = pkPanel(room);
        assertTrue(shows(panel, "没有正在直播的好友"));
        tap(row(panel, "小鱼").findViewById(R.id.invitation_tv));
        assertTrue(shows(shown(room, RoomPKStatusFragment.class), "开始邀请，成功后将发起PK"));
        assertEquals(2, pks().get(0).getAsJsonObject().get("type").getAsInt());
        tapPkEntry(room);
        assertTrue(shows(shown(room, RoomPKMatchingFragment.class), "推荐邀请"));
    }

    /** The random match asks pk/invitePk with no anchor; the entry then shows the match, cancelled the same way. */
    @Test
    public void matchingARandomAnchor() {
        LiveRoomActivity room = ownersRoomOnAir();
        tap(pkPanel(room).findViewById(R.id.random_invite_iv));
        assertTrue(shows(shown(room, RoomPKStatusFragment.class), "开始匹配，成功后将发起PK"));
        JsonObject pk = pks().get(0).getAsJsonObject();
        assertEquals(3, pk.get("type").getAsInt());
        assertEquals(0, pk.get("toUserId").getAsLong());
        tapPkEntry(room);
        View waiting = shown(room, RoomPKMatchingFragment.class);
        assertTrue(shows(waiting, "随机匹配"));
        assertTrue(shows(waiting, "取消匹配"));
        tap(waiting.findViewById(R.id.back_tv));
        waitFor(() -> pk.get("status").getAsInt() == 5);
    }

    /** The PK setting shows the server's switch (off here); a tap turns it on with pkSettings/pkSwitchUpdate. */
    @Test
    public void thePkSwitchFollowsTheServer() {
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile").addProperty("pkSwitch", 0);
        LiveRoomActivity room = ownersRoomOnAir();
        tap(pkPanel(room).findViewById(R.id.setting_iv));
        View setting = shown(room, RoomPKSettingFragment.class);
        waitFor(() -> posted("pkSettings/pkGetSwitch"));
        tap(setting.findViewById(R.id.swith));
        waitFor(() -> posted("pkSettings/pkSwitchUpdate"));
        JsonObject profile = server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
        waitFor(() -> profile.get("pkSwitch").getAsInt() == 1);
    }

    /** The records (pkSettings/pkRecords): each PK's opponent, day and hour. */
    @Test
    public void theRecordsListPastPks() {
        LiveRoomActivity room = ownersRoomOnAir();
        tap(pkPanel(room).findViewById(R.id.record_layout));
        View records = shown(room, RoomPKRecordFragment.class);
        waitFor(() -> shows(records, "2026-12-14"));
        View first = row(records, "2026-12-14");
        assertTrue(shows(first, "小鱼"));
        assertTrue(shows(first, "21:30"));
        assertTrue(shows(row(records, "2026-12-13"), "阿星"));
    }

    /** An invite (IM notice 660001) in the room shows the inviter and the countdown; accepting sends pk/acceptPk. */
    @Test
    public void anInviteIsAccepted() {
        storedInvite(10003, 1);
        LiveRoomActivity room = ownersRoomOnAir();
        notice(660001, INVITE_FROM_AXING, 0);
        View answer = shown(room, RoomPKAnswerFragment.class);
        assertTrue(shows(answer, "阿星"));
        assertTrue(shows(answer, "拒绝（30s）"));
        tap(answer.findViewById(R.id.accept_tv));
        waitFor(() -> dialog(room, RoomPKAnswerFragment.class) == null);
        assertEquals(3, pks().get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** Refusing the invite sends pk/refusePk and closes it. */
    @Test
    public void anInviteIsRefused() {
        storedInvite(10003, 1);
        LiveRoomActivity room = ownersRoomOnAir();
        notice(660001, INVITE_FROM_AXING, 0);
        tap(shown(room, RoomPKAnswerFragment.class).findViewById(R.id.refuse_tv));
        waitFor(() -> dialog(room, RoomPKAnswerFragment.class) == null);
        assertTrue(posted("pk/refusePk"));
        assertEquals(2, pks().get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** During a PK the contribution row opens the MVP list of each side (pkSettings/pkMvpTopList). */
    @Test
    public void theMvpListOfEachSide() {
        storedInvite(10002, 3);
        LiveRoomActivity room = ownersRoomOnAir();
        pkBegins();
        RecyclerView mine = room.findViewById(R.id.me_recycler);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> mine.getChildCount() > 0);
        mine.getChildAt(0).performClick();
        View mvp = shown(room, PkContributionFragment.class);
        waitFor(() -> shows(mvp, "阿星"));
        assertTrue(shows(mvp, "520"));
        tap(mvp.findViewById(R.id.other_tab_layout));
        waitFor(() -> shows(mvp, "1314"));
    }

    /** Rule: an invite notice is ignored when older than 10 s, when of another type, and outside a room. */
    @Test
    public void staleOrForeignNoticesAreIgnored() {
        MainActivity main = startLoggedIntoMain();
        notice(660001, INVITE_FROM_AXING, 0);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RoomPKAnswerFragment));
        LiveRoomActivity room = ownersRoomWithPk(main);
        notice(660001, INVITE_FROM_AXING, 11_000);
        notice(660003, INVITE_FROM_AXING, 0);
        assertNull(dialog(room, RoomPKAnswerFragment.class));
        notice(660001, INVITE_FROM_AXING, 2_000);
        shown(room, RoomPKAnswerFragment.class);
    }

    /**
     * Rule (PK states): status 2 (the inviter gave up) closes the invite; 3 puts the room in PK
     * (the entry offers to end it); 5 (over) back to none (the entry opens the panel again).
     */
    @Test
    public void statusNoticesMoveThePkState() {
        LiveRoomActivity room = ownersRoomOnAir();
        notice(660001, INVITE_FROM_AXING, 0);
        shown(room, RoomPKAnswerFragment.class);
        notice(660002, "{\"statusType\":2}", 0);
        waitFor(() -> dialog(room, RoomPKAnswerFragment.class) == null);
        notice(660002, "{\"statusType\":3}", 0);
        pkBegins();
        tapPkEntry(room);
        tap(shown(room, RoomPkEndFragment.class).findViewById(R.id.cancel_tv));
        waitFor(() -> dialog(room, RoomPkEndFragment.class) == null);
        notice(660002, "{\"statusType\":5}", 0);
        pkPanel(room);
    }

    /** Rule: below the charm level the PK entry refuses with the server's word and opens no panel. */
    @Test
    public void belowTheCharmLevelNoPk() {
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile").addProperty("charmLevel", 3);
        LiveRoomActivity room = ownersRoomOnAir();
        tapPkEntry(room);
        waitFor(() -> "魅力等级达到10级才能发起PK".equals(lastToast()));
        assertFalse(dialog(room, RoomPKShowFragment.class) != null);
    }
}
