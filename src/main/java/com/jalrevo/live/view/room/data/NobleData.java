package com.jalrevo.live.view.room.data;

/**
 * myIsNoble is an int, so compare it with 1 rather than treating it as a boolean.
 */
public class NobleData {
    public int myIsNoble;//是否是贵族 0否 1是
}
