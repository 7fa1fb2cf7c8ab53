/*
 * Tests of the HTTP layer that every backend call goes through: the signed header map, BaseData's
 * parsing of its data field, and the two callback routes for a failed call. The failure tests use
 * ApiCallback subclasses that call super first, so the default handling, such as the toast, still
 * runs. The captured values are then checked after waitFor. serverDownReachesOnHttpError points
 * Domain.URL at a closed port and clears HttpRetrofitClient's cached fields so the next call uses
 * that address.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.Gson;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.http.api.Domain;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.exception.ApiException;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.jalrevo.http.unit.MD5;
import com.jalrevo.live.api.pub.ActiveDeviceAction;
import com.jalrevo.live.api.pub.LoginByPwdAction;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The backend call that every job rests on: signed headers, BaseData, and its two error paths. */
public class HttpTest extends AppTestBase {

    @Test
    public void headerMapIsSignedWithTimeAndNonce() {
        // Two separate maps show that each call makes a fresh nonce.
        Map<String, Object> h1 = new BaseAction().getHeaderMap();
        Map<String, Object> h2 = new BaseAction().getHeaderMap();
        String curTime = (String) h1.get("CurTime");
        String nonce = (String) h1.get("Nonce");
        // CurTime is Unix seconds, allowing two seconds of drift between the header and the check.
        assertTrue("seconds, not milliseconds", Math.abs(Long.parseLong(curTime) - System.currentTimeMillis() / 1000) <= 2);
        assertTrue(nonce, nonce.matches("[a-z0-9]{17}"));
        assertNotEquals(nonce, h2.get("Nonce"));
        // CheckSum is the MD5 of the app secret, then CurTime, then Nonce, so the server can
        // recompute it from the other headers.
        assertEquals(MD5.md5("YOUR_APP_SECRET" + curTime + nonce), h1.get("CheckSum"));
        assertEquals("", h1.get("Token"));
        assertEquals("1.0.0", h1.get("AppVersion"));
    }

    @Test
    public void baseDataReadsItsDataAsTheCallerAsks() {
        // getData maps the whole data object to a type, so userId comes from data's top level.
        // getListData reads a named array inside data.
        BaseData ok = new Gson().fromJson("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"userId\":7,\"nickname\":\"a\"}],"
                + "\"userId\":9}}", BaseData.class);
        assertEquals(9, ok.getData(UserProfile.class).userId);
        List<UserProfile> list = ok.getListData(UserProfile.class, "list");
        assertEquals(7, list.get(0).userId);
        assertEquals("a", list.get(0).nickname);
        // A key that is missing from data returns null, not an empty list.
        assertNull("a missing key is null, not empty", ok.getListData(UserProfile.class, "rows"));

        // With a non-zero code, getListData returns null. getDataList still reads the data array
        // directly.
        BaseData failed = new Gson().fromJson("{\"code\":3,\"msg\":\"no\",\"data\":[{\"userId\":1}]}", BaseData.class);
        assertNull("only code 0 is parsed", failed.getListData(UserProfile.class));
        assertEquals(1, failed.getDataList(UserProfile.class).get(0).userId);
    }

    @Test
    public void answerWithCodeNotZeroReachesOnFailedAndShowsItsMsg() {
        // The callback cannot assign local variables, so the results are captured through a holder
        // and a one-element array.
        AtomicReference<BaseData> failed = new AtomicReference<>();
        boolean[] succeeded = {false};
        new LoginByPwdAction().enqune("13800000001", "wrong", new ApiCallback() {
            @Override
            public void onSuccess(BaseData value) {
                succeeded[0] = true;
            }

            @Override
            public void onFailed(BaseData value) {
                // super.onFailed shows the server's msg as a toast; the test reads it from the
                // custom toast layout's text view.
                super.onFailed(value);
                failed.set(value);
            }
        });
        waitFor(() -> failed.get() != null);
        assertEquals(1001, failed.get().code);
        assertTrue(!succeeded[0]);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(com.jalrevo.common.R.id.toast_tip_text);
        assertEquals("账号或密码错误", text.getText().toString());
    }

    @Test
    public void serverDownReachesOnHttpError() throws Exception {
        int closedPort;
        // Port 0 gets a free port from the system; closing the socket leaves nothing listening
        // there, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Domain.URL = "http://127.0.0.1:" + closedPort + "/";
        // Both cached fields are cleared so the next call builds a new client with the new base
        // URL; a cached client would keep the old one.
        HttpRetrofitClient.instance = null;
        HttpRetrofitClient.apiDefinition = null;
        AtomicReference<ApiException> error = new AtomicReference<>();
        new ActiveDeviceAction().enqune(new ApiCallback() {
            @Override
            public void onHttpError(ApiException value) {
                super.onHttpError(value);
                error.set(value);
            }
        });
        waitFor(() -> error.get() != null);
        // A refused connection reaches onHttpError with error code 1005, not onFailed.
        assertEquals(1005, error.get().getErrorCode());
    }
}
