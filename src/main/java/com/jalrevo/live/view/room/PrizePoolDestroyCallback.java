/*
 * Single-method listener interface with one no-argument notification and no result.
 */
package com.jalrevo.live.view.room;

public interface PrizePoolDestroyCallback {
    void prizePoolDestroyCallback();
}
