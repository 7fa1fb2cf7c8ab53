/*
 * Tests the room's message inbox and its in-room web dialog against the loopback backend and
 * loopback IM. Each test first seeds data: IM user info, or properties on room 20002 in
 * server.store(). It then enters the room with enterXiaoyu, taps views, and uses waitFor to wait
 * for the UI to catch up. The dialog helper finds the fragment a tap has opened, and webOf takes
 * that dialog's web view. Seeding has to come before enterXiaoyu so the room loads the edited
 * data.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.RoomMessageDialog;
import com.jalrevo.live.view.room.dialog.webview.WebViewDialog;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.youth.banner.Banner;
import org.junit.Test;

/**
 * In 小鱼's room, the message button's inbox (the private conversations of the messages tab)
 * and the in-room web page, opened from a link in the room's data or from a room banner.
 */
public class RoomInboxTest extends AppTestBase {

    /** The dialog of this type shown on the room, once it is there. */
    private static <T extends Fragment> T dialog(LiveRoomActivity room, Class<T> type) {
        // Blocks until the fragment manager holds an instance of the type, so the
        // findFirst().get() below always finds one. If several match, the first is returned.
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static WebView webOf(WebViewDialog dialog) {
        assertTrue(dialog.getDialog().isShowing());
        // Reads the web view only after the assertion above confirms the dialog's window is
        // showing.
        return dialog.getView().findViewById(R.id.web);
    }

    private JsonObject xiaoyusRoom() {
        // Scans the stored rooms one by one and returns the stored object itself, so addProperty
        // and add calls on it change server.store() directly.
        for (JsonElement e : server.store().getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsLong() == 20002) return e.getAsJsonObject();
        }
        throw new AssertionError("no room 20002");
    }

    @Test
    public void theMessageButtonShowsAPrivateMessageAndOpensItsChat() {
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LiveRoomActivity room = enterXiaoyu();
        // Waits for the IM login before injecting the message, so the message reaches a logged-in
        // client.
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        LoopbackIM.receiveMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "下播后聊聊"));
        room.findViewById(R.id.room_messag_iv).performClick();
        View inbox = dialog(room, RoomMessageDialog.class).getView();
        waitFor(() -> text(inbox, "下播后聊聊") != null && shows(row(inbox, "下播后聊聊"), "小鱼"));
        assertTrue(shows(inbox, "系统消息") && shows(inbox, "互动消息"));
        // the room's message button counts the unread conversation; opening it reads it
        android.widget.TextView badge = room.findViewById(R.id.msg_tip_redcircle_tv);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        tap(row(inbox, "下播后聊聊").findViewById(R.id.content_layout));
        assertTrue(routed("chat?userId=10002"));
        // Opening the conversation lowers the badge from 2 to 1.
        waitFor(() -> "1".contentEquals(badge.getText()));
    }

    @Test
    public void theRoomsCrystalBallLinkOpensInTheWebDialogAtItsHeight() {
        String url = "http://h5.example/#/crystalBall?pageHeight=300";
        xiaoyusRoom().addProperty("crystalBallUrl", url);
        LiveRoomActivity room = enterXiaoyu();
        room.findViewById(R.id.sj_poll_layout).performClick();
        WebView web = webOf(dialog(room, WebViewDialog.class));
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The URL already carries a query, so the token is expected to be appended with & rather
        // than ?.
        assertTrue(loaded, loaded.startsWith(url + "&token="));
        assertEquals(UiUtil.dip2Pixel(300), web.getLayoutParams().height);
    }

    @Test
    public void theGoldEggBannerOpensTheGoldEggPageInTheRoom() {
        JsonObject goldEgg = new JsonObject();
        goldEgg.addProperty("image", "");
        // The route's url=liveGoldEgg is expected to load the app's H5 index page at
        // #/liveGoldEgg, followed by a token.
        goldEgg.addProperty("url", "arouter://xg/activity/web?url=liveGoldEgg");
        JsonArray banners = new JsonArray();
        banners.add(goldEgg);
        xiaoyusRoom().add("banner", banners);
        LiveRoomActivity room = enterXiaoyu();
        Banner banner = room.findViewById(R.id.banner);
        // Banner holds its pages in a RecyclerView that is child 0 of its ViewPager2, so clicking
        // that RecyclerView's first child taps the first banner.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> banner.isShown() && pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        String loaded = shadowOf(webOf(dialog(room, WebViewDialog.class))).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://h5.app.example/index.html#/liveGoldEgg?token="));
    }
}
