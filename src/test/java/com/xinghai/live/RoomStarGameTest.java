package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.dialog.star.RoomStarAddAirshipFragment;
import com.jalrevo.live.view.room.dialog.star.RoomStarDispatchFragment;
import com.jalrevo.live.view.room.dialog.star.RoomStarExploreFragment;
import com.jalrevo.live.view.room.dialog.star.RoomStarGameMainFragment;
import com.jalrevo.live.view.room.dialog.star.RoomStarRecordFragment;
import com.jalrevo.live.view.room.dialog.star.StarAllDispatchRecordFragment;
import com.jalrevo.live.view.room.dialog.star.StarDispatchRecordFragment;
import com.jalrevo.live.view.room.dialog.star.StarDrawPrizeDialog;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import org.junit.Test;

/**
 * The star game in 小鱼's room (20002) for the seed anchor (10001, balance 1000; an airship
 * costs 10): the game from the room's game button, buying airships, dispatching them to a planet,
 * the round's draw (notice 369) paying the winners, and the records (mine / everyone's); then the
 * rules: a balance short of the airships, no airships to dispatch.
 */
public class RoomStarGameTest extends AppTestBase {

    /** Open and buy: the game button opens the game (0 airships); buying 10 takes 100 off the balance and shows 10. */
    @Test
    public void theGameOpensFromTheRoomAndAirshipsAreBought() {
        LiveRoomActivity room = enterRoom();
        View game = openGame(room);
        assertEquals("0", ((TextView) game.findViewById(R.id.has_airship_number_tv)).getText().toString());
        tap(game.findViewById(R.id.star_add_airship_iv));
        View buy = RoomPrizePoolTest.waitForFragment(room, RoomStarAddAirshipFragment.class).getView();
        waitFor(() -> shows(buy, "购买 1 架飞船，需消耗 10 星币") && shows(buy, "1000"));
        tap(row(buy, "10个"));
        assertTrue(shows(buy, "购买 10 架飞船，需消耗 100 星币"));
        tap(buy.findViewById(R.id.purchase_iv));

        waitFor(() -> "购买成功".equals(lastToast()));
        waitFor(() -> shows(buy, "900"));
        assertEquals(900, balance());
        assertEquals("10", ((TextView) game.findViewById(R.id.has_airship_number_tv)).getText().toString());
    }

    /** Dispatch: with 10 airships, 2 sent to 水星 leave 8; the planet shows 2 of them. */
    @Test
    public void airshipsAreDispatchedToAPlanet() {
        star().getAsJsonObject("chips").addProperty("10001", 10);
        LiveRoomActivity room = enterRoom();
        View game = openGame(room);
        waitFor(() -> shows(game, "10"));
        tap(game.findViewById(R.id.star_mercury_dispatch_iv));
        View dispatch = RoomPrizePoolTest.waitForFragment(room, RoomStarDispatchFragment.class).getView();
        assertTrue(shows(dispatch, "10"));
        tap(dispatch.findViewById(R.id.one_number_tv));
        tap(dispatch.findViewById(R.id.dispatch_add_iv));
        assertTrue(shows(dispatch, "2"));
        tap(dispatch.findViewById(R.id.srat_dispatch_iv));

        waitFor(() -> "飞船已派遣至对于星球,等待探险".equals(lastToast()));
        waitFor(() -> "2 架".contentEquals(((TextView) game.findViewById(R.id.star_mercury_number_tv)).getText()));
        assertEquals("8", ((TextView) game.findViewById(R.id.has_airship_number_tv)).getText().toString());
        JsonObject join = star().getAsJsonArray("joins").get(0).getAsJsonObject();
        assertEquals(1, join.get("oddsId").getAsInt());
        assertEquals(2, join.get("num").getAsInt());
    }

    /** Draw: the round's result (notice 369 type 2) shows the treasure planet 水星 and what the 3 airships there won (3 x 10 x 2), now on the balance. */
    @Test
    public void theDrawShowsTheWinAndPaysIt() {
        join(5001, 1, 3);
        round(0).addProperty("winOddsId", 1);
        LiveRoomActivity room = enterRoom();
        View game = openGame(room);
        waitFor(() -> "3 架".contentEquals(((TextView) game.findViewById(R.id.star_mercury_number_tv)).getText()));
        notice(2, 5001);

        View result = RoomPrizePoolTest.waitForFragment(room, StarDrawPrizeDialog.class).getView();
        waitFor(() -> shows(result, "水星发现大批宝藏"));
        assertTrue(shows(result, "60 星币"));
        assertTrue(shows(result, "3 架"));
        assertEquals(1060, balance());
    }

    /**
     * Records: the sailing log lists my dispatches (treasure planet, what I sent) and, on its other
     * tab, every drawn round; the rankings list 小鱼's room by the 2 airships sent in it this round (房间榜) and
     * me by the 30 won on 金星 (幸运榜).
     */
    @Test
    public void theRecordsListMineAndEveryones() {
        join(5001, 1, 3);
        join(5001, 2, 1);
        round(0).addProperty("winOddsId", 2);
        round(0).addProperty("drawn", true);
        JsonObject next = new JsonObject();
        next.addProperty("playId", 5002);
        next.addProperty("startTime", "2026-12-16 12:01");
        next.addProperty("winOddsId", 8);
        next.addProperty("drawn", true);
        star().getAsJsonArray("rounds").add(next);
        join(5003, 1, 2); // in the round on now
        LiveRoomActivity room = enterRoom();
        View game = openGame(room);
        tap(game.findViewById(R.id.star_journal_iv));

        View mine = RoomPrizePoolTest.waitForFragment(room, StarDispatchRecordFragment.class).getView();
        waitFor(() -> shows(mine, "派遣 水星3架 金星1架"));
        assertTrue(shows(mine, "宝藏星球：金星"));
        assertFalse("a round I sent nothing in", shows(mine, "宝藏星球：开普勒"));
        View explore = RoomPrizePoolTest.waitForFragment(room, RoomStarExploreFragment.class).getView();
        frames(explore);
        tap(explore.findViewById(R.id.dispatch_record_right_iv));
        View all = RoomPrizePoolTest.waitForFragment(room, StarAllDispatchRecordFragment.class).getView();
        waitFor(() -> shows(all, "宝藏星球：开普勒") && shows(all, "宝藏星球：金星"));

        tap(explore.findViewById(R.id.back_iv));
        frames(game);
        tap(game.findViewById(R.id.star_rank_iv));
        View ranks = RoomPrizePoolTest.waitForFragment(room, RoomStarRecordFragment.class).getView();
        waitFor(() -> shows(ranks, "小鱼") && shows(ranks, "2探索值"));
        frames(ranks);
        tap(ranks.findViewById(R.id.audience_tv));
        waitFor(() -> shows(ranks, "星海主播") && shows(ranks, "收获30星币"));
    }

    /** Rule: airships cost balance: a balance of 5 buys no airship at 10 ("余额不足，请先充值"), and nothing changes. */
    @Test
    public void aBalanceShortOfTheAirshipBuysNothing() {
        profile().addProperty("balance", "5");
        LiveRoomActivity room = enterRoom();
        View game = openGame(room);
        tap(game.findViewById(R.id.star_add_airship_iv));
        View buy = RoomPrizePoolTest.waitForFragment(room, RoomStarAddAirshipFragment.class).getView();
        waitFor(() -> shows(buy, "购买 1 架飞船，需消耗 10 星币"));
        tap(buy.findViewById(R.id.purchase_iv));
        waitFor(() -> "余额不足，请先充值".equals(lastToast()));
        assertEquals(5, balance());
        assertFalse(star().getAsJsonObject("chips").has("10001"));
    }

    /** Rule: without airships nothing is dispatched: the count is refused ("剩余飞船数不足,请先兑换飞船") and no join is sent. */
    @Test
    public void noAirshipsNoDispatch() {
        LiveRoomActivity room = enterRoom();
        View game = openGame(room);
        tap(game.findViewById(R.id.star_venus_dispatch_iv));
        View dispatch = RoomPrizePoolTest.waitForFragment(room, RoomStarDispatchFragment.class).getView();
        tap(dispatch.findViewById(R.id.one_number_tv));
        waitFor(() -> "剩余飞船数不足,请先兑换飞船".equals(lastToast()));
        tap(dispatch.findViewById(R.id.srat_dispatch_iv));
        waitFor(() -> "请选择派遣的飞船数".equals(lastToast()));
        assertFalse(posted("luckyOdds/join"));
        assertEquals(0, star().getAsJsonArray("joins").size());
    }

    private static LiveRoomActivity enterRoom() {
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        return room;
    }

    /** The room's game button (shown: the room allows the game); the game's main page once the round is loaded. */
    private static View openGame(LiveRoomActivity room) {
        View button = room.findViewById(R.id.small_game_iv);
        waitFor(button::isShown);
        button.performClick();
        View game = RoomPrizePoolTest.waitForFragment(room, RoomStarGameMainFragment.class).getView();
        waitFor(() -> posted("luckyOdds/home") && ((TextView) game.findViewById(R.id.has_airship_number_tv)).getText().length() > 0);
        return game;
    }

    /** The game's notice 369 for the round: type 1 the airships fly, 2 the result is out. */
    private static void notice(int type, long playId) {
        StarGameData data = new StarGameData();
        data.type = type;
        data.playId = playId;
        RoomPrizePoolTest.notice(369, data);
    }

    private JsonObject star() {
        return server.store().getAsJsonObject("starGame");
    }

    private JsonObject round(int i) {
        return star().getAsJsonArray("rounds").get(i).getAsJsonObject();
    }

    private void join(long playId, int oddsId, int num) {
        JsonObject j = new JsonObject();
        j.addProperty("playId", playId);
        j.addProperty("userId", 10001);
        j.addProperty("oddsId", oddsId);
        j.addProperty("num", num);
        j.addProperty("chatroomId", 20002);
        star().getAsJsonArray("joins").add(j);
    }

    private JsonObject profile() {
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("users")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (p.get("userId").getAsLong() == 10001) return p;
        }
        throw new AssertionError();
    }

    private long balance() {
        return new java.math.BigDecimal(profile().get("balance").getAsString()).longValue();
    }
}
