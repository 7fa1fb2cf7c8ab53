/** Stand-in for the NetEase NIM SDK (not served here): how new-message notifications would look; the loopback posts none. */
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public boolean titleOnlyShowAppName;
    public boolean ring;
    public boolean vibrate;
}
