package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.jalrevo.chat.view.ChatPlusFragment;
import com.jalrevo.chat.view.IMKeyBoardView;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.ChatActivity;
import com.jalrevo.live.view.main.MainActivity;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The one-to-one chat, opened from a square card's chat button (after config/chatCheck): the
 * header, the history (also offline), a text and an emoji (picked in the emoji grid) sent, a
 * message from the peer, a refused text, the plus panel's album.
 */
@Config(qualifiers = "h2000dp")
public class ChatTest extends AppTestBase {

    /** Logged in, the IM profiles the NetEase server would hold, and the chat with 小鱼 (10002) opened from the square. */
    private static ChatActivity chatWithXiaoyu() {
        return chatWithXiaoyu(() -> { });
    }

    /** The same, with `beforeOpening` run once the chat is asked for and before it opens. */
    private static ChatActivity chatWithXiaoyu(Runnable beforeOpening) {
        MainActivity main = startLoggedIntoMain();
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        LoopbackIM.putUserInfo(new NimUserInfo("10001", "星海主播", "", GenderEnum.FEMALE, null));
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        openTab(main, R.id.rl_square);
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.dynamic_layout).performClick();
        waitFor(() -> shows(root, "周末来上海玩，拍了好多照片"));
        row(root, "周末来上海玩，拍了好多照片").findViewById(R.id.iv_give_a_lift).performClick();
        waitFor(() -> routed("chat"));
        beforeOpening.run();
        ChatActivity chat = startNext(ChatActivity.class);
        assertEquals(10002L, chat.userId);
        return chat;
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.p2p_chat_input_message)).setText(text);
        tap(chat.findViewById(R.id.single_chat_input_send));
    }

    @Test
    public void aTextGoesOutAndThePeersAnswerComesIn() {
        ChatActivity chat = chatWithXiaoyu();
        View root = chat.getWindow().getDecorView();
        waitFor(() -> shows(root, "小鱼"));
        assertTrue(shows(root, "同城 直播中"));

        send(chat, "  你好呀 ");
        waitFor(() -> shows(root, "你好呀"));
        assertEquals("", ((EditText) chat.findViewById(R.id.p2p_chat_input_message)).getText().toString());

        LoopbackIM.receiveMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "在的，晚上见"));
        waitFor(() -> shows(root, "在的，晚上见"));

        tap(chat.findViewById(R.id.p2p_user_iv));
        assertTrue(routed("user_info?userId=10002"));

        // back: the models let go of the IM, and the screen closes
        tap(chat.findViewById(R.id.back_iv));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theHistoryShowsOnOpenAndAnEmojiIsSent() {
        LoopbackIM.receiveMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "主播今晚几点开播"));
        ChatActivity chat = chatWithXiaoyu();
        View root = chat.getWindow().getDecorView();
        waitFor(() -> shows(root, "主播今晚几点开播"));

        tap(chat.findViewById(R.id.single_chat_input_emoji));
        waitFor(() -> chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.jalrevo.chat.view.EmojiFragment));
        IMKeyBoardView keyboard = chat.findViewById(R.id.keyboardview);
        assertTrue(keyboard.isEmojiView());
        EditText input = chat.findViewById(R.id.p2p_chat_input_message);
        input.setText("八点");
        input.setSelection(2);
        // the emoji grid's first cell, [大笑] (the table's first key), goes into the text
        android.widget.GridView grid = find(chat.findViewById(com.jalrevo.chat.R.id.scrPlugin), android.widget.GridView.class);
        View cell = grid.getChildAt(0);
        tap(cell); // on screen; the grid hears a tap on its cell as an item click
        grid.performItemClick(cell, 0, grid.getItemIdAtPosition(0));
        assertEquals("八点[大笑]", keyboard.getText());
        tap(chat.findViewById(R.id.single_chat_input_send));
        // the sent line shows it as its picture
        waitFor(() -> shows(root, "八点[大笑]"));
        CharSequence shown = text(root, "八点[大笑]").getText();
        assertEquals(1, ((android.text.Spanned) shown).getSpans(0, shown.length(), android.text.style.ImageSpan.class).length);

        // the plus panel: the album opens the gallery picker (a host that can't run here)
        tap(chat.findViewById(R.id.single_chat_input_plus));
        waitFor(() -> chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatPlusFragment));
        View plus = chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatPlusFragment).findFirst().get().getView();
        tap(plus.findViewById(R.id.plus_picture_album));
        android.content.Intent picker = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(picker);
        assertTrue(picker.getComponent().getClassName(), picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    /** Offline: the history kept on the phone shows though the server can't say when the chat was last cleared. */
    @Test
    public void theHistoryShowsOffline() {
        LoopbackIM.receiveMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "主播今晚几点开播"));
        ChatActivity chat = chatWithXiaoyu(server::stop);
        waitFor(() -> shows(chat.getWindow().getDecorView(), "主播今晚几点开播"));
    }

    @Test
    public void aRefusedTextIsNotSent() {
        ChatActivity chat = chatWithXiaoyu();
        View root = chat.getWindow().getDecorView();
        waitFor(() -> shows(root, "小鱼"));
        send(chat, "加微信聊吧");
        waitFor(() -> "消息含有违规内容，发送失败".equals(lastToast()));
        assertFalse(shows(root, "加微信聊吧"));
        assertEquals("", ((EditText) chat.findViewById(R.id.p2p_chat_input_message)).getText().toString());
    }

    /** A sticker of mine (the seed's 70001, kept at the file domain) on the keyboard's sticker page is sent as its picture. */
    @Test
    public void aStickerIsSentAsItsPicture() {
        ChatActivity chat = chatWithXiaoyu();
        answersIn(); // the screen's sticker list is in before the person opens the panel
        tap(chat.findViewById(R.id.single_chat_input_emoji));
        waitFor(() -> chat.findViewById(com.jalrevo.chat.R.id.emoj_tab_view) != null);
        tap(((android.view.ViewGroup) chat.findViewById(com.jalrevo.chat.R.id.emoj_tab_view)).getChildAt(1));
        android.view.ViewGroup pager = chat.findViewById(com.jalrevo.chat.R.id.scrPlugin);
        frames(pager);
        android.widget.GridView page = (android.widget.GridView) java.util.stream.IntStream.range(0, pager.getChildCount()).mapToObj(pager::getChildAt)
                .filter(v -> ((android.widget.GridView) v).getAdapter() instanceof com.jalrevo.chat.view.emoji.StickerAdapter).findFirst().get();
        View sticker = page.getChildAt(1);
        waitFor(() -> showsPicture(sticker.findViewById(com.jalrevo.chat.R.id.sticker_thumb_image)));
        tap(sticker);
        page.performItemClick(sticker, 1, page.getItemIdAtPosition(1));
        View messages = chat.findViewById(R.id.msg_recycler);
        waitFor(() -> find(messages, com.jalrevo.chat.view.MsgThumbImageView.class) != null);
    }
}
