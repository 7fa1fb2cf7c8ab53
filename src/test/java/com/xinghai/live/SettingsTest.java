/*
 * These tests drive the settings screens through the UI and check the results in the server store
 * and in MemoryModel. Most tests enter through openSettings, which logs in, opens the me tab and
 * clicks its "设置" row. menuRow finds rows by an exact label over the TextViews that labels
 * collects depth-first. The youngsters tests chain password screens through enterPassword, and
 * each one asserts the step type before typing. The phone tests use sendCode to fetch the SMS code
 * the server recorded for a number. Where the app's own checks refuse an input, a test asserts the
 * toast, that the screen stays open and that the store did not change.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.auth.BinDingPhoneActivity;
import com.jalrevo.live.view.auth.PhoneStatusActivity;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.setting.AccountActivity;
import com.jalrevo.live.view.setting.BackListActivity;
import com.jalrevo.live.view.setting.FeedbackActivity;
import com.jalrevo.live.view.setting.SettingActivity;
import com.jalrevo.live.view.setting.youngsters.YoungstersActivity;
import com.jalrevo.live.view.setting.youngsters.YoungstersCloseActivity;
import com.jalrevo.live.view.setting.youngsters.YoungstersStatusActivity;
import java.util.Collections;
import org.junit.Test;

/**
 * From the me tab's settings: the block list, feedback, youngsters mode and the bound
 * phone; the youngsters password rules and a refused feedback.
 */
public class SettingsTest extends AppTestBase {

    /** Logged in, the me tab, then its "设置" entry. */
    private static SettingActivity openSettings() {
        // Every settings test starts here, so each one begins logged in with the me tab open.
        MainActivity main = startLoggedIntoMain();
        View root = main.getWindow().getDecorView();
        openTab(main, R.id.rl_mine);
        // The row search below only runs once the tab's content shows this text, so it does not
        // search a tab that has not filled in yet.
        waitFor(() -> shows(root, "星海主播"));
        menuRow(root, "设置").performClick();
        return startNext(SettingActivity.class);
    }

    /** The me tab's menu row whose label is exactly the text ("设置", not "美颜设置"). */
    private static View menuRow(View root, String label) {
        // contentEquals compares the whole label, so "美颜设置" never matches "设置". isShown skips
        // labels on hidden views, and the first visible match wins.
        for (TextView t : labels(root, new java.util.ArrayList<>())) {
            if (label.contentEquals(t.getText()) && t.isShown()) return row(t, label);
        }
        // A missing row fails the test at once with its label, instead of producing a null click
        // later.
        throw new AssertionError("no menu row " + label);
    }

    /**
     * The walk is pre-order and recursive: a view is added before its children, and the same list
     * collects every result and is returned.
     */
    private static java.util.List<TextView> labels(View v, java.util.List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) labels(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The password screen of the step, with the password typed and next tapped. */
    private static YoungstersStatusActivity enterPassword(String step, String password) {
        YoungstersStatusActivity status = startNext(YoungstersStatusActivity.class);
        // The type is checked before typing, so a flow that lands on the wrong password step fails
        // here and not at a later toast.
        assertEquals(step, status.type);
        type(status, R.id.input_code_edit, password);
        tap(status.findViewById(R.id.next_tv));
        // The screen is returned so the caller can check whether it stayed open and what it holds
        // after the tap.
        return status;
    }

    /** From settings: youngsters mode on with the password. */
    private static void turnYoungstersOn(SettingActivity settings, String password) {
        tap(settings.findViewById(R.id.youngsters_layout));
        YoungstersActivity entry = startNext(YoungstersActivity.class);
        assertTrue(shows(entry.getWindow().getDecorView(), "开启青少年模式"));
        tap(entry.findViewById(R.id.open_youngsters));
        // The same password is entered at the set-up step and again at the confirm step. The flow
        // counts as done only when the on-toast appears.
        enterPassword(YoungstersStatusActivity.TYPE_SET_UP, password);
        enterPassword(YoungstersStatusActivity.TYPE_AGAIN_SET_UP, password);
        waitFor(() -> "青少年模式已开启".equals(lastToast()));
    }

    @Test
    public void blockListShowsBlockedUsersAndRemoveUnblocks() {
        // The test keeps this array object and puts that same object into the store. The checks on
        // blocks further down therefore see whatever the server changed in place.
        JsonArray blocks = new JsonArray();
        blocks.add(10003);
        blocks.add(10002);
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().add("blocks", blocks);
        openSettings();
        // the settings row opens the web page of the list (SettingActivity); the native screen is route back_list
        RouterUtil.route(ActivityType.back_list);
        BackListActivity list = startNext(BackListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> shows(root, "阿星") && shows(root, "小鱼"));

        // Only the row of the first listed user is removed, so the other blocked user must stay on
        // screen.
        tap(text(row(root, "阿星"), "移除"));
        waitFor(() -> !shows(root, "阿星"));
        assertTrue(shows(root, "小鱼"));
        assertEquals(1, blocks.size());
        // Of the two ids added in order, only 10002 remains, at index 0.
        assertEquals(10002, blocks.get(0).getAsInt());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        tap(openSettings().findViewById(R.id.feedback_layout));
        FeedbackActivity feedback = startNext(FeedbackActivity.class);
        type(feedback, R.id.nick_ed, "希望增加夜间模式");
        tap(feedback.findViewById(R.id.update));
        waitFor(feedback::isFinishing);
        // Both the screen finishing and the success toast are awaited, and then the first stored
        // feedback must hold the typed text.
        waitFor(() -> "提交成功".equals(lastToast()));
        assertEquals("希望增加夜间模式", server.store().getAsJsonArray("feedbacks").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void refusedFeedbackKeepsTheScreenWithTheReason() {
        tap(openSettings().findViewById(R.id.feedback_layout));
        FeedbackActivity feedback = startNext(FeedbackActivity.class);
        // The first submit has empty text and must be refused with its toast.
        tap(feedback.findViewById(R.id.update));
        waitFor(() -> "请输入功能建议".equals(lastToast()));

        // 51 copies of one character is one more than the 50 allowed by the refusal text, so this
        // submit must also be refused.
        type(feedback, R.id.nick_ed, String.join("", Collections.nCopies(51, "长")));
        tap(feedback.findViewById(R.id.update));
        waitFor(() -> "反馈内容不能超过50字".equals(lastToast()));
        assertFalse(feedback.isFinishing());
        // The has check covers a store that never got a "feedbacks" key, so both "no key" and
        // "empty list" pass.
        assertFalse(server.store().has("feedbacks") && server.store().getAsJsonArray("feedbacks").size() > 0);
    }

    @Test
    public void youngstersModeOnBlocksTheWalletAndItsPasswordTurnsItOff() {
        SettingActivity settings = openSettings();
        turnYoungstersOn(settings, "1234");
        // The close screen started after turning the mode on is kept, and the test taps its close
        // button later to switch the mode off.
        YoungstersCloseActivity close = startNext(YoungstersCloseActivity.class);
        // The youngsters password is stored in MemoryModel under the key "password"; the mode
        // counts as on while this value is present.
        assertEquals("1234", MemoryModel.getInstance().getString("password"));

        // while on, the me tab's wallet refuses (the gift, recharge and input paths read the same "password")
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        openTab(main, R.id.rl_mine);
        waitFor(() -> shows(root, "我的钱包"));
        tap(menuRow(root, "我的钱包"));
        waitFor(() -> "青少年模式下不允许充值".equals(lastToast()));
        // The wallet tap must show the refusal and must not open the payment route.
        assertFalse(routed("payweb"));

        tap(settings.findViewById(R.id.youngsters_layout));
        YoungstersActivity entry = startNext(YoungstersActivity.class);
        assertTrue(shows(entry.getWindow().getDecorView(), "关闭青少年模式"));
        // With the mode on, the entry screen offers only the close label.
        assertFalse(shows(entry.getWindow().getDecorView(), "开启青少年模式"));

        // The close goes through the screen kept earlier, and then the same password must be
        // entered at the input step.
        tap(close.findViewById(R.id.youngsters_close));
        YoungstersStatusActivity input = enterPassword(YoungstersStatusActivity.TYPE_INPUT, "1234");
        waitFor(() -> "青少年模式已关闭".equals(lastToast()));
        assertTrue(input.isFinishing() && close.isFinishing());
        // Turning the mode off clears the stored password to an empty string and routes back to
        // main.
        assertEquals("", MemoryModel.getInstance().getString("password"));
        assertTrue(routed("main"));
    }

    @Test
    public void youngstersPasswordRules() {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.youngsters_layout));
        tap(startNext(YoungstersActivity.class).findViewById(R.id.open_youngsters));
        // A three-character password is refused at the set-up step, so the same screen is reused
        // for the accepted "1234".
        YoungstersStatusActivity setUp = enterPassword(YoungstersStatusActivity.TYPE_SET_UP, "123");
        waitFor(() -> "请输入密码".equals(lastToast()));
        type(setUp, R.id.input_code_edit, "1234");
        tap(setUp.findViewById(R.id.next_tv));
        YoungstersStatusActivity again = enterPassword(YoungstersStatusActivity.TYPE_AGAIN_SET_UP, "4321");
        waitFor(() -> "请输入一样的密码".equals(lastToast()));
        assertFalse(again.isFinishing());
        // The confirm screen carries the first entry, "1234", and compares against it. The typed
        // "4321" does not match, so nothing is stored yet.
        assertEquals("1234", again.password);
        assertTrue(com.jalrevo.common.utils.StringUtils.isEmptyStr(MemoryModel.getInstance().getString("password")));

        type(again, R.id.input_code_edit, "1234");
        tap(again.findViewById(R.id.next_tv));
        // The matching retype turns the mode on and opens the close screen, which is then used to
        // try a wrong password.
        tap(startNext(YoungstersCloseActivity.class).findViewById(R.id.youngsters_close));
        YoungstersStatusActivity input = enterPassword(YoungstersStatusActivity.TYPE_INPUT, "4321");
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(input.isFinishing());
        // A wrong password keeps the input screen open and leaves the stored password unchanged.
        assertEquals("1234", MemoryModel.getInstance().getString("password"));
        tap(input.findViewById(R.id.forget_tv));
        assertTrue(routed("forget"));
    }

    @Test
    public void accountPhoneRowChangesTheBoundPhoneWithAnSmsCode() {
        tap(openSettings().findViewById(R.id.account_layout));
        AccountActivity account = startNext(AccountActivity.class);
        // The bound phone 13800000001 is shown masked, with the first three and the last four
        // digits kept: 138****0001.
        waitFor(() -> shows(account.getWindow().getDecorView(), "138****0001"));
        tap(account.findViewById(R.id.phone_layout));
        BinDingPhoneActivity change = startNext(BinDingPhoneActivity.class);
        assertEquals(BinDingPhoneActivity.TYPE_UPDATE, change.type);
        // The update flow first proves ownership of the current phone with its code, and only then
        // opens a second screen in binding mode.
        sendCode(change, "13800000001");
        BinDingPhoneActivity bind = startNext(BinDingPhoneActivity.class);
        assertEquals(BinDingPhoneActivity.TYPE_BINDING, bind.type);
        assertTrue(shows(bind.getWindow().getDecorView(), "绑定手机号"));
        // The new phone, with its own code, becomes the account's
        type(bind, R.id.input_code_phone_ed, "13900000009");
        sendCode(bind, "13900000009");
        waitFor(() -> "绑定手机号成功".equals(lastToast()));
        assertEquals("13900000009", myPhone());
    }

    @Test
    public void phoneStatusShowsTheMaskedPhoneAndUnbindingClosesIt() {
        openSettings();
        // The phone status screen is reached by routing straight to it with the phone as an extra,
        // since no settings row is used here.
        RouterUtil.route(ActivityType.phone_status, Collections.singletonMap("phone", "13800000001"));
        PhoneStatusActivity status = startNext(PhoneStatusActivity.class);
        View root = status.getWindow().getDecorView();
        assertTrue(shows(root, "138****0001"));
        tap(status.findViewById(R.id.relieve_phone));
        BinDingPhoneActivity unbind = startNext(BinDingPhoneActivity.class);
        assertEquals(BinDingPhoneActivity.TYPE_RELIEVE, unbind.type);
        sendCode(unbind, "13800000001");
        // A successful unbind finishes both the unbind screen and the status screen beneath it.
        waitFor(() -> status.isFinishing() && unbind.isFinishing());
        waitFor(() -> "解除绑定成功".equals(lastToast()));
        assertEquals("", myPhone());
    }

    private String myPhone() {
        // The phone is read from profile.mobile of the first stored user, so it reflects what the
        // server saved after a bind or an unbind.
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile").get("mobile").getAsString();
    }

    /** Asks for a code, types the one the stand-in sent, taps next. */
    private void sendCode(BinDingPhoneActivity screen, String phone) {
        tap(screen.findViewById(R.id.open_code_tv));
        // The wait lasts until the server has recorded a code for this exact phone and the success
        // toast shows, so the code read next is never null.
        waitFor(() -> server.smsCode(phone) != null && "获取验证码成功".equals(lastToast()));
        type(screen, R.id.code_ed, server.smsCode(phone));
        tap(screen.findViewById(R.id.next));
        // Either outcome ends the wait. An update opens a further screen, while bind and unbind
        // finish their screen.
        waitFor(() -> screen.isFinishing() || shadowNextStarted());
    }

    private static boolean shadowNextStarted() {
        // peekNextStartedActivity does not remove the intent, so a following startNext can still
        // take it.
        return org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .peekNextStartedActivity() != null;
    }
}
