/*
 * Robolectric tests for another user's profile page, opened from a search result, and for the own
 * profile and the contribution board, reached from the me tab. They use the fake server's store as
 * the source of data and check that actions write back to it. The follows list and the fans count
 * are checked after a follow, and the block state after the page is opened again. Routed actions
 * such as chat and report are checked through routed() instead of a started activity.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.user.ContributionActivity;
import com.jalrevo.live.view.user.UserInfoActivity;
import com.jalrevo.live.view.user.UserSearchActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A user's profile page from a search result, and the contribution board from the me tab. */
public class ProfileInfoTest extends AppTestBase {

    /** Taps the option of the more dialog the profile opened last. */
    private static void choose(UserInfoActivity info, String option) {
        // The more menu is built when it is opened, so the wait is for a dialog that actually
        // holds the option.
        tap(info.findViewById(R.id.more_iv));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The option's label is inside its row, and the parent row is what takes the tap.
        tap((View) text(dialog.getWindow().getDecorView(), option).getParent());
    }

    @Test
    public void searchResultOpensProfileWithAboutDynamicsFollowChatBlockAndReport() {
        JsonObject me = server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        View found = searchXiaoyu().getWindow().getDecorView();
        // The search result row is found by the user's ID text, and the same row is reused below
        // to open the page again.
        row(found, "ID:10002").performClick();
        UserInfoActivity info = startNext(UserInfoActivity.class);
        View root = info.getWindow().getDecorView();

        // about: the basic info view shows the user's area; header shows the nickname
        waitFor(() -> "小鱼".contentEquals(info.<TextView>findViewById(R.id.nick_tv).getText()));
        waitFor(() -> text(root, "杭州") != null);
        // dynamics: the second tab lists the user's own posts only
        info.<ViewPager>findViewById(R.id.vp_user_info).setCurrentItem(1, false);
        waitFor(() -> text(root, "周末来上海玩") != null);
        // The dynamics tab shows only this user's posts, so a post that is not 小鱼's must be
        // missing.
        assertTrue(text(root, "第一次发动态") == null);

        TextView follow = info.findViewById(R.id.tv_follow_status);
        tap(info.findViewById(R.id.ll_follow_status));
        // the fans figure follows the follow
        waitFor(() -> "1".contentEquals(info.<TextView>findViewById(R.id.tv_fans).getText()));
        assertEquals("已关注", follow.getText().toString());
        // The follow is stored in the logged-in user's follows list as the followed userId.
        assertEquals(10002, me.getAsJsonArray("follows").get(0).getAsLong());

        tap(info.findViewById(R.id.ll_private_chat));
        // Private chat leaves through the router, so only the route is checked, not a started
        // activity.
        assertTrue(routed("chat"));

        choose(info, "拉黑");
        waitFor(() -> "拉黑成功".equals(lastToast()));
        // reopened, the page shows both as kept: followed, and blocked (the menu offers unblocking)
        row(found, "ID:10002").performClick();
        UserInfoActivity again = startNext(UserInfoActivity.class);
        // Opening the page again loads from the store, so the fans count and follow label prove
        // the follow was saved.
        waitFor(() -> "1".contentEquals(again.<TextView>findViewById(R.id.tv_fans).getText()));
        assertEquals("已关注", again.<TextView>findViewById(R.id.tv_follow_status).getText().toString());
        // The menu offering 取消拉黑 shows the block was saved. Choosing it undoes the block.
        choose(again, "取消拉黑");
        waitFor(() -> "取消拉黑成功".equals(lastToast()));

        choose(again, "举报");
        // Report also goes through the router.
        assertTrue(routed("report"));
    }

    @Test
    public void ownProfileFromMeShowsSignWithoutFollowChatOrMore() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_mine);
        // The card opens the homepage without a userId, so the page shows the logged-in user.
        main.findViewById(R.id.cl_user_info).performClick();
        UserInfoActivity info = startNext(UserInfoActivity.class);
        View root = info.getWindow().getDecorView();
        // no userId: the logged-in user, whose sign the about tab shows
        waitFor(() -> "星海主播".contentEquals(info.<TextView>findViewById(R.id.nick_tv).getText()));
        waitFor(() -> shows(root, "每晚八点开播"));
        assertEquals(View.GONE, info.findViewById(R.id.ll_follow_status).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_private_chat).getVisibility());
        // The own page hides all three actions that only make sense toward another user.
        assertEquals(View.GONE, info.findViewById(R.id.more_iv).getVisibility());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void contributionBoardFromMeShowsEachPeriodsContributors() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_mine);
        View me = main.getWindow().getDecorView();
        waitFor(() -> shows(me, "星海主播"));
        // the me tab's "贡献榜" menu row routes to the board with the own userId
        androidx.recyclerview.widget.RecyclerView menu = me.findViewById(R.id.rv_setting_function);
        row(menu, "贡献榜").performClick();
        ContributionActivity board = startNext(ContributionActivity.class);
        View root = board.getWindow().getDecorView();
        ViewPager pager = board.findViewById(R.id.viewpger);
        // Waiting on the first page confirms the default period loaded before the tabs are
        // switched.
        waitFor(() -> text(pager.getChildAt(0), "小鱼") != null);

        tap(board.findViewById(R.id.week_layout));
        // The week tab moves the pager to its second page and moves the underline from day to
        // week.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, board.findViewById(R.id.week_line).getVisibility());
        assertEquals(View.INVISIBLE, board.findViewById(R.id.day_line).getVisibility());
        // 阿星 appears only in the week period's data, so this shows the second page loaded its own
        // contributors.
        waitFor(() -> shows(root, "阿星"));
    }
}
