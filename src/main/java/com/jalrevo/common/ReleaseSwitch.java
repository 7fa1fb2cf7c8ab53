/*
 * Names the build modes as strings and reports whether debug mode is on.
 */
package com.jalrevo.common;

public class ReleaseSwitch {

    public static final String DEBUG = "debug";
    public static final String PRE = "pre";//预上线
    public static final String RELEASE_DEBUG = "release_debug";//release log 调试
    public static final String RELEASE = "release";

    public static boolean isDebug(){
        // Always false, whatever the mode constants above say.
        return false;
    }
}
