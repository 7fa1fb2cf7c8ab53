package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrevo.chat.extension.RoomKickAttachment;
import com.jalrevo.common.data.room.RoomKickData;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.room.EndRoomActivity;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.qiniu.qmedia.component.player.QPlayerState;
import org.junit.Test;

/**
 * The seed anchor (10001) enters 小鱼's room from the hot list and watches it, swipes to
 * the next room (leaving the first, and showing the next one's banner), and sees the end screen
 * when the anchor ends the show.
 */
public class LiveRoomTest extends AppTestBase {

    /** A tap on a room in the hot list opens it with its name and anchor, and sends the enter message. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h760dp")
    public void aTapOnTheHotListEntersTheRoom() {
        LiveRoomActivity room = enterXiaoyu();
        View root = room.getWindow().getDecorView();
        waitFor(() -> shows(root, "小鱼"));
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        assertTrue(viewers(20002).contains(new JsonPrimitive(10001)));
        // The room is on air: its stream plays in the seat, through the project's
        // QPlayerControlHandler and QPlayerJNI to the engine's stand-in, and the player's
        // listeners hear PREPARE (the view shows) and then PLAYING
        waitFor(() -> find(root, com.jalrevo.live.view.room.ijk.LivePLVideoView.class) != null);
        com.qiniu.qmedia.ui.QTexturePlayerView player = find(root, com.qiniu.qmedia.ui.QTexturePlayerView.class);
        waitFor(() -> player.getPlayerControlHandler().getCurrentPlayerState() == QPlayerState.PLAYING);
        assertEquals(1f, player.getAlpha(), 0f);
        // the chat list shows at the height its code gives it: the room's welcome notice, whole
        View list = room.findViewById(com.jalrevo.live.R.id.room_msg_recycler);
        waitFor(() -> text(list, "欢迎来到直播间，请文明发言") != null);
        frames(root);
        View notice = text(list, "欢迎来到直播间，请文明发言");
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(notice.getGlobalVisibleRect(shown) && shown.height() == notice.getHeight());
        // the anchor's card in the list: 小鱼's age from her birthday and her filled profile
        waitFor(() -> shows(list, "身高体重：178cm/65kg"));
        assertTrue(shows(list, "年龄：" + java.time.Period.between(java.time.LocalDate.of(2001, 3, 21), java.time.LocalDate.now()).getYears()));
        assertTrue(shows(list, "才艺：吉他,唱歌") && shows(list, "爱好：篮球,电影"));
    }

    /** Swiping to the next room leaves the first (the store's occupancy shows it) and enters the next, with its banner. */
    @Test
    public void swipingLeavesTheRoomAndEntersTheNext() {
        JsonObject third = thirdRoom();
        JsonObject banner = new JsonObject();
        banner.addProperty("image", "");
        banner.addProperty("url", "arouter://xg/activity/rank");
        third.add("banner", new JsonArray());
        third.getAsJsonArray("banner").add(banner);
        server.store().getAsJsonArray("rooms").add(third);
        LiveRoomActivity room = enterXiaoyu();
        View root = room.getWindow().getDecorView();
        waitFor(() -> posted("chatroom/getNextRooms"));
        ViewPager2 pager = find(root, ViewPager2.class);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1);
        pager.setCurrentItem(1, false);
        waitFor(() -> LoopbackIM.inChatRoom("20003"));
        assertTrue(viewers(20003).contains(new JsonPrimitive(10001)));
        assertFalse("left the first room's chat", LoopbackIM.inChatRoom("20002"));
        // the next room's own banner shows
        waitFor(() -> room.findViewById(R.id.banner).isShown());
    }

    /**
     * The anchor ending the show (chat-room notice 104) takes the viewer to the end screen: the
     * anchor and how long the show ran, and the other rooms on air, whose card enters its room.
     */
    @Test
    public void theAnchorEndingTheShowOpensTheEndScreen() {
        server.store().getAsJsonArray("rooms").add(thirdRoom());
        xiaoyusRoom().addProperty("liveStart", System.currentTimeMillis() - 3_723_000L);
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        RoomKickData kick = new RoomKickData();
        kick.roomId = 20002;
        kick.userId = 10001;
        ChatRoomMessage notice = ChatRoomMessageBuilder.createChatRoomCustomMessage("20002", new RoomKickAttachment(kick));
        notice.setFromAccount("10002");
        LoopbackIM.receiveChatRoomMessage(notice);
        waitFor(() -> routed("end_room"));
        EndRoomActivity end = startNext(EndRoomActivity.class);
        View root = end.getWindow().getDecorView();
        waitFor(() -> shows(root, "小鱼") && shows(root, "阿星"));
        assertTrue(text(root, "01:0") != null); // an hour and two minutes on air
        assertTrue(text(root, "星海主播") == null); // not the viewer's own room
        // a while later (taps on rooms closer than that are dropped), a tap on 阿星's card
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tap(row(root, "阿星"));
        waitFor(() -> viewers(20003).contains(new JsonPrimitive(10001)));
        tap(end.findViewById(com.jalrevo.live.R.id.back_tv));
        assertTrue(end.isFinishing());
    }

    private static JsonObject thirdRoom() {
        JsonObject third = new JsonObject();
        third.addProperty("roomId", 20003);
        third.addProperty("userId", 10003);
        third.addProperty("roomName", "阿星电台");
        third.addProperty("image", "");
        third.addProperty("hot", "1万");
        third.addProperty("city", "北京");
        return third;
    }

    private JsonObject xiaoyusRoom() {
        return server.store().getAsJsonArray("rooms").get(1).getAsJsonObject();
    }

    private JsonArray viewers(long roomId) {
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("roomId").getAsLong() == roomId) return r.has("viewers") ? r.getAsJsonArray("viewers") : new JsonArray();
        }
        return new JsonArray();
    }
}
