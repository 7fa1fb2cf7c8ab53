package com.xinghai.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.orient.tea.barragephoto.ui.BarrageView;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * In 小鱼's room the seed anchor (10001) chats and sends a barrage (each checked by
 * secure/checkMessage first), and the room's chat-room notices reach the views: someone entering
 * (101) in the message list, the online count (102) and heat (652) in the info bar, a barrage (302)
 * in the barrage lane, a popup (501) as a dialog; a notice for other users is dropped; a private
 * message while in the room shows on the room's inbox badge.
 */
@Config(qualifiers = "h2000dp")
public class RoomChatTest extends AppTestBase {

    /** A text typed into the room's input is checked, sent to the chat room and shown in the message list. */
    @Test
    public void aTypedMessageShowsInTheRoomsList() {
        LiveRoomActivity room = enterRoom();
        View list = room.findViewById(R.id.room_msg_recycler);
        type(room, "大家好呀");
        waitFor(() -> posted("secure/checkMessage"));
        waitFor(() -> shows(list, "大家好呀"));
        // sending closed the input; it opens again for the next one
        type(room, "再来一条");
        waitFor(() -> shows(list, "再来一条"));
    }

    /** A text with a banned word is refused by the check: the reason shows and nothing is sent. */
    @Test
    public void aBannedWordIsNotSent() {
        LiveRoomActivity room = enterRoom();
        View list = room.findViewById(R.id.room_msg_recycler);
        type(room, "加微信聊");
        waitFor(() -> "消息含有违规内容，发送失败".equals(lastToast()));
        assertNull(text(list, "加微信聊"));
    }

    /**
     * Sent as barrage the text is checked as one (302); the server's barrage notice (302) flies into
     * the barrage lane from its right edge (items fly off and are removed, so the lane's additions are watched).
     */
    @Test
    public void aBarrageIsCheckedAsOneAndFliesInTheLane() {
        LiveRoomActivity room = enterRoom();
        BarrageView lane = room.findViewById(R.id.barrage);
        List<Integer> flown = new ArrayList<>();
        lane.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View item) {
                if (shows(item, "星海主播") && shows(item, "主播好棒")) flown.add(lane.getWidth());
            }

            @Override
            public void onChildViewRemoved(View parent, View item) {
            }
        });
        tap(room.findViewById(R.id.text_layout));
        room.findViewById(R.id.msg_bullet_tv).performClick();
        type(room, R.id.single_chat_input_message, "主播好棒");
        room.findViewById(R.id.single_chat_input_send).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("HttpUtils").stream()
                .anyMatch(l -> l.msg.contains("\"type\":302") && l.msg.contains("主播好棒")));
        notice(302, "{\"user\":{\"userId\":10001,\"nickname\":\"星海主播\"},\"text\":\"主播好棒\"}");
        waitFor(() -> !flown.isEmpty());
        assertTrue("it starts from the right edge of a lane across the room", flown.get(0) > 0);
    }

    /** Someone entering (101) is a line of the message list: name and text. */
    @Test
    public void someoneEnteringShowsInTheList() {
        LiveRoomActivity room = enterRoom();
        notice(101, "{\"user\":{\"userId\":10003,\"nickname\":\"阿星\"},\"text\":\"来了\"}");
        waitFor(() -> shows(room.findViewById(R.id.room_msg_recycler), "阿星 来了"));
    }

    /** Someone with a fine ID (and no noble level or mount) entering gets the fine-ID banner. */
    @Test
    public void someoneWithAFineIdEnteringGetsItsBanner() {
        LiveRoomActivity room = enterRoom();
        notice(101, "{\"user\":{\"userId\":10003,\"nickname\":\"阿星\",\"diyId\":8888},\"text\":\"来了\"}");
        View banner = room.findViewById(R.id.enter_diyid_view);
        // it slides in, stays and slides out to the left
        waitFor(() -> "靓 8888".contentEquals(((TextView) banner.findViewById(R.id.diyId_tv)).getText())
                && banner.getTranslationX() == -banner.getWidth() && banner.getWidth() > 0);
    }

    /** The online count (102, capped at 999+) and the heat (652) change the info bar's texts. */
    @Test
    public void countNoticesChangeTheInfoBar() {
        LiveRoomActivity room = enterRoom();
        TextView online = room.findViewById(R.id.onlie_number_tv);
        TextView hot = room.findViewById(R.id.room_hot_tv);
        notice(102, "{\"onlineCount\":128,\"joinUsers\":[]}");
        waitFor(() -> "128".contentEquals(online.getText()));
        notice(102, "{\"onlineCount\":1500,\"joinUsers\":[]}");
        waitFor(() -> "999+".contentEquals(online.getText()));
        notice(652, "{\"hot\":\"2.5万\",\"integral\":\"88\"}");
        waitFor(() -> "2.5万".contentEquals(hot.getText()));
    }

    /** A notice aimed at other users (remote extension userIds) is not shown to this one. */
    @Test
    public void aNoticeForOthersIsDropped() {
        LiveRoomActivity room = enterRoom();
        TextView online = room.findViewById(R.id.onlie_number_tv);
        ChatRoomMessage forOthers = message(102, "{\"onlineCount\":77,\"joinUsers\":[]}");
        Map<String, Object> ext = new HashMap<>();
        ext.put("userIds", Collections.singletonList("10003"));
        forOthers.setRemoteExtension(ext);
        LoopbackIM.receiveChatRoomMessage(forOthers);
        notice(102, "{\"onlineCount\":78,\"joinUsers\":[]}");
        waitFor(() -> "78".contentEquals(online.getText()));
        assertFalse(shows(room.getWindow().getDecorView(), "77"));
    }

    /** A private message while in the room shows on the room's inbox badge (the msg event of the message model). */
    @Test
    public void aPrivateMessageShowsOnTheRoomsInboxBadge() {
        server.store().getAsJsonArray("messageTypes").forEach(t -> t.getAsJsonObject().addProperty("unreadCount", 0));
        LiveRoomActivity room = enterRoom();
        TextView badge = room.findViewById(R.id.msg_tip_redcircle_tv);
        LoopbackIM.receiveMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "在吗"));
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
    }

    /** A popup notice (501) opens a dialog; its confirm button follows the notice's route link. */
    @Test
    public void aPopupNoticeOpensADialogWhoseButtonRoutes() {
        enterRoom();
        notice(501, "{\"popup\":{\"title\":\"活动通知\",\"text\":\"今晚八点开奖\",\"buttons\":["
                + "{\"text\":\"知道了\",\"androidRouter\":\"\"},"
                + "{\"text\":\"去看看\",\"androidRouter\":\"arouter://xg/activity/web?url=http%3A%2F%2Fh5.example%2F\"}]}}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "活动通知") && shows(dialog, "今晚八点开奖"));
        text(dialog, "去看看").performClick();
        waitFor(() -> routed("web"));
    }

    /** A kick (501 with isKick) takes the user out of the room, also when its popup has no buttons. */
    @Test
    public void aKickClosesTheRoom() {
        LiveRoomActivity room = enterRoom();
        notice(501, "{\"isKick\":1,\"isFrozen\":0,\"popup\":{\"title\":\"提示\",\"text\":\"你已被移出房间\",\"buttons\":[]}}");
        waitFor(room::isFinishing);
    }

    /** The IM profiles the NetEase server would hold, then 小鱼's room, once its chat room is joined and its detail shown. */
    private static LiveRoomActivity enterRoom() {
        LoopbackIM.putUserInfo(new NimUserInfo("10001", "星海主播", "", GenderEnum.FEMALE, null));
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        // the room detail's answer (its own counts) is shown before any notice comes: each showing
        // of the room data asks for its red envelopes next (LiveRoomServiceModel.onRoomData)
        waitFor(() -> {
            List<String> posts = ShadowLog.getLogsForTag("HttpUtils").stream()
                    .filter(l -> l.msg.startsWith("--> POST")).map(l -> l.msg).collect(Collectors.toList());
            int detail = -1;
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i).endsWith("/chatroom/getRoomDetail")) detail = i;
                else if (detail >= 0 && posts.get(i).endsWith("/chatroom/getRoomRedPackList")) return true;
            }
            return false;
        });
        return room;
    }

    /** Opens the room's input, types the text and taps send. */
    private static void type(LiveRoomActivity room, String text) {
        frames(room.findViewById(R.id.text_layout));
        tap(room.findViewById(R.id.text_layout));
        frames(room.findViewById(R.id.text_layout));
        tap(room.findViewById(R.id.single_chat_input_message));
        type(room, R.id.single_chat_input_message, text);
        room.findViewById(R.id.single_chat_input_send).performClick();
    }

    /** The server's notice in 小鱼's room, from 小鱼, as it comes over the wire: {"type":type,"data":data}. */
    private static void notice(int type, String data) {
        LoopbackIM.receiveChatRoomMessage(message(type, data));
    }

    private static ChatRoomMessage message(int type, String data) {
        String json = "{\"type\":" + type + ",\"data\":" + data + "}";
        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomCustomMessage("20002", send -> json);
        m.setFromAccount("10002");
        return m;
    }
}
