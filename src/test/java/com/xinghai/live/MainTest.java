package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;
import com.jalrevo.live.view.main.MainActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * After a login the main screen opens on home, whose hot list comes from the backend; the
 * tabs switch, a second tap on home reloads its hot list, and the middle button starts a broadcast.
 */
public class MainTest extends AppTestBase {



    @Test
    public void loginOpensMainOnTheHotListAndTheTabsSwitch() {
        MainActivity main = startLoggedIntoMain();
        View root = main.getWindow().getDecorView();
        waitFor(() -> shows(root, "星海夜话") && shows(root, "小鱼唱歌"));

        ViewPager pages = find(root, TabMainViewPager.class);
        ViewPager homePages = main.findViewById(R.id.viewPager);
        assertEquals(4, pages.getAdapter().getCount());
        tap(main.findViewById(R.id.follow_layout));
        long hotLoads = hotLoads();
        openTab(main, R.id.rl_mine);
        assertEquals(3, pages.getCurrentItem());
        waitFor(() -> shows(root, "星海主播"));
        openTab(main, R.id.rl_home);
        assertEquals(0, pages.getCurrentItem());
        assertEquals("home is as it was left: 关注, not reloaded", 0, homePages.getCurrentItem());
        assertEquals(hotLoads, hotLoads());

        tap(main.findViewById(R.id.rl_home));
        waitFor(() -> hotLoads() > hotLoads);
        assertEquals("a second tap refreshes, it does not switch", 0, pages.getCurrentItem());
        assertEquals("home's refresh is its hot list", 1, homePages.getCurrentItem());

        tap(main.findViewById(R.id.iv_live));
        assertTrue(routed("start_room"));
    }

    /** A first login shows the guide over the hot list's leading room; a tap on it clears it for good. */
    @Test
    public void firstRunGuideShowsOnceAndATapClearsIt() {
        // the guide anchors on a room that leads the list (banners lead it otherwise): the seed's big-screen one
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("guideSeen", false);
        MainActivity main = startLoggedIntoMain();
        View root = main.getWindow().getDecorView();
        waitFor(() -> find(root, com.jalrevo.live.custom.GuideTouchLayout.class) != null);
        View guide = find(root, com.jalrevo.live.custom.GuideTouchLayout.class);
        assertTrue(shows(guide, "星海夜话"));
        tap(guide.findViewById(R.id.item_view));
        assertEquals(null, find(root, com.jalrevo.live.custom.GuideTouchLayout.class));
        assertEquals(false, com.jalrevo.common.utils.MemoryModel.getInstance().getBooleanValue("IS_FIRST_GUIDE", true));
    }

    /** The server's notice 660091 announces a level upgrade over the main screen. */
    @Test
    public void upgradeNoticeShowsOverMain() {
        MainActivity main = startLoggedIntoMain();
        waitFor(() -> com.netease.nimlib.sdk.NIMClient.getStatus() == com.netease.nimlib.sdk.StatusCode.LOGINED);
        com.netease.nimlib.sdk.msg.model.CustomNotification notice = new com.netease.nimlib.sdk.msg.model.CustomNotification();
        notice.setContent("{\"type\":660091,\"data\":{\"level\":5}}");
        com.netease.nimlib.sdk.LoopbackIM.receiveCustomNotification(notice);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof com.jalrevo.live.view.user.UserUpgradeFragment);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        assertTrue(shows(dialog, "等级升为5级"));
    }

    private static long hotLoads() {
        return ShadowLog.getLogsForTag("HttpUtils").stream().filter(l -> l.msg.startsWith("--> POST") && l.msg.endsWith("/home/index")).count();
    }
}
