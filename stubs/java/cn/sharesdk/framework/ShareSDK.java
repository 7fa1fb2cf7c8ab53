package cn.sharesdk.framework;

/** Stand-in for Mob's ShareSDK (not served; a share and sign-in service): hands out platforms that always fail. */
public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
