/*
 * Robolectric tests of the dress-up screen, checked against both its labels and the test server's
 * stored "dressUps" entries. Each test reaches the screen through a system notice whose router
 * names "dress_up", then taps tab titles and item rows. The store is read only after a waitFor has
 * seen the new label, so the isUsed checks see the answer the screen already applied. The tab and
 * page helpers find fragments by type among the activity's fragments, and item finds a stored
 * entry by its id.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.live.R;
import com.jalrevo.live.view.dress_up.BackgroundFragment;
import com.jalrevo.live.view.dress_up.BeautifulIdFragment;
import com.jalrevo.live.view.dress_up.BubbleFragment;
import com.jalrevo.live.view.dress_up.BubbleViewDialog;
import com.jalrevo.live.view.dress_up.CarFragment;
import com.jalrevo.live.view.dress_up.DressUpActivity;
import com.jalrevo.live.view.dress_up.HeadFragment;
import com.jalrevo.live.view.dress_up.ShowHeadViewDialog;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.me.MeFragment;
import com.jalrevo.live.view.main.message.MessageFragment;
import com.jalrevo.live.view.notice.SystemActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The dress-up screen. The me tab's 我的装扮 opens the H5 outfit page (a web route); the
 * native screen is reached by a route link in server data (a system notice's router).
 */
@Config(qualifiers = "h4000dp")
public class DressUpTest extends AppTestBase {

    /**
     * The notice text picks which system notice to open. The route must already be recorded before
     * startNext launches the pending activity, so a wrong link fails here rather than as a wrong
     * screen.
     */
    private static DressUpActivity dressUp() {
        openSystemNotice("你获得了座驾星海跑车，点击查看");
        assertTrue(routed("dress_up"));
        return startNext(DressUpActivity.class);
    }

    /** Taps the tab (the strip comes before the pages), then the page it shows. */
    private static View tab(FragmentActivity screen, String title, Class<? extends Fragment> type) {
        // The whole decor view is searched for the title, so the first match must be the tab in
        // the strip and not an item row with the same words.
        tap(row(screen.getWindow().getDecorView(), title));
        return page(screen, type);
    }

    /**
     * The first fragment of the type is taken, and get() throws NoSuchElementException if that
     * page has not been created yet. Callers therefore only ask for the first page or for one
     * whose tab they have just tapped.
     */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * Ids are compared as longs across the whole array, and a missing fixture is raised as an
     * AssertionError so it reports as a test failure.
     */
    private JsonObject item(long id) {
        for (JsonElement e : server.store().getAsJsonArray("dressUps")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no dress-up " + id);
    }

    @Test
    public void eachTabListsMyItemsAndWearingOneShowsItWorn() {
        // The lists load asynchronously, so every check on a page waits for its rows before
        // reading or tapping them.
        DressUpActivity screen = dressUp();
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, "座驾") && shows(root, "头像框") && shows(root, "靓号"));
        View cars = page(screen, CarFragment.class);
        waitFor(() -> shows(cars, "星海跑车") && shows(cars, "月光马车"));
        // Only the user's own cars are listed, so this name stays absent even after both of the
        // user's cars have appeared.
        assertTrue(!shows(cars, "小鱼的单车"));
        View heads = tab(screen, "头像框", HeadFragment.class);
        waitFor(() -> shows(heads, "星光头像框"));
        View backgrounds = tab(screen, "背景", BackgroundFragment.class);
        waitFor(() -> shows(backgrounds, "星空背景"));
        View bubbles = tab(screen, "气泡", BubbleFragment.class);
        waitFor(() -> shows(bubbles, "粉色气泡"));
        View ids = tab(screen, "靓号", BeautifulIdFragment.class);
        waitFor(() -> shows(ids, "靓:888888"));

        // Switches back to the car tab, because the status buttons tapped below sit in the car
        // page's view captured earlier.
        tab(screen, "座驾", CarFragment.class);

        // Only one of the user's cars is worn at a time. Before the tap, the second car is worn;
        // wearing the first marks 70001 used and clears 70002, while 70007 stays as it was.
        assertTrue(shows(row(cars, "月光马车"), "取消佩戴"));
        tap(row(cars, "星海跑车").findViewById(R.id.status_tv));
        waitFor(() -> shows(row(cars, "星海跑车"), "取消佩戴"));
        assertEquals("操作成功", lastToast());
        assertTrue(shows(row(cars, "月光马车"), "立即佩戴"));
        assertEquals(1, item(70001).get("isUsed").getAsInt());
        assertEquals(0, item(70002).get("isUsed").getAsInt());
        assertEquals("another user's worn car stays worn", 1, item(70007).get("isUsed").getAsInt());

        // Tapping the same status button again takes the car off, so its label reverts and its
        // stored isUsed goes back to 0.
        tap(row(cars, "星海跑车").findViewById(R.id.status_tv));
        waitFor(() -> shows(row(cars, "星海跑车"), "立即佩戴"));
        assertEquals(0, item(70001).get("isUsed").getAsInt());
    }

    /** A pretty ID worn is the me tab's ID once its page is pulled to refresh; taken off, the plain ID is back. */
    @Test
    public void aWornPrettyIdShowsOnTheMeTab() {
        // The returned main screen is kept so the test can switch it to the me tab after wearing
        // the ID on the dress-up screen.
        MainActivity main = openSystemNotice("你获得了座驾星海跑车，点击查看");
        View ids = tab(startNext(DressUpActivity.class), "靓号", BeautifulIdFragment.class);
        waitFor(() -> shows(ids, "靓:888888"));
        tap(row(ids, "靓:888888").findViewById(R.id.status_tv));
        waitFor(() -> shows(row(ids, "靓:888888"), "取消佩戴"));
        // The me tab only shows the new ID after a pull to refresh, so it is refreshed explicitly
        // after wearing the ID.
        openTab(main, R.id.rl_mine);
        View me = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MeFragment).findFirst().get().getView();
        find(me, com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoRefresh();
        // The worn number replaces the plain ID, whose tv_id view is hidden rather than left
        // showing next to it.
        waitFor(() -> shows(me, "888888") && !me.findViewById(R.id.tv_id).isShown());
        // Lets frames run so layout is done before the copy label's width is read; a width of 0
        // would mean it had been pushed out or collapsed.
        frames(me);
        assertTrue("复制 keeps its place beside it", text(me, "复制").getWidth() > 0);

        tap(row(ids, "靓:888888").findViewById(R.id.status_tv));
        waitFor(() -> shows(row(ids, "靓:888888"), "立即佩戴"));
        // the first pull's end has slid back before the second pull
        frames(me);
        find(me, com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoRefresh();
        // Once the ID is taken off, the refresh brings back the plain user ID 10001 and the pretty
        // number disappears.
        waitFor(() -> shows(me, "10001") && !shows(me, "888888"));
    }

    @Test
    public void previewsOpenOnTheFrameAndTheBubble() {
        DressUpActivity screen = dressUp();
        View heads = tab(screen, "头像框", HeadFragment.class);
        waitFor(() -> shows(heads, "星光头像框"));
        // The preview icon opens a dialog fragment, so the test waits for that fragment to appear
        // in the screen's fragment manager.
        tap(row(heads, "星光头像框").findViewById(R.id.show_preview));
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShowHeadViewDialog));

        View bubbles = tab(screen, "气泡", BubbleFragment.class);
        waitFor(() -> shows(bubbles, "粉色气泡"));
        tap(row(bubbles, "粉色气泡").findViewById(R.id.show_preview));
        // The bubble preview is also checked for its sample text, which shows the dialog's view
        // has been built.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BubbleViewDialog && shows(f.getView(), "这是气泡的预览效果")));
    }

    /** Wearing an item that is not one's own is refused, and the store is left as it was. */
    @Test
    public void wearingAnotherUsersItemIsRefused() {
        DressUpActivity screen = dressUp();
        View cars = page(screen, CarFragment.class);
        waitFor(() -> shows(cars, "星海跑车"));
        // Another user's car is not in the list, so a DressUpData carrying only its id is passed
        // straight to wearCar.
        com.jalrevo.live.view.dress_up.DressUpData other = new com.jalrevo.live.view.dress_up.DressUpData();
        other.id = 70007;
        ((CarFragment) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CarFragment).findFirst().get()).wearCar(other);
        // The server refuses the request and its message arrives as a toast. Both worn flags are
        // unchanged: the other user's car and the user's own car 70002.
        waitFor(() -> "装扮不存在".equals(lastToast()));
        assertEquals(1, item(70007).get("isUsed").getAsInt());
        assertEquals(1, item(70002).get("isUsed").getAsInt());
    }
}
