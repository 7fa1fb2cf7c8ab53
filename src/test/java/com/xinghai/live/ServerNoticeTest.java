package com.xinghai.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.utils.TimeUtil;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.RoomFirstRechargeFragment;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The server's IM custom notices (NimSDKModel): 666666 (the first recharge is paid: the
 * room's first-recharge offer closes), 888888 (the messages tab reloads its counts), 9999 (the
 * collected log is put to Qiniu); then the rules: a notice older than
 * 10 s, of an unknown type or unreadable is ignored, while 9999 goes regardless of age.
 */
public class ServerNoticeTest extends AppTestBase {

    /** 666666 while the first-recharge offer is open in 小鱼's room closes it. */
    @Test
    public void firstRechargePaidClosesTheOffer() {
        LiveRoomActivity room = enterXiaoyu();
        room.findViewById(R.id.first_recharge_iv).performClick();
        RoomFirstRechargeFragment offer = RoomRedEnvelopeTest.waitForFragment(room, RoomFirstRechargeFragment.class);
        waitFor(() -> shows(offer.getView(), "立即充值"));
        notice("{\"type\":666666}", 0);
        waitFor(() -> !offer.isAdded());
    }

    /** 888888 reloads the messages tab's counts (message/typeList): a new interaction badge shows; an old one reloads nothing. */
    @Test
    public void messageRefreshReloadsTheCounts() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_message);
        View badge = main.findViewById(R.id.msg_ina_unread_tv);
        waitFor(() -> shows(main.findViewById(R.id.msg_sys_unread_tv), "1"));
        assertFalse(badge.isShown());
        ((JsonObject) server.store().getAsJsonArray("messageTypes").get(1)).addProperty("unreadCount", 2);
        long asked = posts("message/typeList");
        notice("{\"type\":888888}", 11_000);
        settle();
        assertEquals("an old notice reloads nothing", asked, posts("message/typeList"));
        notice("{\"type\":888888}", 0);
        waitFor(() -> shows(badge, "2"));
    }

    /**
     * 9999 (even an old one) moves the collected log aside and puts it to Qiniu with a fetched
     * token; once it is up (kept under log/10001/…) the file aside is deleted.
     */
    @Test
    public void logUploadPutsTheLogToQiniu() throws Exception {
        startLoggedIntoMain();
        LogCollectUtils.collect("CHAT_ROOM_MSG", "onFailed code = 408");
        File logs = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "logs");
        notice("{\"type\":9999}", 60_000);
        waitFor(() -> posted("base/qiniuToken"));
        File[] aside = logs.listFiles((d, n) -> n.startsWith("upload-"));
        assertEquals(1, aside.length);
        byte[] log = Files.readAllBytes(aside[0].toPath());
        assertTrue(new String(log, "UTF-8").contains("onFailed code = 408"));
        waitFor(() -> !aside[0].exists());
        String said = "LogCollectUtils: uploaded ";
        String key = ShadowLog.getLogsForTag("KLog").stream().map(l -> l.msg).filter(m -> m.startsWith(said)).findFirst().get().substring(said.length());
        assertTrue(key.startsWith("log/10001/android_"));
        assertArrayEquals(log, uploaded(key));
    }

    /** Rule: an old 666666, an unknown type, type 0 and unreadable content are ignored; the offer stays until a fresh 666666. */
    @Test
    public void oldUnknownAndUnreadableNoticesAreIgnored() {
        LiveRoomActivity room = enterXiaoyu();
        room.findViewById(R.id.first_recharge_iv).performClick();
        RoomFirstRechargeFragment offer = RoomRedEnvelopeTest.waitForFragment(room, RoomFirstRechargeFragment.class);
        notice("{\"type\":666666}", 11_000);
        notice("{\"type\":123456,\"data\":{\"text\":\"x\"}}", 0);
        notice("{\"type\":0}", 0);
        notice("not json", 0);
        settle();
        assertTrue(offer.isAdded());
        notice("{\"type\":666666}", 0);
        waitFor(() -> !offer.isAdded());
    }

    /** The server sends a notice with this content, sent age ms ago by the app's server clock. */
    private static void notice(String content, long age) {
        CustomNotification n = new CustomNotification();
        n.setContent(content);
        n.setTime(TimeUtil.getServerTime() - age);
        LoopbackIM.receiveCustomNotification(n);
    }

    private static long posts(String path) {
        return ShadowLog.getLogsForTag("HttpUtils").stream().filter(l -> l.msg.startsWith("--> POST") && l.msg.endsWith("/" + path)).count();
    }

    /** Lets answers on their way arrive (about a second). */
    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
