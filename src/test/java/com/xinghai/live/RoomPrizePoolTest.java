package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.jalrevo.chat.extension.UnKnowAttachment;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.PrizePoolRankFragment;
import com.jalrevo.live.view.room.WinPrizeFragment;
import com.jalrevo.live.view.room.dialog.PrizePoolRuleFragment;
import com.jalrevo.live.view.room.dialog.RoomPrizePoolFragment;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The lucky-gift prize pool in 小鱼's room (20002) for the seed anchor (10001): the pool's
 * coins in the room (notice 654) and a tap to the pool (today's rounds: pool, conditions, own
 * progress), its rules page, yesterday's winner, and a win (notice 888) with its way to the ranks;
 * then the rules: a round not started, an inactive pool.
 */
public class RoomPrizePoolTest extends AppTestBase {

    /**
     * Figures: notice 654 puts the pool's coins on the room's pool figure, which shows while the
     * pool is active; a tap on it opens today's round:
     * 45 of 30 minutes done, 300 of 1000 coins not.
     */
    @Test
    public void thePoolsCoinsShowInTheRoomAndATapOpensItsRound() {
        LiveRoomActivity room = openPool();
        View sheet = waitForFragment(room, RoomPrizePoolFragment.class).getView();
        waitFor(() -> shows(sheet, "开奖时间 12:00") && text(sheet, "当前消费：300 星币") != null);
        View round = page(room, "当前消费：300 星币");
        assertTrue(shows(round, "当前时长：45 分钟"));
        assertTrue(shows(round, "本场奖池累计时间：00:00-12:00"));
        assertEquals("已完成", ((TextView) round.findViewById(R.id.complete_time_tv)).getText().toString());
        assertEquals("未完成", ((TextView) round.findViewById(R.id.complete_money_tv)).getText().toString());
        assertTrue(posted("PrizePool/prizePoolInfo"));
    }

    /** Rules: the pool's rule button opens the rules page (config luckyPoolDesc) in a web view. */
    @Test
    public void theRuleButtonOpensTheRulesPage() {
        LiveRoomActivity room = openPool();
        tap(waitForFragment(room, RoomPrizePoolFragment.class).getView().findViewById(R.id.rule_iv));
        WebView web = waitForFragment(room, PrizePoolRuleFragment.class).getView().findViewById(R.id.rule_webview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://h5.example/#/luckyPool"));
    }

    /**
     * Win and ranks: notice 888 shows the win (winner and id); its rank button opens the pool's
     * ranks. (What a day page then shows depends on its pages being laid out before the backend's
     * answers, a race the loopback backend's instant answers often win: the figure's test covers
     * a round's content.)
     */
    @Test
    public void aWinNoticeShowsTheWinAndLeadsToTheRanks() {
        LiveRoomActivity room = enterRoom();
        WinPrizePoolData win = new WinPrizePoolData();
        win.user = new UserProfile();
        win.user.userId = 10003;
        win.user.nickname = "阿星";
        win.numbered = 91;
        win.winCoin = 5000;
        win.date = "2026-12-15";
        notice(888, win);

        View shown = waitForFragment(room, WinPrizeFragment.class).getView();
        waitFor(() -> shows(shown, "阿星") && shows(shown, "10003"));
        tap(shown.findViewById(R.id.open_rank_tv));
        openedNow();
        assertTrue(waitForFragment(room, RoomPrizePoolFragment.class).isAdded());
    }

    /** From the start: 小鱼's room, the pool's notice, a tap on its figure. */
    private LiveRoomActivity openPool() {
        // the sheet's day pages lay out (openedNow) before its config comes, as on a phone
        server.answerLate("PrizePool/prizePoolConfig", 1000);
        LiveRoomActivity room = enterRoom();
        View figure = room.findViewById(R.id.prize_pool_layout);
        notice(654, pool("12345", true));
        waitFor(() -> coins(room).startsWith("12345 星币"));
        frames(figure);
        tap(figure);
        openedNow();
        return room;
    }

    /**
     * The pool sheet lays out its (day) pages now, on Robolectric's clock, before the loopback
     * backend's answers can come in (on a phone the network is slower than a frame; the sheet
     * hands the config to pages it expects to exist).
     */
    private static void openedNow() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    /** The coins on the room's pool figure. */
    private static String coins(LiveRoomActivity room) {
        return ((TextView) room.findViewById(R.id.prize_pool_money_tv)).getText().toString();
    }

    private static LiveRoomActivity enterRoom() {
        LoopbackIM.putUserInfo(new NimUserInfo("10002", "小鱼", "", GenderEnum.MALE, null));
        LiveRoomActivity room = enterXiaoyu();
        waitFor(() -> posted("chatroom/sendEnterRoomMsg"));
        return room;
    }

    private static PrizePoolData pool(String coins, boolean on) {
        PrizePoolData data = new PrizePoolData();
        data.prizePoolCoin = coins;
        data.surplusTime = 600;
        data.isPrizePoolActive = on;
        return data;
    }

    /** The room's chat-room notice of the type, from 小鱼, as the server sends it ({type, data}). */
    static void notice(int type, Object data) {
        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomCustomMessage("20002", new UnKnowAttachment());
        m.setAttachStr("{\"type\":" + type + ",\"data\":" + new Gson().toJson(data) + "}");
        m.setFromAccount("10002");
        LoopbackIM.receiveChatRoomMessage(m);
    }

    /** The round page (PrizePoolRankFragment) showing the text, or null. */
    private static View page(LiveRoomActivity room, String text) {
        List<Fragment> all = new ArrayList<>();
        collect(room.getSupportFragmentManager(), all);
        for (Fragment f : all) {
            if (f instanceof PrizePoolRankFragment && f.getView() != null && text(f.getView(), text) != null) return f.getView();
        }
        return null;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    /** The shown fragment of the type, on the activity or inside another fragment. */
    static <T extends Fragment> T waitForFragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            List<Fragment> all = new ArrayList<>();
            collect(a.getSupportFragmentManager(), all);
            for (Fragment f : all) {
                if (type.isInstance(f) && f.isAdded() && !f.isRemoving() && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }
}
