package com.jalrevo.chat.util.cache;

import com.jalrevo.chat.util.NimUserInfoCacheModel;
import com.socks.library.KLog;

/**
 * Local caches of NIM data, today the user-profile cache NimUserInfoCacheModel.
 */
public class DataCacheManager {

    /**
     * Fills the caches from the SDK's local store on a background thread, so startup does not wait
     * for the read.
     */
    public static void buildDataCacheAsync() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                buildDataCache();
            }
        }, "DataCacheManager");
        thread.start();
    }

    private static void buildDataCache() {
        NimUserInfoCacheModel.getInstance().buildCache();
        KLog.e("DataCacheManager", "build data cache completed");
    }

    /**
     * Starts (true) or stops (false) keeping the caches in step with the SDK's change
     * notifications.
     */
    public static void observeSDKDataChanged(boolean register) {
        NimUserInfoCacheModel.getInstance().registerObservers(register);
    }
}
