/*
 * Opens the web and pay web pages from the me tab and by route, checks that each keeps its url
 * whole and loads it in its WebView, and drives the pay page's JavaScript bridge. It also runs the
 * wallet: the balance, a recharge that ends unpaid, and its income tab. me() returns the me tab's
 * decor view once the profile has shown. loaded() reads the url that a page's WebView loaded last,
 * through Robolectric's WebView shadow.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.wallet.IncomeFragment;
import com.jalrevo.live.view.wallet.WalletActivity;
import com.jalrevo.live.view.web.PayWebActivity;
import com.jalrevo.live.view.web.WebActivity;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web and pay web pages reached from the me tab (their url whole in the WebView),
 * and the wallet's balance, an unpaid recharge and its income tab.
 */
@Config(qualifiers = "h4000dp")
public class WebWalletTest extends AppTestBase {

    /**
     * Waiting for the profile name ensures the rows below exist before a test taps them.
     */
    private static View me() {
        com.jalrevo.live.view.main.MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_mine);
        View root = main.getWindow().getDecorView();
        waitFor(() -> shows(root, "星海主播"));
        return root;
    }

    /**
     * Both web activities keep their WebView under R.id.web, so one helper serves both.
     */
    private static String loaded(android.app.Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void meTabWalletAndCoinOpenTheMoneybagPage() throws Exception {
        View root = me();
        row(root, "我的钱包").performClick();
        PayWebActivity pay = startNext(PayWebActivity.class);
        // pay.url is the url as routed, while the loaded url also carries a token query, so only
        // its start is compared.
        assertEquals("http://h5.example/#/moneybag", pay.url);
        assertTrue(loaded(pay), loaded(pay).startsWith("http://h5.example/#/moneybag?token="));
        // the page's Sand pay (its bridge call): unpaid, told in the app's language
        ((com.jalrevo.live.view.web.PayInterFace) shadowOf((WebView) pay.findViewById(R.id.web)).getJavascriptInterface("Android"))
                .nativeFun("{\"type\":\"sdPay\",\"data\":\"order\"}");
        // The bridge call ends in a toast instead of a payment, so the test waits on the latest
        // toast text.
        waitFor(() -> "支付已取消：杉德支付暂不可用".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // The coin row opens the plain web activity on the same page.
        root.findViewById(R.id.coin_container_rl).performClick();
        WebActivity web = startNext(WebActivity.class);
        assertTrue(loaded(web), loaded(web).startsWith("http://h5.example/#/moneybag"));
    }

    /** Route params are URLs with their own query and '#': they arrive whole, plain or encoded. */
    @Test
    public void aWebRouteKeepsTheUrlsQueryAndHash() {
        startLoggedIntoMain();
        // The url has both a query and a '#' part, so any split at '?', '&' or '#' on the way
        // would shorten it.
        String url = "http://h5.example/p?a=1&b=2#/x";
        RouterUtil.route(ActivityType.web, Collections.singletonMap("url", url));
        WebActivity plain = startNext(WebActivity.class);
        assertEquals(url, plain.url);
        assertTrue(loaded(plain), loaded(plain).startsWith(url));

        // This time the url is sent encoded, so the page must decode it to load the same url as
        // the plain route.
        RouterUtil.route(ActivityType.payweb, Collections.singletonMap("url", Utils.toURLEncoder(url)));
        PayWebActivity encoded = startNext(PayWebActivity.class);
        assertTrue(loaded(encoded), loaded(encoded).startsWith(url));
    }

    @Test
    public void walletShowsTheBalanceARechargeStaysUnpaidAndIncomeShows() {
        startLoggedIntoMain();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The label shows the balance as "1000.0", while the store below keeps "1000".
        waitFor(() -> "1000.0".contentEquals(balance.getText()));
        TextView rmb = wallet.findViewById(R.id.tv_rmb);
        waitFor(() -> "¥6".contentEquals(rmb.getText()));

        tap(wallet.findViewById(R.id.ll_recharge));
        Dialog payType = ShadowDialog.getLatestDialog();
        // The dialog is taken first, then the looper is run so its views are ready for the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(payType.findViewById(R.id.rl_wechat));
        waitFor(() -> "请先安装微信客户端".equals(lastToast()));
        // The stored balance is still 1000, which shows that the recharge was left unpaid.
        assertEquals("1000", server.store().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("profile").get("balance").getAsString());

        ((androidx.viewpager.widget.ViewPager) wallet.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Running the looper after the page change lets the income fragment attach before its
        // visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(wallet.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof IncomeFragment && f.isVisible()));
    }
}
