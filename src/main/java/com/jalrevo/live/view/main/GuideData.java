/*
 * Holds one int, neewShow; GuideModel shows a guide when it equals 1.
 */
package com.jalrevo.live.view.main;

public class GuideData {
    public int neewShow;
}
