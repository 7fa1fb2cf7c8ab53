/*
 * Drives the messages tab, the system, interaction and activity screens it opens, and the contacts
 * screen reached from the fans count, through the running app. The tests also check the server's
 * JSON store, which the app's requests change. Each test starts logged into the main screen and
 * taps views. It then polls with waitFor until the asynchronous result appears, both in the views
 * (found through shows, row and text) and in the store. The helpers below locate a fragment's view
 * by class or by its "type" argument, confirm the latest dialog, and read the store's first user,
 * which these tests treat as the logged-in account.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.live.R;
import com.jalrevo.live.view.mail_list.MailListActivity;
import com.jalrevo.live.view.mail_list.MailListItemFragment;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.message.MessageFragment;
import com.jalrevo.live.view.main.message.MessageModel;
import com.jalrevo.live.view.notice.ActiveCenterActivity;
import com.jalrevo.live.view.notice.FansFragement;
import com.jalrevo.live.view.notice.InteractionActivity;
import com.jalrevo.live.view.notice.InteractionFragment;
import com.jalrevo.live.view.notice.SystemActivity;
import com.jalrevo.live.view.rank.RankActivity;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The messages tab and the screens it opens; the contacts with their follow toggle.
 */
public class MessageListsTest extends AppTestBase {

    /** The messages tab's view, once logged in. */
    private static View messagesTab(MainActivity main) {
        // The tab is opened before the fragment search, and get() throws if no MessageFragment has
        // been added by then.
        openTab(main, R.id.rl_message);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get().getView();
    }

    /**
     * Returns the view of the first fragment that matches, and throws if none does. The pages are
     * looked up before their tabs are tapped, so this relies on the pager having created all of
     * them.
     */
    private static View page(FragmentActivity screen, Predicate<Fragment> which) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(which).findFirst().get().getView();
    }

    /**
     * Clicks the confirm button of the most recent dialog, so it must run right after the tap that
     * shows that dialog.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(com.jalrevo.common.R.id.tv_sure).performClick();
    }

    private JsonObject me() {
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void conversationShowsAndIsDeleted() {
        MainActivity main = startLoggedIntoMain();
        View tab = messagesTab(main);
        // The user info and message are injected only after IM reports LOGINED.
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        // The nickname is registered before the message arrives, so the row can later be checked
        // for 小鱼.
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LoopbackIM.receiveMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "今晚来听歌吗"));
        waitFor(() -> text(tab, "今晚来听歌吗") != null && shows(row(tab, "今晚来听歌吗"), "小鱼"));
        row(tab, "今晚来听歌吗").findViewById(R.id.delete_text).performClick();
        // The has() check comes first because getAsJsonObject on a missing key returns null, and
        // the chained call would throw inside the wait. Deletions are recorded under the own id
        // 10001, then the peer 10002.
        waitFor(() -> server.store().has("chatDeletes") && server.store().getAsJsonObject("chatDeletes").getAsJsonObject("10001").has("10002"));
        waitFor(() -> text(tab, "今晚来听歌吗") == null);
    }

    @Test
    public void systemNoticesLinkAndClear() {
        MainActivity main = startLoggedIntoMain();
        View tab = messagesTab(main);
        android.widget.TextView badge = tab.findViewById(R.id.msg_sys_unread_tv);
        // The badge must be visible and read exactly "1" before the screen is opened.
        waitFor(() -> badge.isShown() && "1".contentEquals(badge.getText()));
        tap(tab.findViewById(R.id.ll_system));
        SystemActivity sys = startNext(SystemActivity.class);
        View root = sys.getWindow().getDecorView();
        waitFor(() -> shows(root, "欢迎来到星海直播") && shows(root, "魅力榜、财富榜已上线，点击查看") && shows(root, "你的实名认证已通过"));
        assertTrue(shows(root, "排行榜上线"));
        tap(row(root, "魅力榜、财富榜已上线，点击查看"));
        assertTrue(routed("rank"));
        // Takes the RankActivity that the routed tap started.
        startNext(RankActivity.class);

        tap(sys.findViewById(R.id.delete_layout));
        confirm();
        waitFor(() -> shows(root, "暂时没有消息"));
        // After clearing, every notice left in the store belongs to a user other than 10001.
        for (JsonElement e : server.store().getAsJsonArray("sysNotices")) {
            assertFalse(e.getAsJsonObject().get("userId").getAsLong() == 10001);
        }
        // Entry 0 of messageTypes is the one the system screen clears; entry 1 is cleared by the
        // interaction screen.
        assertEquals(0, server.store().getAsJsonArray("messageTypes").get(0).getAsJsonObject().get("unreadCount").getAsInt());
        MessageModel.getInstance().getUnRed(); // what the tab does when shown again or pulled
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void interactionTabsAndClear() {
        MainActivity main = startLoggedIntoMain();
        tap(messagesTab(main).findViewById(R.id.ll_inactive));
        InteractionActivity screen = startNext(InteractionActivity.class);
        View root = screen.getWindow().getDecorView();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The three pages differ only by fragment class and by the "type" argument ("comment",
        // "zan"); the fans page has its own class.
        View comments = page(screen, f -> f instanceof InteractionFragment && "comment".equals(f.getArguments().getString("type")));
        View likes = page(screen, f -> f instanceof InteractionFragment && "zan".equals(f.getArguments().getString("type")));
        View fans = page(screen, f -> f instanceof FansFragement);
        waitFor(() -> shows(comments, "主播加油"));
        assertTrue(shows(row(comments, "主播加油"), "小鱼"));
        assertTrue(shows(root, "评论"));

        tap(screen.findViewById(R.id.zan_tv));
        // zan_tv selects page 1, and fans_tv selects page 2.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> shows(likes, "阿星") && shows(likes, "小鱼"));
        assertTrue(shows(likes, "点赞了你的动态"));

        tap(screen.findViewById(R.id.fans_tv));
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> shows(fans, "小鱼") && shows(fans, "关注了你"));
        assertTrue(shows(row(fans, "小鱼"), "已关注"));

        row(comments, "主播加油").performClick();
        // Clicking a comment routes to the detail of dynamic 30002.
        assertTrue(routed("dynamic_detail?id=30002"));

        tap(screen.findViewById(R.id.delete_layout));
        confirm();
        waitFor(() -> shows(comments, "暂时没有消息") && shows(likes, "暂时没有消息") && shows(fans, "暂时没有消息"));
        // One clear records four entries on the user's clearedInteractions.
        assertEquals(4, me().getAsJsonArray("clearedInteractions").size());
        assertEquals(0, server.store().getAsJsonArray("messageTypes").get(1).getAsJsonObject().get("unreadCount").getAsInt());
    }

    @Test
    public void activityCentreTabs() {
        MainActivity main = startLoggedIntoMain();
        tap(messagesTab(main).findViewById(R.id.ll_activity));
        ActiveCenterActivity screen = startNext(ActiveCenterActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_active_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The default tab lists two activities marked 进行中.
        waitFor(() -> adapter.getData().size() == 2 && shows(list, "进行中"));
        tap(list.getChildAt(0));
        // The H5 address is percent-encoded inside the route, because its "#" and "/" would
        // otherwise break the route's query.
        assertTrue(routed("web?url=" + android.net.Uri.encode("http://h5.example/#/activity/newyear")));
        tap(screen.findViewById(R.id.tv_finished));
        // The finished tab replaces the list with one item, and no 进行中 label remains.
        waitFor(() -> adapter.getData().size() == 1 && shows(list, "已结束"));
        assertFalse(shows(list, "进行中"));
    }

    @Test
    public void contactsOpenOnFansAndFollowToggles() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_mine);
        main.findViewById(R.id.tv_fans).performClick();
        MailListActivity screen = startNext(MailListActivity.class);
        // Opening from the fans count sets index 1, the fans page.
        assertEquals(1, screen.index);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        View fans = page(screen, f -> f instanceof MailListItemFragment && "fans".equals(f.getArguments().getString("type")));
        waitFor(() -> shows(fans, "小鱼") && shows(row(fans, "小鱼"), "已关注"));
        // This follow_tv is the one inside the row and toggles the follow. The screen-level view
        // with the same id is a tab header.
        android.widget.TextView follow = row(fans, "小鱼").findViewById(R.id.follow_tv);
        tap(follow);
        waitFor(() -> "关注".contentEquals(follow.getText()));
        assertEquals("取消关注成功", lastToast());
        // JsonArray.contains compares by equals, so a JsonPrimitive of 10002 matches the stored
        // number when it is still followed.
        assertFalse(me().getAsJsonArray("follows").contains(new com.google.gson.JsonPrimitive(10002)));
        tap(follow);
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("关注成功", lastToast());

        // The screen-level follow_tv is the follow tab, page 0.
        tap(screen.findViewById(R.id.follow_tv));
        assertEquals(0, pager.getCurrentItem());
        View follows = page(screen, f -> f instanceof MailListItemFragment && "follow".equals(f.getArguments().getString("type")));
        waitFor(() -> shows(follows, "阿星") && shows(follows, "小鱼"));
        tap(screen.findViewById(R.id.friend_tv));
        View friends = page(screen, f -> f instanceof MailListItemFragment && "friend".equals(f.getArguments().getString("type")));
        waitFor(() -> shows(friends, "小鱼"));
        // The friends page shows 小鱼 but not 阿星, although both appear on the follow page.
        assertFalse(shows(friends, "阿星"));
    }
}
