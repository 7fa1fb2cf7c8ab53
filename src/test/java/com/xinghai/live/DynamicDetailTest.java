/*
 * Tests of the dynamic detail screen, each opened from the square tab's dynamics list. The tests
 * post comments, replies, likes, deletes and reports, then check both the screen and the test
 * server's "meets" and "reports" data. openDetail handles the navigation. send finds the real send
 * button through the input's parent, and choose picks an option in the latest select dialog. Store
 * objects are read through the same JsonObject references after each wait, so they reflect every
 * server change made so far.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.square.DynamicDetailActivity;
import com.jalrevo.live.view.report.ReportActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A dynamic opened from the square, its comments, replies, likes and deletes; reporting a
 * comment and a dynamic. A tall screen, so the detail's header leaves its comments on screen.
 */
@Config(qualifiers = "h4000dp")
public class DynamicDetailTest extends AppTestBase {

    /** Picks the option of the select dialog shown last. */
    private static void choose(String option) {
        // getLatestDialog returns the dialog shown most recently; the non-null check turns a
        // missing menu into a clear failure instead of a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((View) text(dialog.getWindow().getDecorView(), option).getParent()).performClick();
    }

    /** From the main screen: the square, its dynamics, then the row of the dynamic with this text. */
    private DynamicDetailActivity openDetail(String content) {
        MainActivity main = startLoggedIntoMain();
        View root = main.getWindow().getDecorView();
        openTab(main, R.id.rl_square);
                // Inside the square tab, this switches to the dynamics list before searching it
                // for the dynamic's text.
                tap(main.findViewById(R.id.dynamic_layout));
        waitFor(() -> text(root, content) != null);
        tap(row(root, content));
        // Tapping the row only records a route; startNext then launches the activity that route
        // named.
        assertTrue(routed("dynamic_detail"));
        return startNext(DynamicDetailActivity.class);
    }

    /** The input bar's send button; the header's comment count has the same id and comes first. */
    private static void send(DynamicDetailActivity detail, String text) {
        // The input's parent is searched for the send button, because detail.findViewById would
        // return the header's comment count first.
        TextView input = detail.findViewById(R.id.comment_ed);
        input.setText(text);
        tap(((View) input.getParent()).findViewById(R.id.comment_tv));
    }

    @Test
    public void commentsRepliesLikesAndDeletes() {
        DynamicDetailActivity detail = openDetail("今晚八点一起听歌吗");
        View root = detail.getWindow().getDecorView();
        waitFor(() -> text(root, "一定到") != null && text(root, "等你哦") != null);
        // The first stored dynamic is the one opened; its replies array starts with one comment.
        JsonObject meet = server.store().getAsJsonArray("meets").get(0).getAsJsonObject();

        send(detail, "我也来");
        // The one existing comment plus the new one makes two.
        waitFor(() -> meet.getAsJsonArray("replies").size() == 2 && text(root, "我也来") != null);

        // Tapping a comment turns the input into a reply to that comment's author, shown in the
        // hint. The next send lands in that comment's replyList, which grows from one entry to
        // two.
        tap(row(root, "一定到").findViewById(R.id.item_view));
        assertEquals("回复 阿星", detail.<TextView>findViewById(R.id.comment_ed).getHint().toString());
        send(detail, "好的");
        JsonObject comment = meet.getAsJsonArray("replies").get(0).getAsJsonObject();
        waitFor(() -> comment.getAsJsonArray("replyList").size() == 2);

        // The reply's click handler is on its root_view, so the test climbs the parents from the
        // reply text up to that view.
        View reply = text(root, "等你哦");
        while (reply.getId() != R.id.root_view) reply = (View) reply.getParent();
        tap(reply);
        assertEquals("回复 小鱼", detail.<TextView>findViewById(R.id.comment_ed).getHint().toString());
        send(detail, "收到");
        waitFor(() -> text(root, "回复小鱼: 收到") != null);
        // The third reply stores the replied-to user as pointUserId, and its line reads as a reply
        // to that user.
        assertEquals(10002, comment.getAsJsonArray("replyList").get(2).getAsJsonObject().get("pointUserId").getAsLong());

        answersIn(); // each send reloads the detail: all reloads are in before the like
        tap(row(root, "我也来").findViewById(R.id.praise_iv));
        // Liking the new comment raises its own count to 1.
        waitFor(() -> "1".contentEquals(row(root, "我也来").<TextView>findViewById(R.id.praise_tv).getText()));

        // A long press opens the select menu. Deleting the comment removes it from the screen and
        // takes the store's replies back to one.
        row(root, "我也来").findViewById(R.id.item_view).performLongClick();
        choose("删除");
        waitFor(() -> text(root, "我也来") == null);
        assertEquals(1, meet.getAsJsonArray("replies").size());

        // The activity-level praise_iv is the dynamic's own like button; its count goes up to 2.
        tap(detail.findViewById(R.id.praise_iv));
        waitFor(() -> "2".contentEquals(detail.<TextView>findViewById(R.id.praise_number_tv).getText()));
    }

    @Test
    public void reportingACommentSendsReasonAndWords() {
        DynamicDetailActivity detail = openDetail("今晚八点一起听歌吗");
        View root = detail.getWindow().getDecorView();
        waitFor(() -> text(root, "一定到") != null);
        row(root, "一定到").findViewById(R.id.item_view).performLongClick();
        choose("举报");
        assertTrue(routed("report"));
        ReportActivity report = startNext(ReportActivity.class);
        // Reporting a comment routes with from 4 and the comment's id.
        assertEquals(4, report.from);
        assertEquals(40001L, report.id);

        tap(report.findViewById(R.id.report_tv));
        // Submitting with no reason chosen sends nothing, so the store has no "reports" key yet.
        assertNull("no reason, nothing sent", server.store().get("reports"));
        tap(row(report.getWindow().getDecorView(), "存在侵权行为"));
        report.<TextView>findViewById(R.id.report_ed).setText("骂人");
        // The counter shows characters typed over the limit; the two-character text gives 2/200.
        assertEquals("2/200", report.<TextView>findViewById(R.id.number_tv).getText().toString());
        tap(report.findViewById(R.id.report_tv));
        waitFor(report::isFinishing);
        JsonObject sent = server.store().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals(40001, sent.get("reportedId").getAsLong());
        assertEquals(4, sent.get("reportType").getAsInt());
        // The chosen reason row is sent as reason id 3, under the key as the server stores it.
        assertEquals(3, sent.get("reaonId").getAsLong());
        assertEquals("骂人", sent.get("moreInfo").getAsString());
        assertEquals(10001, sent.get("userId").getAsLong());
    }

    @Test
    public void ownDynamicIsDeleted() {
        DynamicDetailActivity detail = openDetail("新的一周，直播间见");
        waitFor(() -> text(detail.getWindow().getDecorView(), "主播加油") != null);
        // The top-right menu on the user's own dynamic offers 删除; the screen closes and meet 30002
        // is gone from the store.
        tap(detail.findViewById(R.id.dynamic_right_iv));
        choose("删除");
        waitFor(detail::isFinishing);
        for (JsonElement e : server.store().getAsJsonArray("meets")) {
            assertFalse(e.getAsJsonObject().get("meetId").getAsLong() == 30002);
        }
    }

    @Test
    public void someoneElsesDynamicWithoutCommentsIsReported() {
        DynamicDetailActivity detail = openDetail("第一次发动态");
        waitFor(() -> text(detail.getWindow().getDecorView(), "暂无评论") != null);
        tap(detail.findViewById(R.id.dynamic_right_iv));
        choose("举报");
        assertTrue(routed("report"));
        ReportActivity report = startNext(ReportActivity.class);
        // Reporting a dynamic routes with from 3, unlike 4 for a comment, and carries the
        // dynamic's id.
        assertEquals(3, report.from);
        assertEquals(30003L, report.id);
    }
}
