/*
 * Launches the splash activity and checks what follows from the stored agreement flag and session.
 * On a first launch the agreement dialog shows and nothing goes on. Agreeing with the box ticked
 * stores the flag and leads to the login route. Refusing finishes the splash with no route. A
 * launch that finds the flag, a token and a profile already stored goes straight to main.
 * agreement() is how each test finds the dialog.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.view.SplashActivity;
import com.jalrevo.live.view.splash.AgreementDialog;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The splash, the privacy agreement and the session's route. */
public class StartTest extends AppTestBase {

    /**
     * Returns null unless the fragment tagged "dialog" is an AgreementDialog. Tests use this to
     * wait until the dialog appears, or to assert that it never did.
     */
    private static AgreementDialog agreement(SplashActivity splash) {
        Fragment f = splash.getSupportFragmentManager().findFragmentByTag("dialog");
        return f instanceof AgreementDialog ? (AgreementDialog) f : null;
    }

    @Test
    public void firstLaunchShowsAgreementAndAgreeGoesOnToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> agreement(splash) != null);
        View dialog = agreement(splash).getView();
        assertFalse("nothing goes on before consent", splash.isFinishing());

        dialog.findViewById(com.jalrevo.live.R.id.consent_iv).performClick();
        // Consenting without the box ticked leaves the flag at its default of false.
        assertFalse("consent needs the box ticked", MemoryModel.getInstance().getBooleanValue("agreement", false));

        dialog.findViewById(com.jalrevo.live.R.id.check_box).performClick();
        dialog.findViewById(com.jalrevo.live.R.id.consent_iv).performClick();
        assertTrue(MemoryModel.getInstance().getBooleanValue("agreement", false));
        // Once the splash finishes, the test checks the login route, the cached check-in config,
        // the gift counts read in order, and that a device id is set.
        waitFor(splash::isFinishing);
        assertTrue("no session: the login route", routed("login"));
        assertEquals("the config the check-in answered is kept", "http://h5.example/#/moneybag", ConfigUtil.getCachedValue("moneybag"));
        assertEquals(List.of(1, 10, 66, 99, 188, 520, 1314), ConfigUtil.getList(Integer.class, "giftSendCount"));
        assertTrue("device ids are collected after consent", HttpUtils.getInstance().androidId != null);
    }

    @Test
    public void secondLaunchSkipsAgreementAndSessionGoesToMain() {
        // The flag, token and empty profile are stored before the splash is built, so it finds
        // them as it starts.
        MemoryModel.getInstance().saveBooleanValue("agreement", true);
        MemoryModel.getInstance().setToken("token-1");
        MemoryModel.getInstance().setUserProfile(new com.jalrevo.common.data.UserProfile());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> controller.get().isFinishing());
        assertNull(agreement(controller.get()));
        assertTrue(routed("main"));
    }

    @Test
    public void disagreeLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> agreement(splash) != null);
        agreement(splash).getView().findViewById(com.jalrevo.live.R.id.disagree_tv).performClick();
        assertTrue(splash.isFinishing());
        // The read defaults to true, so this passes only if disagreeing actually stores false, not
        // if it leaves the key unset.
        assertFalse(MemoryModel.getInstance().getBooleanValue("agreement", true));
        assertFalse(routed("login") || routed("main"));
    }
}
