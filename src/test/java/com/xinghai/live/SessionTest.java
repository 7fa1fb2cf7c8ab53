/*
 * Each test first rebuilds a logged-in restart. It saves a token, a profile, the IM account and
 * the IM token into MemoryModel, starts SplashActivity, and waits for the splash to finish and for
 * the IM client to report LOGINED. It then ends the session one way and checks the shared outcome:
 * the app routes to the splash, the token is blank, the profile is gone and the IM client is no
 * longer logged in. One test also sends a stale notice and a malformed notice, and checks that
 * neither ends the session.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.SplashActivity;
import com.jalrevo.live.view.setting.SettingActivity;
import com.netease.nimlib.sdk.LoopbackIM;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A session ends by the user's logout, by the server's notice 660092, or by a login elsewhere. */
public class SessionTest extends AppTestBase {

    /** A restart with a kept session (password login against the stand-in backend beforehand). */
    private void startLoggedIn() {
        // All saved values are written before SplashActivity is built below, so the splash sees a
        // logged-in state from its first read.
        MemoryModel.getInstance().saveBooleanValue("agreement", true);
        // The profile and the IM account id come from the first user in the server store, so the
        // saved session matches a user the server knows.
        JsonObject user = server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        com.jalrevo.common.data.UserProfile profile = new com.google.gson.Gson().fromJson(user.get("profile"), com.jalrevo.common.data.UserProfile.class);
        MemoryModel.getInstance().setToken("kept-token");
        MemoryModel.getInstance().setUserProfile(profile);
        MemoryModel.getInstance().setNimAccId(user.get("yunxinAccid").getAsString());
        MemoryModel.getInstance().setNimToken("kept-im-token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishing is awaited first; the IM login is awaited after it, and only then
        // does the test count the session as up.
        waitFor(splash::isFinishing);
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        // Later log checks then see only what the test itself triggers.
        ShadowLog.clear();
    }

    private static void assertLoggedOutToTheStart() {
        waitFor(() -> routed("splash"));
        // A null token is mapped to "", so the check passes whether logout clears the token to
        // null or to an empty string.
        assertEquals("", MemoryModel.getInstance().getToken() == null ? "" : MemoryModel.getInstance().getToken());
        assertNull(MemoryModel.getInstance().getUserProfile());
        // This is checked by waiting rather than asserted, and last, because the IM status is read
        // only after the routing has been seen.
        waitFor(() -> NIMClient.getStatus() != StatusCode.LOGINED);
    }

    @Test
    public void serverNotice660092ShowsItsTextAndLogsOut() {
        startLoggedIn();
        CustomNotification notice = new CustomNotification();
        // The JSON carries the type and a data.text field; that text is what the toast must show
        // after logout.
        notice.setContent("{\"type\":660092,\"data\":{\"text\":\"账号已被封禁\"}}");
        LoopbackIM.receiveCustomNotification(notice);
        assertLoggedOutToTheStart();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.jalrevo.common.R.id.toast_tip_text);
        assertEquals("账号已被封禁", toast.getText().toString());
    }

    @Test
    public void staleOrUnknownNoticesLeaveTheSession() {
        startLoggedIn();
        CustomNotification old = new CustomNotification();
        old.setContent("{\"type\":660092,\"data\":{\"text\":\"old\"}}");
        // The notice has the same type but a time 60 000 ms in the past, so it must be ignored and
        // must not end the session.
        old.setTime(System.currentTimeMillis() - 60_000);
        LoopbackIM.receiveCustomNotification(old);
        CustomNotification broken = new CustomNotification();
        // This content is not JSON at all, so it must be ignored without ending the session.
        broken.setContent("not json");
        LoopbackIM.receiveCustomNotification(broken);
        waitFor(() -> true);
        assertTrue(!routed("splash"));
        // The token must still be the value saved in startLoggedIn, which proves that neither
        // notice cleared it.
        assertEquals("kept-token", MemoryModel.getInstance().getToken());
    }

    @Test
    public void loginOnAnotherDeviceLogsOut() {
        startLoggedIn();
        LoopbackIM.kickOut();
        assertLoggedOutToTheStart();
    }

    @Test
    public void settingsLogoutEndsTheSession() {
        startLoggedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.logout_tv));
        assertLoggedOutToTheStart();
    }
}
