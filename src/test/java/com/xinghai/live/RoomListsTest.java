package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.RoomContributionDialog;
import com.jalrevo.live.view.room.dialog.RoomOnlieDialog;
import com.jalrevo.live.view.room.dialog.RoomRankDialog;
import org.junit.Test;

/**
 * The room's lists — the viewers (from the online count or the noble head), the contribution
 * boards (from the turnover and the 积分 count) and the rank card — each showing its people.
 */
public class RoomListsTest extends AppTestBase {

    /** A tap on the online count lists the room's viewers: 阿星, there first, and the one who just came in. */
    @Test
    public void theOnlineCountListsTheViewers() {
        View list = openList(R.id.onlie_number_tv, RoomOnlieDialog.class);
        waitFor(() -> shows(list, "阿星") && shows(list, "星海主播"));
        assertTrue(posted("chatroom/onlineUsers"));
    }

    /** The noble head opens the same list on the noble tab (its title bold); the room has one page, its viewers. */
    @Test
    public void theNobleHeadOpensTheListOnTheNobleTab() {
        View list = openList(R.id.noble_iv, RoomOnlieDialog.class);
        waitFor(() -> shows(list, "阿星"));
        assertEquals(Typeface.BOLD, ((TextView) list.findViewById(R.id.noble_tv)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) list.findViewById(R.id.online_tv)).getTypeface().getStyle());
    }

    /** The turnover opens the 幸运榜: today's givers in the room, most first, with the day's total. */
    @Test
    public void theTurnoverOpensTheContributionBoard() {
        give(10001, 66, 0);
        give(10003, 520, 0);
        View board = openList(R.id.room_turnover_tv, RoomContributionDialog.class);
        waitFor(() -> shows(board, "奢华流水:520") && shows(board, "奢华流水:66"));
        assertEquals("幸运榜", ((TextView) board.findViewById(R.id.type_title)).getText().toString());
        View first = row(board, "奢华流水:520");
        assertEquals("阿星", ((TextView) first.findViewById(com.xinghai.live.R.id.nick_tv)).getText().toString());
        assertEquals(0, ((RecyclerView) first.getParent()).getChildAdapterPosition(first));
        assertEquals("星海主播", ((TextView) row(board, "奢华流水:66").findViewById(com.xinghai.live.R.id.nick_tv)).getText().toString());
        assertEquals("0.06万", ((TextView) board.findViewById(R.id.tv_total_lm)).getText().toString());
        assertTrue(posted("statistics/contributedList"));
    }

    /** The 积分 count opens the 星豆贡献榜, from the points board. */
    @Test
    public void theIntegralOpensTheStarBeanBoard() {
        give(10003, 520, 0);
        View board = openList(R.id.tv_integral, RoomContributionDialog.class);
        waitFor(() -> shows(board, "阿星"));
        assertEquals("星豆贡献榜", ((TextView) board.findViewById(R.id.type_title)).getText().toString());
        assertTrue(posted("statistics/contributedListJifen"));
    }

    /** The board's second tab is yesterday's: only yesterday's giver, and its own total. */
    @Test
    public void theSecondTabListsYesterdaysGivers() {
        give(10003, 520, 0);
        give(10001, 1314, 1);
        View board = openList(R.id.room_turnover_tv, RoomContributionDialog.class);
        waitFor(() -> shows(board, "阿星"));
        tap(board.findViewById(R.id.week_layout));
        RoomContributionDialog dialog = (RoomContributionDialog) FragmentManager.findFragment(board);
        View yesterday = dialog.list.get(1).getView();
        waitFor(() -> shows(yesterday, "星海主播"));
        assertNull(text(yesterday, "阿星"));
        assertEquals("0.13万", ((TextView) board.findViewById(R.id.tv_total_lm)).getText().toString());
    }

    /**
     * The rank card (statistics/getChatroomTop) shows the anchor and what the room took today.
     * Nothing in the room opens RoomRankDialog, so it is shown on the room as its arguments imply.
     */
    @Test
    public void theRankCardShowsTheAnchorAndTodaysCoins() {
        give(10003, 520, 0);
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> shows(room.getWindow().getDecorView(), "小鱼"));
        RoomRankDialog rank = new RoomRankDialog();
        Bundle args = new Bundle();
        args.putLong("extra_room_id", 20002);
        rank.setArguments(args);
        room.showFrgmtDlg(rank);
        waitFor(() -> rank.getView() != null && shows(rank.getView(), "小鱼") && shows(rank.getView(), "520"));
        assertTrue(posted("statistics/getChatroomTop"));
    }

    /** Enters 小鱼's room (阿星 already watching), taps the view, and returns the dialog's view once it is up. */
    private View openList(int id, Class<? extends Fragment> dialog) {
        com.google.gson.JsonArray viewers = new com.google.gson.JsonArray();
        viewers.add(new JsonPrimitive(10003));
        room(20002).add("viewers", viewers);
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> shows(room.getWindow().getDecorView(), "小鱼") && posted("chatroom/sendEnterRoomMsg"));
        room.findViewById(id).performClick();
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> dialog.isInstance(f) && f.getView() != null));
        return room.getSupportFragmentManager().getFragments().stream().filter(dialog::isInstance).findFirst().get().getView();
    }

    /** A gift record in 小鱼's room: the user gave coins to the anchor, daysAgo days ago. */
    private void give(long from, long coin, int daysAgo) {
        JsonObject r = new JsonObject();
        r.addProperty("fromUserId", from);
        r.addProperty("toUserId", 10002);
        r.addProperty("roomId", 20002);
        r.addProperty("coin", coin);
        r.addProperty("createTime", System.currentTimeMillis() - daysAgo * 86_400_000L);
        if (!server.store().has("giftRecords")) server.store().add("giftRecords", new com.google.gson.JsonArray());
        server.store().getAsJsonArray("giftRecords").add(r);
    }

    private JsonObject room(long roomId) {
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsLong() == roomId) return e.getAsJsonObject();
        }
        throw new AssertionError("no room " + roomId);
    }
}
