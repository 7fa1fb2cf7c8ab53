package com.xinghai.live.robolectric;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.Zone;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Qiniu's upload SDK asks its zone which host to upload to; its default zone, AutoZone, looks the
 * token's bucket up on Qiniu's servers, which can't be had here. On this host the zone is this
 * machine: every upload goes to the upload stand-in (stubs/server UploadServer), whose address the
 * tests and the start set in upHost where they set Domain.URL.
 */
@Implements(value = AutoZone.class, isInAndroidSdk = false)
public class ShadowAutoZone {
    /** The upload stand-in's address, http://127.0.0.1:&lt;port&gt;. */
    public static String upHost;

    @Implementation
    protected String upHost(String token, boolean useHttps, String frozenDomain) {
        return upHost;
    }

    @Implementation
    protected void preQuery(String token, Zone.QueryHandler complete) {
        complete.onSuccess();
    }

    @Implementation
    protected boolean preQuery(String token) {
        return true;
    }

    @Implementation
    protected void frozenDomain(String upHostUrl) {
    }
}
