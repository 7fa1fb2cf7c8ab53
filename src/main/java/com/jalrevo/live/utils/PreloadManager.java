package com.jalrevo.live.utils;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps which list videos should load ahead of play (by url, with their list position). With no
 * video cache in the app, a video plays from its own url.
 */
public class PreloadManager {
    private static PreloadManager instance;
    private final Map<String, Integer> tasks = new LinkedHashMap<>();

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        tasks.put(url, position);
    }

    public synchronized void removePreloadTask(String url) {
        tasks.remove(url);
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
