package com.xinghai.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.auth.ArtificialAuthFragment;
import com.jalrevo.live.view.auth.RealNameActivity;
import com.jalrevo.live.view.auth.UserAuthActicity;
import com.jalrevo.live.view.main.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/**
 * Real-name verification. With none submitted, the home tab's start-live button sends the
 * anchor to the verification screen (/activity/user_auth, UserAuthActicity); name + ID number on
 * the phone page pass it, and the status then holds; the manual page sends its uploaded photos for
 * review, and a photo picked while the page was built again still goes up. The ID number rule
 * (IdcardUtils) as the screen applies it.
 */
public class AuthTest extends AppTestBase {
    private MainActivity main;

    private JsonObject profile() {
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
    }

    /** Not verified yet (4), beauty resources in place: start live opens the verification screen. */
    private UserAuthActicity openVerification() {
        profile().addProperty("realnameAuthStatus", 4);
        MemoryModel.getInstance().saveBooleanValue("BEAUTY_TX_LIC_TENCENT", true);
        main = startLoggedIntoMain();
        main.findViewById(R.id.open_room).performClick();
        waitFor(() -> routed("user_auth"));
        return startNext(UserAuthActicity.class);
    }

    private static void submit(UserAuthActicity screen, String name, String id) {
        screen.<TextView>findViewById(R.id.name_ed).setText(name);
        screen.<TextView>findViewById(R.id.id_ed).setText(id);
        tap(screen.findViewById(R.id.submit));
    }

    @Test
    public void nameAndIdNumberPassVerificationFromStartLive() {
        UserAuthActicity screen = openVerification();
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, "手机认证") && shows(root, "人工认证") && shows(root, "提交"));
        submit(screen, "张三", "11010519491231002x");
        waitFor(screen::isFinishing);
        waitFor(() -> "提交成功".equals(lastToast()));

        main.findViewById(R.id.open_room).performClick();
        waitFor(() -> "认证家族主播才可开播".equals(lastToast()));
        openTab(main, R.id.rl_mine);
        View me = main.getWindow().getDecorView();
        waitFor(() -> shows(me, "实名认证"));
        row(me, "实名认证").performClick();
        waitFor(() -> "实名认证已通过".equals(lastToast()));
    }

    /** The manual page: the ID card's two sides and the held card, each picked and uploaded, go with the name and number for review. */
    @Test
    public void theManualPathSendsItsUploadedPhotosForReview() throws Exception {
        UserAuthActicity screen = openVerification();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(screen.findViewById(R.id.artificial_layout));
        View manual = manual(screen);
        int[] slots = {R.id.front_iv, R.id.reverse_iv, R.id.hold_iv};
        File[] photos = new File[slots.length];
        for (int i = 0; i < slots.length; i++) {
            if (i > 0) Thread.sleep(800); // the gallery opens again only 0.8 s after it last did
            shadowOf(Looper.getMainLooper()).idle();
            tap(manual.findViewById(slots[i]));
            pick(screen, photos[i] = fileOnPhone("id" + i + ".jpg", 3000));
            // the wait sign stays until the photo is up
            waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("IOSHudAlert") == null);
        }
        manual.<TextView>findViewById(R.id.name_ed).setText("张三");
        manual.<TextView>findViewById(R.id.id_ed).setText("11010519491231002x");
        tap(manual.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        assertEquals(2, profile().get("realnameAuthStatus").getAsInt());
        for (int i = 0; i < slots.length; i++) {
            String url = profile().getAsJsonArray("authImages").get(i).getAsJsonObject().get("url").getAsString();
            assertArrayEquals(Files.readAllBytes(photos[i].toPath()), uploaded(url));
        }
    }

    /** The page is built again while the gallery is open (turned sideways, or let go by the system): the picked photo still goes up into its slot. */
    @Test
    public void aPhotoPickedWhileThePageWasBuiltAgainGoesUp() throws Exception {
        UserAuthActicity screen = openVerification();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(screen.findViewById(R.id.artificial_layout));
        Thread.sleep(800); // the gallery opens only 0.8 s after it last did (another test's tap)
        tap(manual(screen).findViewById(R.id.front_iv));
        shadowOf(Looper.getMainLooper()).idle();
        UserAuthActicity again = rebuilt(screen);
        pick(again, fileOnPhone("id0.jpg", 3000));
        waitFor(() -> showsPicture(manual(again).findViewById(R.id.front_iv)));
    }

    /** The manual page's view. */
    private static View manual(UserAuthActicity screen) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArtificialAuthFragment).findFirst().get().getView();
    }

    @Test
    public void aWrongIdNumberIsRefusedOnTheScreen() {
        UserAuthActicity screen = openVerification();
        submit(screen, "张三", "110105194912310021");
        waitFor(() -> "请填写正确的身份证号".equals(lastToast())); // wrong check character
        submit(screen, "", "11010519491231002X");
        waitFor(() -> "请填写姓名".equals(lastToast()));
        submit(screen, "张三", "110105209912310029");
        waitFor(() -> "请填写正确的身份证号".equals(lastToast())); // a birth date to come
        assertFalse(screen.isFinishing());
        assertEquals(4, profile().get("realnameAuthStatus").getAsInt());
    }

    /** The start-live check screen a notice links to (/activity/real_name): its 《主播开播协议》 opens the config's page. */
    @Test
    public void theStartLiveAgreementOpensItsPage() {
        JsonObject notice = server.store().getAsJsonArray("sysNotices").get(0).getAsJsonObject().deepCopy();
        notice.addProperty("id", 50009);
        notice.addProperty("description", "开播前请完成认证，点击查看");
        notice.addProperty("router", "arouter://xg/activity/real_name");
        server.store().getAsJsonArray("sysNotices").add(notice);
        openSystemNotice("开播前请完成认证，点击查看");
        tap(startNext(RealNameActivity.class).findViewById(R.id.agreement_tv));
        assertTrue(routed("web?url=" + android.net.Uri.encode(server.store().getAsJsonObject("config").get("beginToShow").getAsString())));
    }
}
