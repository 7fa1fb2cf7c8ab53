/*
 * Holds mutable static settings shared across the process. Every field is public and non-final, so
 * any class can change them at runtime.
 */
package com.jalrevo.live.view.main.square.dynamic;

public class GlobalSettings {
    public static boolean CACHE_IS_ENABLE = true;
    public static int CACHE_EXPIRED_TIME = 30;
    public static int DURATION = 5000;
    public static int CACHE_SIZE = 20480;
    //缓存路径
    public static String CACHE_DIR = "";
    public static int CACHE_MEMORY_SIZE = 10;
    public static int CACHE_FREE_STORAGE_SIZE = 0;


}
