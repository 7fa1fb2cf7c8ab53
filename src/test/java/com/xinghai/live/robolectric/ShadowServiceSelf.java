package com.xinghai.live.robolectric;

import android.app.Service;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;

/** A service's stopSelf ends it, as on Android (the host's part; see {@link ShadowServiceHost}). */
@Implements(Service.class)
public class ShadowServiceSelf extends ShadowService {
    @RealObject private Service self;

    @Implementation
    @Override
    protected void stopSelf() {
        super.stopSelf();
        ShadowServiceHost.stopped(self);
    }
}
