package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.auth.UserAuthActicity;
import com.jalrevo.live.view.main.MainActivity;
import org.junit.Test;

/**
 * J43: real-name verification. With none submitted, the home tab's start-live button sends the
 * anchor to the verification screen (/activity/user_auth, UserAuthActicity); name + ID number on
 * the phone page pass it, and the status then holds. The ID number rule (IdcardUtils) as the
 * screen applies it.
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
}
