/*
 * Logs in, opens the me tab, and checks its counts, menus and the settings, account, general,
 * permission and about screens. `me()` and `settings()` chain the navigation. `menu()` finds a row
 * by its exact label, and `on()` reads a `SwitchView`'s state by reflection. Seed data comes from
 * the `server` store, which tests change before navigating and read afterwards. The very tall
 * screen set for the class gives the menu list room, since `menu()` only searches rows the
 * RecyclerView has laid out as children.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.jalrevo.common.view.SwitchView;
import com.jalrevo.http.api.Domain;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.setting.AboutAppActivity;
import com.jalrevo.live.view.setting.AccountActivity;
import com.jalrevo.live.view.setting.CurrencyActivity;
import com.jalrevo.live.view.setting.PermissionActivity;
import com.jalrevo.live.view.setting.SettingActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The me tab's header and menus, and the settings, account, general settings,
 * permission and about screens reached from it.
 */
@Config(qualifiers = "h4000dp")
public class MeTest extends AppTestBase {

    private static View me() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_mine);
        View root = main.getWindow().getDecorView();
        // "星海主播" appearing shows that the header has loaded the logged-in user.
        waitFor(() -> shows(root, "星海主播"));
        return root;
    }

    private static SettingActivity settings() {
        View root = me();
        tap(menu(root, "设置"));
        return startNext(SettingActivity.class);
    }

    /** The menu row whose label is exactly the text ("设置" is also in "美颜设置"). */
    private static View menu(View root, String label) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.rv_setting_function);
        // An exact `contentEquals` match keeps "设置" from matching "美颜设置". If no laid-out child
        // matches, the method throws an `AssertionError`.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_function_name);
            if (label.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no menu row " + label);
    }

    private static boolean on(View item) {
        // `find` takes the first `SwitchView` under the row, and its private field `opened` holds
        // the on state.
        return ReflectionHelpers.getField(find(item, SwitchView.class), "opened");
    }

    /** The counts are the store's follows (阿星 follows back: two fans, two friends); the menus open their pages. */
    @Test
    public void meShowsTheCountsAndItsMenusRoute() {
        // The store's third user now follows 10001 back. Per the method's comment this makes two
        // fans and two friends.
        server.store().getAsJsonArray("users").get(2).getAsJsonObject().getAsJsonArray("follows").add(10001);
        View root = me();
        waitFor(() -> "2".contentEquals(((TextView) root.findViewById(R.id.tv_fans)).getText()));
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_friend_num)).getText().toString());
        assertEquals("1000", ((TextView) root.findViewById(R.id.me_coin_tv)).getText().toString());

        tap(menu(root, "实名认证"));
        waitFor(() -> "实名认证已通过".equals(lastToast()));
        tap(row(root, "账号安全"));
        assertTrue(routed("account"));
        tap(row(root, "我的钱包"));
        assertTrue(routed("payweb"));
        tap(menu(root, "关于我们"));
        assertTrue(routed("about_app"));
        // the pages the app's config links
        com.google.gson.JsonObject config = server.store().getAsJsonObject("config");
        tap(row(root, "我的背包"));
        assertTrue(routed("web?url=" + android.net.Uri.encode(config.get("myOutfit").getAsString())));
        tap(row(root, "直播数据"));
        assertTrue(routed("web?url=" + android.net.Uri.encode(config.get("mylive").getAsString())));
        tap(menu(root, "主播中心"));
        assertTrue(routed("web?url=" + android.net.Uri.encode(config.get("anchorCenter").getAsString())));
        tap(root.findViewById(R.id.pearl_container_rl));
        assertTrue(routed("web?url=" + android.net.Uri.encode(config.get("myIncome").getAsString())));
        tap(root.findViewById(R.id.noble_container_rl));
        assertTrue(routed("web?url=" + android.net.Uri.encode(config.get("nobleCenter").getAsString())));
    }

    @Test
    public void realnameUnderReviewOnlyTellsSo() {
        // Status 2 makes the 实名认证 menu give the under-review toast instead of the approved one.
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile").addProperty("realnameAuthStatus", 2);
        View root = me();
        tap(menu(root, "实名认证"));
        waitFor(() -> "实名认证审核中".equals(lastToast()));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        java.io.File cached = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "me-menu.bin");
        // 1536 bytes of zeros: 1536 / 1024 = 1.5, so the cache row reads "1.50KB".
        java.nio.file.Files.write(cached.toPath(), new byte[1536]);
        SettingActivity settings = settings();
        View cache = settings.findViewById(R.id.cache_layout);
        assertTrue(shows(cache, "1.50KB"));
        tap(cache);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The tap goes to the text's parent, the dialog row that takes the click.
        tap((View) text(dialog, "清理缓存").getParent());
        // The success toast appears only after a second of idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("缓存清理成功", lastToast());
        // Clearing empties the size to "0K" and deletes the file.
        assertTrue(shows(cache, "0K"));
        assertTrue(!cached.exists());

        tap(settings.findViewById(R.id.logout_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(routed("splash"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountShowsTheMaskedPhoneAndOpensCancellation() {
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.account_layout));
        AccountActivity account = startNext(AccountActivity.class);
        View root = account.getWindow().getDecorView();
        // The seed phone 13800000001 shows with its first three and last four digits kept.
        waitFor(() -> shows(root, "138****0001"));
        tap(account.findViewById(R.id.cancellation_layout));
        assertTrue(routed("web"));
    }

    @Test
    public void currencyShowsAndSetsTheLocationSwitchAndTheBeautyEngine() {
        int beauty = Domain.BEAUTY_TYPE;
        // `BEAUTY_TYPE` is a static field, so it is restored in `finally` even when an assertion
        // fails, and later tests see the old value.
        Domain.BEAUTY_TYPE = 1;
        try {
            currencySwitches();
        } finally {
            Domain.BEAUTY_TYPE = beauty;
        }
    }

    private void currencySwitches() {
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.currency_layout));
        CurrencyActivity currency = startNext(CurrencyActivity.class);
        View address = currency.findViewById(R.id.adress_layout);
        waitFor(() -> on(address));
        tap(find(address, SwitchView.class));
        waitFor(() -> !on(address));
        // Switching the location off writes `positionSwitch` 0 into the server-side profile.
        assertEquals(0, server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile").get("positionSwitch").getAsInt());

        View beautyType = currency.findViewById(R.id.siv_beauty_type);
        assertTrue("type 1 shows as on", on(beautyType));
        tap(find(beautyType, SwitchView.class));
        // Turning the beauty switch off from type 1 sets `BEAUTY_TYPE` to 4.
        assertEquals(4, Domain.BEAUTY_TYPE);
        assertTrue(!on(beautyType));
    }

    /** The cache row's size: under 1 KB reads "0K", then two decimals with the unit. */
    @Test
    public void cacheSizesReadInTheLargestWholeUnit() {
        // Anything under 1024 bytes reads "0K"; 1536 reads "1.50KB", and 5 × 1024 × 1024 reads
        // "5.00MB".
        assertEquals("0K", com.jalrevo.live.utils.CacheUtil.formatSize(1023));
        assertEquals("1.50KB", com.jalrevo.live.utils.CacheUtil.formatSize(1536));
        assertEquals("5.00MB", com.jalrevo.live.utils.CacheUtil.formatSize(5 * 1024 * 1024));
    }

    @Test
    public void permissionsShowWhatIsNotGranted() {
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.permission_layout));
        PermissionActivity permission = startNext(PermissionActivity.class);
        // The camera permission is not granted in this test app, so the row reads "未开启".
        assertEquals("未开启", ((TextView) permission.findViewById(R.id.camera_status_tv)).getText().toString());
    }

    @Test
    public void aboutRowsOpenWebPagesAndFilingNeedsABrowser() {
        View root = me();
        tap(menu(root, "关于我们"));
        AboutAppActivity about = startNext(AboutAppActivity.class);
        tap(about.findViewById(R.id.privacyStatement));
        assertTrue(routed("web"));
        tap(about.findViewById(R.id.tv_ministry_of_industry));
        // The filing link finds no browser, and its toast shows after 100 ms of idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("未发现浏览器", lastToast());
    }
}
