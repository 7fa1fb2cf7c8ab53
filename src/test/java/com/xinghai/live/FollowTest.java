/*
 * Tests of the home tab's follow pages, the friends page and the followed-anchors screen, plus the
 * follow list's paging. Helpers reach into the fragment tree: home tab, then its child page, then,
 * for follows, the list child whose live_type argument matches. items reads the adapter's data
 * rather than the rows on screen. loadsMore reads SmartRefreshLayout's private load-more flag
 * through reflection. Some tests edit the server's store before logging in or before a refresh,
 * and the next request returns the changed data.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.home.LiveBroadcastActivity;
import com.jalrevo.live.view.main.home.LiveCommonFragment;
import com.jalrevo.live.view.main.home.LiveFragment;
import com.jalrevo.live.view.main.home.LiveFriendFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.Collections;
import org.junit.Test;

/**
 * The home tab's follow pages (on air, off air), the friends page, and the followed
 * anchors' own screen; the paged follow list's rules.
 */
public class FollowTest extends AppTestBase {

    /** The home tab's page of the type, once the main screen is up. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // get() throws if the home tab fragment does not exist, so this only works once the main
        // screen has built it.
        LiveFragment home = (LiveFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveFragment).findFirst().get();
        return type.cast(home.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The follow page's list, 1 on air or 2 off air. */
    private static LiveCommonFragment followList(MainActivity main, int liveType) {
        // Every child of the follow page must carry arguments with live_type; 1 selects the on-air
        // list and 2 the off-air list.
        return (LiveCommonFragment) page(main, com.jalrevo.live.view.main.home.FollowNewFragment.class).getChildFragmentManager()
                .getFragments().stream().filter(f -> f.getArguments().getInt("live_type") == liveType).findFirst().get();
    }

    private static java.util.List<?> items(Fragment list) {
        // The adapter's data list counts every loaded item, including any outside the visible area
        // of the RecyclerView.
        return ((BaseQuickAdapter<?, ?>) list.getView().<RecyclerView>findViewById(com.xinghai.live.R.id.recycler).getAdapter()).getData();
    }

    private static boolean loadsMore(SmartRefreshLayout refresh) {
        // The flag is read through reflection because the layout has no public getter for it here.
        // getField's generic return is unboxed to a boolean.
        return org.robolectric.util.ReflectionHelpers.getField(refresh, "mEnableLoadMore");
    }

    @Test
    public void followPagesSplitOnAndOffAirAndFriendsShowFollowedRooms() {
        MainActivity main = startLoggedIntoMain();
        tap(main.findViewById(R.id.follow_layout));
        // The follow tab opens on its first page, the on-air list.
        assertEquals(0, main.<ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        View onAir = followList(main, 1).getView();
        View offAir = followList(main, 2).getView();
        waitFor(() -> shows(onAir, "小鱼唱歌") && shows(offAir, "阿星"));
        // The user's own room is never listed among followed rooms, even while it is on air.
        assertFalse("not my own room", shows(onAir, "星海夜话"));
        assertFalse(shows(offAir, "小鱼唱歌"));
        // The rest tab moves the inner follow pager to page 1, the off-air list.
        tap(main.findViewById(R.id.tv_rest));
        assertEquals(1, main.<ViewPager>findViewById(R.id.vp_follow).getCurrentItem());

        tap(main.findViewById(R.id.nearby_layout));
        View friends = page(main, LiveFriendFragment.class).getView();
        waitFor(() -> shows(friends, "小鱼唱歌"));
        assertFalse(shows(friends, "星海夜话"));
    }

    @Test
    public void followedAnchorsScreenOpensOnThePageItsIndexNames() {
        startLoggedIntoMain();
        // The route's index argument chooses the starting page; 1 is the off-air page.
        RouterUtil.route(ActivityType.live_broadcast, Collections.singletonMap("index", 1));
        LiveBroadcastActivity screen = startNext(LiveBroadcastActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, "未开播"));
        assertEquals(1, screen.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        waitFor(() -> shows(root, "阿星") && shows(root, "小鱼唱歌"));
    }

    @Test
    public void followListPagesByTwentyAndStopsAtTheEnd() {
        // Twenty deep copies of the second stored room get new ids 30000 to 30019 and new names.
        // With the original, the on-air follow list has 21 rooms.
        JsonArray rooms = server.store().getAsJsonArray("rooms");
        for (int i = 0; i < 20; i++) {
            JsonObject room = rooms.get(1).getAsJsonObject().deepCopy();
            room.addProperty("roomId", 30000 + i);
            room.addProperty("roomName", "房间" + i);
            rooms.add(room);
        }
        MainActivity main = startLoggedIntoMain();
        LiveCommonFragment onAir = followList(main, 1);
        // The first page holds 20, the page size.
        waitFor(() -> items(onAir).size() == 20);
        SmartRefreshLayout refresh = onAir.getView().findViewById(com.xinghai.live.R.id.refreshview);
        // A full page of 20 leaves load-more on.
        assertTrue("a full page asks for more", loadsMore(refresh));

        onAir.onLoadMore(refresh);
        // The second page returns the one remaining room; a page shorter than 20 turns load-more
        // off. That last room is the final copy, 房间19, at index 20.
        waitFor(() -> items(onAir).size() == 21);
        assertFalse("a short page is the last", loadsMore(refresh));
        assertEquals("房间19", ((com.jalrevo.live.view.main.home.data.HotItemData) items(onAir).get(20)).hotListData.roomName);
    }

    @Test
    public void emptyFollowListShowsItsEmptyViewUntilARefreshFindsRooms() {
        // The first user in the store is the logged-in user; emptying their follows before login
        // gives an empty first load.
        JsonObject me = server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        me.add("follows", new JsonArray());
        MainActivity main = startLoggedIntoMain();
        LiveCommonFragment onAir = followList(main, 1);
        View empty = onAir.getView().findViewById(R.id.view_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(items(onAir).isEmpty());

        // Following 10002 in the store and refreshing brings in one room and hides the empty view
        // again.
        me.getAsJsonArray("follows").add(10002);
        onAir.autoRefresh();
        waitFor(() -> items(onAir).size() == 1);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
