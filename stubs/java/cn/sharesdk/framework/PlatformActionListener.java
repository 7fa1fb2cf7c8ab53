package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for Mob's ShareSDK (not served): the answer of a share or sign-in. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
