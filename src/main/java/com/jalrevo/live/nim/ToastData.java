/*
 * Holds the toast text parsed from the forced-logout notification payload.
 */
package com.jalrevo.live.nim;

public class ToastData {
    public String text;
}
