/*
 * Drives the square tab of a logged-in main screen and a group bureau detail page reached by
 * route, checking both the views and the test server's stored data. square() gives each test a
 * fresh main activity on that tab. meet(id) finds a record in the server's "meets" array, so a
 * test can seed it before the list loads or check it after an action. Each test taps a view, then
 * waits for text to show or for the next activity before it asserts, because the lists fill in
 * only after the server answers.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.square.group_bureau.GroupBureauActivity;
import com.jalrevo.live.view.main.square.group_bureau.GroupBureauShareActivity;
import com.jalrevo.live.view.media.MediaPlayActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The square tab's lists from the main screen (hang together first, the
 * dynamics by category, same city), a like and a chat from a card, a video card's player, and the
 * group bureau's detail, report and share.
 */
@Config(qualifiers = "h4000dp")
public class SquareTest extends AppTestBase {

    /**
     * Each call starts a new logged-in main activity and switches it to the square tab; callers
     * read their views from its decor view.
     */
    private static MainActivity square() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_square);
        return main;
    }

    /**
     * Scans the store's "meets" array for a matching "meetId". A wrong id throws AssertionError
     * instead of returning null, so the test fails at that spot. The object returned is the stored
     * element itself, so a change made through it is what later loads see.
     */
    private JsonObject meet(long id) {
        for (JsonElement e : server.store().getAsJsonArray("meets")) {
            if (e.getAsJsonObject().get("meetId").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no meet " + id);
    }

    @Test
    public void dynamicsShowTheRecommendedAndACardLikesAndChats() {
        View root = square().getWindow().getDecorView();
        tap(root.findViewById(R.id.dynamic_layout));
        waitFor(() -> shows(root, "周末来上海玩，拍了好多照片"));
        // The recommended list must leave this post out, so the test checks the filter as well as
        // the loading.
        assertFalse("not recommended", shows(root, "有人周末一起去唱歌吗"));

        View card = row(root, "周末来上海玩，拍了好多照片");
        // the author's (小鱼's) age, from her birthday
        assertEquals(String.valueOf(java.time.Period.between(java.time.LocalDate.of(2001, 3, 21), java.time.LocalDate.now()).getYears()),
                ((TextView) card.findViewById(R.id.tv_age)).getText().toString());
        TextView likes = card.findViewById(R.id.tv_like);
        // The seeded like count is 1. A tap on the row makes it 2 and adds id 10001 to meet
        // 30007's likes in the store.
        assertEquals("1", likes.getText().toString());
        tap(card.findViewById(R.id.ll_like));
        waitFor(() -> "2".contentEquals(likes.getText()));
        assertTrue(meet(30007).getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(10001)));
        // a tap on the heart itself (which takes the tap from the row) unlikes
        tap(card.findViewById(R.id.iv_like_icon));
        waitFor(() -> "1".contentEquals(likes.getText()));

        // The lift icon is checked by the route it asks for, not by an activity start.
        tap(card.findViewById(R.id.iv_give_a_lift));
        waitFor(() -> routed("chat"));
    }

    @Test
    public void aVideoCardOpensThePlayer() {
        // The url is written into the stored record before the square opens, so the list loaded
        // afterwards carries it.
        meet(30006).getAsJsonObject("video").addProperty("url", "https://media.example/30006.mp4");
        View root = square().getWindow().getDecorView();
        tap(root.findViewById(R.id.dynamic_layout));
        waitFor(() -> shows(root, "外滩夜景，随手一拍"));
        tap(row(root, "外滩夜景，随手一拍").findViewById(R.id.single_iv));
        // The test passes once the player activity is the next one started.
        startNext(MediaPlayActivity.class);
    }

    @Test
    public void hangTogetherListsByCategoryAndSameCityListsWhoIsHere() {
        View root = square().getWindow().getDecorView();
        // The hang-together list shows first on this tab, so no tap is needed before this wait.
        waitFor(() -> shows(root, "五排开黑，差一个辅助"));
        // Tapping a category row swaps the list for that category's posts.
        tap(row(root, "和平精英"));
        waitFor(() -> shows(root, "周末一起吃鸡，有麦优先"));

        tap(root.findViewById(R.id.same_city_layout));
        // Both a name and its relative time must show, so a row that is half bound still fails.
        waitFor(() -> shows(root, "阿星") && shows(root, "3小时前"));
    }

    @Test
    public void groupBureauDetailReportsAndShares() {
        // The route below needs a logged-in session already in place.
        startLoggedIntoMain();
        RouterUtil.route(ActivityType.group_bureau, Collections.singletonMap("id", 50001L));
        GroupBureauActivity detail = startNext(GroupBureauActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, "周六剧本杀，缺两人") && shows(root, "阿星"));

        tap(detail.findViewById(R.id.report_iv));
        // Running the main looper lets the report dialog attach before it is looked up by its
        // "dialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = detail.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        // This id comes from com.xinghai.live.R, not from the app's R.
        tap(dialog.findViewById(com.xinghai.live.R.id.back_iv));
        // The looper is advanced a full second so that delayed work runs before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("举报成功", lastToast());

        tap(detail.findViewById(R.id.share_iv));
        GroupBureauShareActivity share = startNext(GroupBureauShareActivity.class);
        waitFor(() -> shows(share.getWindow().getDecorView(), "周六剧本杀，缺两人"));
    }
}
