/*
 * Drives the app from SplashActivity through its password, SMS-code and third-party login screens,
 * then through the new user's profile form. Screens advance by polling: `waitFor` runs until a
 * condition holds, and `startNext` takes up the activity just launched. The `server` store's JSON
 * and the `MemoryModel` singleton hold the state that the checks read: users, issued codes,
 * uploads, and the stored profile and token. Toast checks depend on `ShadowToast.reset()` between
 * steps, so that each wait sees only the newest message.
 */
package com.xinghai.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.SplashActivity;
import com.jalrevo.live.view.login.CompletionUserActivity;
import com.jalrevo.live.view.login.LoginActivity;
import com.jalrevo.live.view.login.LoginWithIdActivity;
import com.jalrevo.live.view.login.LoginWithPhoneActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the app's start: the login screens, the session they store, and a first login's profile. */
public class LoginTest extends AppTestBase {

    /** The start after an earlier consent, up to the login screen. */
    private LoginActivity startToLogin() {
        // The consent flag has to be saved before the splash is built, because `setup()` runs the
        // splash's create, start and resume at once.
        MemoryModel.getInstance().saveBooleanValue("agreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return startNext(LoginActivity.class);
    }


    @Test
    public void passwordLoginKeepsTheSessionAndARestartGoesToMain() {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.login_user_ly).performClick();
        LoginWithIdActivity pwd = startNext(LoginWithIdActivity.class);
        // Before any typing, the login button is disabled and neither clear icon shows; typing a
        // phone and a password turns both on.
        assertFalse("the button waits for the phone and password", pwd.findViewById(R.id.open_login_iv).isEnabled());
        assertFalse("清除 waits for text", pwd.findViewById(R.id.input_id_empty).isShown() || pwd.findViewById(R.id.input_pwd_empty).isShown());
        type(pwd, R.id.input_id_ed, "13800000001");
        type(pwd, R.id.input_pwd_ed, "123456");
        assertTrue(pwd.findViewById(R.id.open_login_iv).isEnabled());
        assertTrue(pwd.findViewById(R.id.input_id_empty).isShown());
        // A click with the agreement box unticked only raises a toast. `waitForToast` also resets
        // the toasts, so later waits start empty.
        pwd.findViewById(R.id.open_login_iv).performClick();
        assertEquals("the agreement box comes first", "请勾选下方协议", waitForToast());
        pwd.findViewById(R.id.check_box).performClick();
        pwd.findViewById(R.id.open_login_iv).performClick();
        waitFor(pwd::isFinishing);
        assertTrue(routed("main"));
        assertEquals(10001, MemoryModel.getInstance().getUserProfile().userId);
        assertFalse(MemoryModel.getInstance().getToken().isEmpty());
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);

        // Only the IM session is logged out here. The second splash still finds the token and
        // profile in `MemoryModel`, and the test expects it to go to main and log the IM back in.
        org.robolectric.shadows.ShadowLog.clear();
        NIMClient.getService(AuthService.class).logout();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(again::isFinishing);
        assertTrue("a logged-in restart skips the login screens", routed("main"));
        assertFalse(routed("login"));
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
    }

    @Test
    public void wrongPasswordStaysWithItsMessage() {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.login_user_ly).performClick();
        LoginWithIdActivity pwd = startNext(LoginWithIdActivity.class);
        pwd.findViewById(R.id.check_box).performClick();
        type(pwd, R.id.input_id_ed, "13800000001");
        type(pwd, R.id.input_pwd_ed, "abc");
        pwd.findViewById(R.id.open_login_iv).performClick();
        // "abc" is three characters, fewer than the message's six, so it fails the format check.
        // "654321" passes that check and gets the server's wrong-password answer.
        assertEquals("请输入6-8位字母和数字组成的密码", waitForToast());
        type(pwd, R.id.input_pwd_ed, "654321");
        pwd.findViewById(R.id.open_login_iv).performClick();
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(pwd.isFinishing());
        // Both failures leave no profile stored.
        assertNull(MemoryModel.getInstance().getUserProfile());
    }

    @Test
    public void smsCodeLoginOfANewPhoneCompletesTheProfile() throws Exception {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.login_phone_ly).performClick();
        LoginWithPhoneActivity phone = startNext(LoginWithPhoneActivity.class);
        phone.findViewById(R.id.open_code_tv).performClick();
        // With the phone field still empty, the code button answers only with this toast.
        assertEquals("an empty phone gets no code", "请输入正确的手机号", waitForToast());
        type(phone, R.id.input_code_phone_ed, "13912345678");
        phone.findViewById(R.id.open_code_tv).performClick();
        // `server.smsCode` gives the code issued for that number, and stays null until the request
        // arrives.
        waitFor(() -> server.smsCode("13912345678") != null);
        waitFor(() -> ((TextView) phone.findViewById(R.id.open_code_tv)).getText().toString().startsWith("59"));
        // The countdown shows 59s first; idling 3.1 s lets three one-second ticks pass, so 59 − 3
        // = 56s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("the countdown runs", "56s", ((TextView) phone.findViewById(R.id.open_code_tv)).getText().toString());
        phone.findViewById(R.id.check_box).performClick();

        String code = server.smsCode("13912345678");
        // The chosen code always differs from the issued one: "1111" if the issued code is "0000",
        // otherwise "0000".
        type(phone, R.id.code_ed, code.equals("0000") ? "1111" : "0000");
        phone.findViewById(R.id.open_login_iv).performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNull(MemoryModel.getInstance().getUserProfile());

        type(phone, R.id.code_ed, code);
        phone.findViewById(R.id.open_login_iv).performClick();
        waitFor(phone::isFinishing);
        CompletionUserActivity completion = startNext(CompletionUserActivity.class);
        com.google.gson.JsonArray users = server.store().getAsJsonArray("users");
        // The newest entry in `users` is the account this login just created. Its profile object
        // is read again below as the server writes the avatar, age, nickname and gender into it.
        com.google.gson.JsonObject added = users.get(users.size() - 1).getAsJsonObject().getAsJsonObject("profile");
        // the avatar: from the album, uploaded, and saved with the profile
        tap(completion.findViewById(R.id.photo_layout));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        chooseInDialog("去相册选择");
        File photo = fileOnPhone("me.jpg", 3000);
        // A 3000-byte file is put on the device, and `pick` hands it to the screen as the album's
        // choice.
        pick(completion, photo);
        waitFor(() -> !added.get("avatar").getAsString().isEmpty());
        answersIn(); // the screen has the saved avatar's answer before the person goes on
        waitFor(() -> showsPicture(completion.findViewById(com.xinghai.live.R.id.user_head)));
        // The bytes stored under the saved avatar's name must equal the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(added.get("avatar").getAsString()));
        // the birthday, picked on the wheel: the server answers the age it gives
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(completion.findViewById(R.id.birthday_layout));
        com.jalrevo.live.databinding.ViewDatePickerBinding date = com.jalrevo.live.databinding.DialogDateTimePickerBinding
                .bind(RoomPrizePoolTest.waitForFragment(completion, com.jalrevo.live.custom.DateTimePickerDialog.class).getView()).viewDatePicker;
        // The year wheel starts at the current year minus 100. With current year Y, the value 2000
        // − (Y − 100) lands on 2000.
        date.dpvYear.setValue(2000 - (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 100));
        // The month and day wheels count from zero: 5 + 1 = 6 and 14 + 1 = 15, which gives
        // 2000/06/15.
        date.dpvMonth.setValue(5);
        date.dpvDay.setValue(14);
        assertTrue(date.dpvMonth.getWidth() > 0 && date.dpvDay.getWidth() > 0); // the wheels stand side by side
        tap(date.tvConfirm);
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("2000/06/15", ((TextView) completion.findViewById(R.id.birthday_tv)).getText().toString());
        assertEquals(java.time.Period.between(java.time.LocalDate.of(2000, 6, 15), java.time.LocalDate.now()).getYears(), added.get("age").getAsInt());
        type(completion, R.id.nick_ed, "新用户");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a person's pause: quick taps are dropped
        completion.findViewById(R.id.check_f_iv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The nickname, the `check_f_iv` tap and this step are checked together below: nickname
        // "新用户", gender 2, and the avatar the screen holds in `icon`.
        completion.findViewById(R.id.competion_user_next_iv).performClick();
        waitFor(completion::isFinishing);
        assertTrue(routed("main"));
        assertEquals("新用户", added.get("nickname").getAsString());
        assertEquals(2, added.get("gender").getAsInt());
        assertEquals(completion.icon, added.get("avatar").getAsString());
    }

    @Test
    public void weChatAndQqSignInShowTheirFailure() {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.login_wx_ll).performClick();
        assertEquals("请勾选下方协议", waitForToast());
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.login_wx_ll).performClick();
        // After the agreement box is ticked, WeChat sign-in fails with this toast.
        waitFor(() -> "登录失败".equals(lastToast()));
        // Resetting the toasts here means the QQ wait cannot match the earlier WeChat toast.
        ShadowToast.reset();
        login.findViewById(R.id.login_qq_iv).performClick();
        waitFor(() -> "登录失败".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertNull(MemoryModel.getInstance().getUserProfile());
    }

    /**
     * Waits for any toast, returns its text and clears the toasts, so the next check starts with
     * none.
     */
    private static String waitForToast() {
        waitFor(() -> lastToast() != null);
        String text = lastToast();
        ShadowToast.reset();
        return text;
    }
}
