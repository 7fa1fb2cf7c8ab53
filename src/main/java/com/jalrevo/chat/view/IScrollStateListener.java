/*
 * Declares two callbacks, onImmutable and reclaim, for implementers.
 */
package com.jalrevo.chat.view;

public interface IScrollStateListener {
    void onImmutable();

    void reclaim();
}
