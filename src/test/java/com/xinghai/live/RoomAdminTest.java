package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.chat.extension.RoomKickAttachment;
import com.jalrevo.common.data.room.RoomKickData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.NewRoomUserProfileFragment;
import com.jalrevo.live.view.room.dialog.RoomMemberFragment;
import com.jalrevo.live.view.room.dialog.RoomOwnerFragment;
import com.jalrevo.live.view.room.dialog.RoomUserOperationFragment;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Room admin from the user card. The owner (in his room 20001, behind the go-live gate) sets
 * an admin, mutes and kicks from a viewer's card and sees the lists from his tools; an admin (of
 * 小鱼's room 20002) mutes and kicks; a super admin (the user's superAdmin flag) warns, closes the
 * live and disables the anchor, freezes, mutes and kicks a viewer. Then the rules: a muted user
 * cannot send in the room, a kicked viewer leaves it and cannot come back.
 */
public class RoomAdminTest extends AppTestBase {

    /** Owner path: more → 设置为管理员 makes 阿星 an admin of the room; the reloaded card offers 取消管理员, which takes it back. */
    @Test
    public void theOwnerSetsAnAdminFromTheCard() {
        NewRoomUserProfileFragment card = openCard(ownersRoom(), "20001", "10003", "阿星", "主播好");
        choose(card, "设置为管理员");
        waitFor(() -> toasted("设置成功"));
        assertTrue(has(20001, "admins", 10003));
        choose(card, "取消管理员");
        waitFor(() -> !has(20001, "admins", 10003));
    }

    /** Owner path: more → 禁言 mutes 阿星 in the room; the reloaded card offers 取消禁言. */
    @Test
    public void theOwnerMutesFromTheCard() {
        NewRoomUserProfileFragment card = openCard(ownersRoom(), "20001", "10003", "阿星", "主播好");
        choose(card, "禁言");
        waitFor(() -> toasted("操作成功"));
        assertTrue(has(20001, "mutes", 10003));
        waitFor(() -> RoomCardTest.moreOffers(card, "取消禁言"));
    }

    /** Owner path: more → 踢出直播间 kicks 阿星 out of the room (on the kick list, no longer a viewer). */
    @Test
    public void theOwnerKicksFromTheCard() {
        LiveRoomActivity room = ownersRoom();
        room(20001).add("viewers", array(10003));
        NewRoomUserProfileFragment card = openCard(room, "20001", "10003", "阿星", "主播好");
        choose(card, "踢出直播间");
        waitFor(() -> toasted("踢出成功"));
        assertTrue(has(20001, "kicks", 10003));
        assertFalse(room(20001).getAsJsonArray("viewers").contains(new com.google.gson.JsonPrimitive(10003)));
    }

    /** Owner path: tools → members → the admin list shows 阿星, 移除 takes him off; back, the mute and kick lists show theirs. */
    @Test
    public void theOwnerSeesTheListsFromHisTools() {
        JsonObject myRoom = room(20001);
        myRoom.add("admins", rows(10003));
        myRoom.add("mutes", rows(10002));
        myRoom.add("kicks", rows(10003));
        LiveRoomActivity room = ownersRoom();
        room.findViewById(R.id.room_tool_iv).performClick();
        tap(shown(room, RoomOwnerFragment.class).getView().findViewById(R.id.member_layout));
        tap(text(shown(room, RoomMemberFragment.class).getView(), "管理员列表"));
        View admins = shown(room, RoomUserOperationFragment.class).getView();
        waitFor(() -> shows(admins, "管理员列表") && shows(admins, "阿星"));
        tap(row(admins, "阿星").findViewById(R.id.remove_tv));
        waitFor(() -> !shows(admins, "阿星"));
        assertEquals(0, myRoom.getAsJsonArray("admins").size());

        tap(admins.findViewById(com.xinghai.live.R.id.back_iv));
        tap(text(shown(room, RoomMemberFragment.class).getView(), "禁言列表"));
        View mutes = shown(room, RoomUserOperationFragment.class).getView();
        waitFor(() -> shows(mutes, "禁言列表") && shows(mutes, "小鱼"));
        tap(mutes.findViewById(com.xinghai.live.R.id.back_iv));
        tap(text(shown(room, RoomMemberFragment.class).getView(), "踢出列表"));
        View kicks = shown(room, RoomUserOperationFragment.class).getView();
        waitFor(() -> shows(kicks, "踢出列表") && shows(kicks, "阿星"));
    }

    /** Admin path: an admin of 小鱼's room may kick and mute 阿星 but not set admins. */
    @Test
    public void anAdminMutesAndKicksButSetsNoAdmins() {
        room(20002).add("admins", rows(10001));
        NewRoomUserProfileFragment card = openCard(enterXiaoyu(), "20002", "10003", "阿星", "晚上好");
        waitFor(() -> RoomCardTest.moreOffers(card, "踢出直播间"));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(text(menu, "设置为管理员"));
        ShadowDialog.getLatestDialog().dismiss();
        choose(card, "禁言");
        waitFor(() -> has(20002, "mutes", 10003));
        choose(card, "踢出直播间");
        waitFor(() -> has(20002, "kicks", 10003));
    }

    /** Super-admin path on the anchor's card: 超管权限 → 警告主播, 强制关播, 禁播 (7 days), each with its reason. */
    @Test
    public void aSuperAdminWarnsClosesAndDisablesTheAnchor() {
        me().addProperty("superAdmin", 1);
        NewRoomUserProfileFragment card = openCard(enterXiaoyu(), "20002", "10002", "小鱼", "谢谢大家来捧场");
        choose(card, "超管权限");
        Dialog powers = ShadowDialog.getLatestDialog();
        pick(powers, "警告主播");
        confirm("刷屏", null);
        waitFor(() -> user(10002).has("warnings"));
        assertEquals("刷屏", user(10002).getAsJsonArray("warnings").get(0).getAsJsonObject().get("reason").getAsString());
        pick(powers, "强制关播");
        confirm("违规直播", null);
        waitFor(() -> user(10002).has("closedLives"));
        pick(powers, "禁播");
        confirm("违规直播", "7天");
        waitFor(() -> user(10002).has("disabled"));
        JsonObject disabled = user(10002).getAsJsonArray("disabled").get(0).getAsJsonObject();
        assertEquals(1, disabled.get("type").getAsInt());
        assertEquals(7, disabled.get("time").getAsInt());
        assertTrue(toasted("操作成功"));
    }

    /** Super-admin path on a viewer's card: 超管权限 → 冻结账号 for ever (type 2, time -1), 禁言 and 踢出直播间 after a confirm, 查看设备信息. */
    @Test
    public void aSuperAdminFreezesMutesAndKicksAViewer() {
        me().addProperty("superAdmin", 1);
        NewRoomUserProfileFragment card = openCard(enterXiaoyu(), "20002", "10003", "阿星", "晚上好");
        choose(card, "超管权限");
        Dialog powers = ShadowDialog.getLatestDialog();
        pick(powers, "冻结账号");
        confirm("盗号", "永久");
        waitFor(() -> user(10003).has("frozen"));
        JsonObject frozen = user(10003).getAsJsonArray("frozen").get(0).getAsJsonObject();
        assertEquals(2, frozen.get("type").getAsInt());
        assertEquals(-1, frozen.get("time").getAsInt());
        pick(powers, "禁言");
        confirm(null, null);
        waitFor(() -> has(20002, "mutes", 10003));
        pick(powers, "踢出直播间");
        confirm(null, null);
        waitFor(() -> has(20002, "kicks", 10003));
        // the device the viewer's account uses, as the store keeps it
        pick(powers, "查看设备信息");
        View device = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(device, "设备信息"));
        TextView info = text(device, "userId:10003");
        assertTrue(info.getText().toString().contains("ip:" + user(10003).getAsJsonObject("device").get("ip").getAsString()));
    }

    /** The super admin's dialogs ask for a reason, and 禁播/冻结账号 for a time, before anything is sent. */
    @Test
    public void aSuperAdminMustGiveAReasonAndATime() {
        me().addProperty("superAdmin", 1);
        NewRoomUserProfileFragment card = openCard(enterXiaoyu(), "20002", "10002", "小鱼", "谢谢大家来捧场");
        choose(card, "超管权限");
        pick(ShadowDialog.getLatestDialog(), "禁播");
        confirm(null, null);
        waitFor(() -> toasted("请留下作案动机"));
        confirm("违规直播", null);
        waitFor(() -> toasted("请选择时间"));
        assertFalse(posted("chatroom/disableAnchor"));
    }

    /** Rule: a user muted in the room cannot send there (secure/checkMessage refuses; nothing shows). */
    @Test
    public void aMutedUserCannotSendInTheRoom() {
        room(20002).add("mutes", rows(10001));
        LiveRoomActivity room = enterXiaoyu();
        room.findViewById(R.id.text_layout).performClick();
        type(room, R.id.single_chat_input_message, "大家好呀");
        room.findViewById(R.id.single_chat_input_send).performClick();
        waitFor(() -> "你已被禁言".equals(lastToast()));
        assertNull(text(room.findViewById(R.id.room_msg_recycler), "大家好呀"));
    }

    /** Rule: a kicked viewer leaves the room (the kick notice, 104) and cannot enter it again. */
    @Test
    public void aKickedViewerLeavesTheRoomAndCannotComeBack() {
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> LoopbackIM.inChatRoom("20002"));
        room(20002).add("kicks", rows(10001));
        RoomKickData kick = new RoomKickData();
        kick.roomId = 20002;
        kick.userId = 10001;
        ChatRoomMessage notice = ChatRoomMessageBuilder.createChatRoomCustomMessage("20002", new RoomKickAttachment(kick));
        notice.setFromAccount("10002");
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LoopbackIM.receiveChatRoomMessage(notice);
        waitFor(() -> routed("end_room") && room.isFinishing());
        waitFor(() -> !LoopbackIM.inChatRoom("20002"));
        // a while later (taps on rooms closer than that are dropped)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        EnterRoomUtil.getInstance().enterRoom(20002);
        waitFor(() -> "你已被踢出该直播间".equals(lastToast()));
    }

    // ---- helpers

    /** Behind the go-live gate (as BroadcastTest): the owner's room 20001 gone live, in its chat room. */
    private LiveRoomActivity ownersRoom() {
        return ownersRoomOnAir(startLoggedIntoMain());
    }

    /** A text line from the user in the room's chat, a tap on it, and the card it opens. */
    private static NewRoomUserProfileFragment openCard(LiveRoomActivity room, String roomId, String account, String name, String text) {
        waitFor(() -> LoopbackIM.inChatRoom(roomId));
        LoopbackIM.putUserInfo(new NimUserInfo(account, name, "", GenderEnum.MALE, null));
        ChatRoomMessage line = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        line.setFromAccount(account);
        LoopbackIM.receiveChatRoomMessage(line);
        View chat = room.findViewById(R.id.room_msg_recycler);
        waitFor(() -> text(chat, text) != null);
        row(chat, text).performClick();
        waitFor(() -> shown(room, NewRoomUserProfileFragment.class) != null
                && shown(room, NewRoomUserProfileFragment.class).getView() != null
                && shows(shown(room, NewRoomUserProfileFragment.class).getView(), name));
        return shown(room, NewRoomUserProfileFragment.class);
    }

    /** The dialog fragment of this class on the room, once shown. */
    private static <T extends Fragment> T shown(LiveRoomActivity room, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return room.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).filter(Fragment::isAdded).findFirst().orElse(null);
    }

    /** A person's tap on the view (a label's row when given a label): shown, sized and on screen. */
    protected static void tap(View v) {
        if (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppTestBase.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps more on the card and the option of the menu it opens (again, until the card has reloaded to offer it). */
    private static void choose(NewRoomUserProfileFragment card, String option) {
        waitFor(() -> RoomCardTest.moreOffers(card, option));
        pick(ShadowDialog.getLatestDialog(), option);
    }


    /** Taps the option in a select menu. */
    private static void pick(Dialog menu, String option) {
        AppTestBase.tap((View) text(menu.getWindow().getDecorView(), option).getParent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the confirm dialog on top: types the reason and picks the time (when given), then 确定. */
    private static void confirm(String reason, String time) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (reason != null) ((TextView) dialog.findViewById(com.jalrevo.common.R.id.ed_content)).setText(reason);
        if (time != null) AppTestBase.tap(text(dialog, time));
        AppTestBase.tap(dialog.findViewById(com.jalrevo.common.R.id.tv_sure));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A toast of the app's (CustomedToast's layout) with this text was shown. */
    private static boolean toasted(String text) {
        return shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .getShownToasts().stream().anyMatch(t -> t.getView() != null
                && text.contentEquals(((TextView) t.getView().findViewById(com.jalrevo.common.R.id.toast_tip_text)).getText()));
    }

    private JsonObject me() {
        return user(10001);
    }

    private JsonObject user(long userId) {
        for (JsonElement e : server.store().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.getAsJsonObject("profile").get("userId").getAsLong() == userId) return u;
        }
        throw new AssertionError("no user " + userId);
    }

    private JsonObject room(long roomId) {
        for (JsonElement e : server.store().getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("roomId").getAsLong() == roomId) return r;
        }
        throw new AssertionError("no room " + roomId);
    }

    /** The room's list (admins, mutes, kicks) holds the user. */
    private boolean has(long roomId, String key, long userId) {
        JsonObject r = room(roomId);
        if (!r.has(key)) return false;
        for (JsonElement e : r.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) return true;
        }
        return false;
    }

    /** A room list as the store keeps it: one row {userId, createtime}. */
    private static JsonArray rows(long userId) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("createtime", "2026-12-01 20:00");
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private static JsonArray array(long id) {
        JsonArray a = new JsonArray();
        a.add(id);
        return a;
    }
}
