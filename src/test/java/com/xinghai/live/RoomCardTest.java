package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLikeView;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.NewRoomUserProfileFragment;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * In 小鱼's room the viewer (10001) likes the room (hearts, chatroom/setLike) and opens a
 * user's card (chatroom/userCard) from the top bar or a chat line, and from it follows, @s, chats,
 * reports and blocks.
 */
public class RoomCardTest extends AppTestBase {

    /** A tap on the room floats a heart up (gone when its flight ends); the first like in the room is sent once. */
    @Test
    public void aTapOnTheRoomFloatsAHeartAndSendsTheLikeOnce() {
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        FlowLikeView hearts = room.findViewById(R.id.flow_like_view);
        View roomView = (View) hearts.getParent();
        roomView.performClick();
        assertEquals(1, hearts.getChildCount());
        View heart = hearts.getChildAt(0);
        // it starts at the bottom (a heart's height above it) and is half way through its flight
        float start = hearts.getHeight() - heart.getLayoutParams().height;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1650));
        assertTrue("the heart flies up", heart.getY() < start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("gone when its flight ends", 0, hearts.getChildCount());

        waitFor(() -> likes().contains(new JsonPrimitive(10001)));
        roomView.performClick();
        assertEquals(1, hearts.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("HttpUtils").stream()
                .filter(l -> l.msg.startsWith("--> POST") && l.msg.endsWith("/chatroom/setLike")).count());
    }

    /**
     * The anchor's avatar in the top bar opens 小鱼's card; follow follows her: the store, the
     * card's button and fans, and the top bar's follow button goes.
     */
    @Test
    public void theAnchorsAvatarOpensHerCardAndFollowFollows() {
        JsonObject me = server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        me.add("follows", new JsonArray());
        LiveRoomActivity room = enterXiaoyuWithAvatar();
        View topBarFollow = room.findViewById(R.id.room_follow_iv);
        NewRoomUserProfileFragment card = openAnchorCard(room);
        View view = card.getView();
        waitFor(() -> shows(view, "关注") && shows(view, "粉丝 0"));
        assertTrue(shows(view, "杭州") && shows(view, "TA还没有签名"));
        assertEquals(View.VISIBLE, topBarFollow.getVisibility());

        tap(view.findViewById(R.id.ll_follow_status));
        waitFor(() -> shows(view, "已关注") && shows(view, "粉丝 1"));
        assertTrue(toasted("关注成功"));
        assertTrue(me.getAsJsonArray("follows").contains(new JsonPrimitive(10002)));
        assertEquals(View.GONE, topBarFollow.getVisibility());
    }

    /** A chat line opens its sender's card; @ closes it and puts "@name " into the room's input. */
    @Test
    public void aChatLineOpensItsSendersCardAndAtPutsTheNameIntoTheInput() {
        LiveRoomActivity room = enterXiaoyu();
        NewRoomUserProfileFragment card = openCardFromChatLine(room, "10003", "阿星", "晚上好");
        View view = card.getView();
        tap(view.findViewById(R.id.img_at));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(card.isAdded());
        TextView input = room.findViewById(R.id.keyboardview).findViewById(com.jalrevo.chat.R.id.single_chat_input_message);
        assertEquals("@阿星 ", input.getText().toString());
    }

    /** Chat (after config/chatCheck) and report route to their screens with the card's user. */
    @Test
    public void chatAndReportRouteToTheirScreens() {
        NewRoomUserProfileFragment card = openAnchorCard(enterXiaoyuWithAvatar());
        View view = card.getView();
        tap(view.findViewById(R.id.img_chat));
        waitFor(() -> routedWith("chat", "userId=10002"));
        assertTrue(posted("config/chatCheck"));
        tap(view.findViewById(R.id.img_report));
        // from 1: a user is reported
        assertTrue(routedWith("report", "from=1") && routedWith("report", "id=10002"));
    }

    /** More → 拉黑 blocks the user (the store's blocks); the reloaded card then offers 取消拉黑. */
    @Test
    public void moreBlocksTheUserAndThenOffersUnblocking() {
        JsonObject me = server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        NewRoomUserProfileFragment card = openAnchorCard(enterXiaoyuWithAvatar());
        choose(card, "拉黑");
        waitFor(() -> toasted("操作成功"));
        assertTrue(me.getAsJsonArray("blocks").contains(new JsonPrimitive(10002)));
        // the card reloads after the block: the menu offers unblocking once it has
        choose(card, "取消拉黑");
        waitFor(() -> me.getAsJsonArray("blocks").size() == 0);
    }

    /** The card's rules: on one's own card (one's own chat line) follow, @, chat and report are refused, and there is no more. */
    @Test
    public void ownCardRefusesFollowAtChatAndReport() {
        LiveRoomActivity room = enterXiaoyu();
        NewRoomUserProfileFragment card = openCardFromChatLine(room, "10001", "星海主播", "大家好");
        View view = card.getView();
        assertEquals(View.INVISIBLE, view.findViewById(R.id.img_more).getVisibility());
        tap(view.findViewById(R.id.ll_follow_status));
        waitFor(() -> toasted("不能关注自己"));
        tap(view.findViewById(R.id.img_at));
        waitFor(() -> toasted("不能@自己"));
        tap(view.findViewById(R.id.img_chat));
        waitFor(() -> toasted("不能私信自己"));
        tap(view.findViewById(R.id.img_report));
        waitFor(() -> toasted("不能举报自己"));
        assertFalse(posted("user/setFollow") || posted("config/chatCheck") || routed("report"));
        assertTrue(card.isAdded());
    }

    /** From the start into 小鱼's room, 小鱼 having an avatar (the top bar's head takes taps only then). */
    private LiveRoomActivity enterXiaoyuWithAvatar() {
        server.store().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("profile")
                .addProperty("avatar", "http://img.example/avatar/10002.png");
        return enterXiaoyu();
    }

    /** The anchor's avatar in the top bar, once the room has its anchor. */
    private static NewRoomUserProfileFragment openAnchorCard(LiveRoomActivity room) {
        View avatar = room.findViewById(R.id.owner_user_head).findViewById(R.id.user_head_avatar);
        waitFor(avatar::hasOnClickListeners);
        avatar.performClick();
        return shownCard(room, "小鱼");
    }

    /** A text line from the user in the room's chat, then a tap on it. */
    private static NewRoomUserProfileFragment openCardFromChatLine(LiveRoomActivity room, String account, String name, String text) {
        waitFor(() -> LoopbackIM.inChatRoom("20002"));
        LoopbackIM.putUserInfo(new NimUserInfo(account, name, "", GenderEnum.MALE, null));
        ChatRoomMessage line = ChatRoomMessageBuilder.createChatRoomTextMessage("20002", text);
        line.setFromAccount(account);
        LoopbackIM.receiveChatRoomMessage(line);
        View chat = room.findViewById(R.id.room_msg_recycler);
        waitFor(() -> text(chat, text) != null);
        row(chat, text).performClick();
        return shownCard(room, name);
    }

    private static NewRoomUserProfileFragment shownCard(LiveRoomActivity room, String name) {
        waitFor(() -> card(room) != null && card(room).getView() != null && shows(card(room).getView(), name));
        return card(room);
    }

    private static NewRoomUserProfileFragment card(LiveRoomActivity room) {
        return (NewRoomUserProfileFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewRoomUserProfileFragment).findFirst().orElse(null);
    }

    /** Taps more on the card and the option of the menu it opens (again, until the menu has it). */
    private static void choose(NewRoomUserProfileFragment card, String option) {
        waitFor(() -> moreOffers(card, option));
        Dialog menu = ShadowDialog.getLatestDialog();
        tap((View) text(menu.getWindow().getDecorView(), option).getParent());
    }

    /** Opens the card's more menu; whether it offers the option (if not, it is closed again). */
    static boolean moreOffers(NewRoomUserProfileFragment card, String option) {
        tap(card.getView().findViewById(R.id.img_more));
        // the menu is laid out on the screen before a person reads it
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        if (text(menu.getWindow().getDecorView(), option) != null) return true;
        menu.dismiss();
        return false;
    }

    /** A toast of the app's (CustomedToast's layout) with this text was shown (the room's other requests may toast after it). */
    private static boolean toasted(String text) {
        return shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .getShownToasts().stream().anyMatch(t -> t.getView() != null
                && text.contentEquals(((TextView) t.getView().findViewById(com.jalrevo.common.R.id.toast_tip_text)).getText()));
    }

    private static boolean routedWith(String route, String param) {
        return ShadowLog.getLogsForTag("RouterUtil").stream()
                .anyMatch(l -> l.msg.startsWith("arouter://xg/activity/" + route) && l.msg.contains(param));
    }

    private JsonArray likes() {
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("roomId").getAsLong() == 20002) return r.has("likes") ? r.getAsJsonArray("likes") : new JsonArray();
        }
        return new JsonArray();
    }
}
