package com.mob;

import android.content.Context;

/** Stand-in for Mob's SDK (not served; a share service): keeps the privacy grant it is given. */
public class MobSDK {
    private static boolean policyGranted;

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
