/** Stand-in for the NetEase NIM SDK (not served here): the options given to NIMClient.init; the loopback keeps them but needs none. */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean preloadAttach;
    public boolean sessionReadAck;
    public String appKey;
    public String sdkStorageRootPath;
    public boolean asyncInitSDK;
    public boolean notifyStickTopSession;
    public boolean disableAwake;
    public boolean enableForegroundService;
}
