/*
 * Declares two empty interfaces, ThreadTask and UITask, with no methods.
 */
package com.jalrevo.live.view.room.util;

public class ThreadUtils {
    public interface ThreadTask {
    }

    public interface UITask {
    }

}
