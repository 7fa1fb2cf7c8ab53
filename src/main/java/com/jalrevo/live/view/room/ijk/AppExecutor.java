package com.jalrevo.live.view.room.ijk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the player work that must not block the main thread (stop,
 * release), run in the order given.
 */
public class AppExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
