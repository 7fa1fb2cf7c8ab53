/*
 * Holds a tab title and whether that tab is currently highlighted.
 */
package com.jalrevo.live.view.dress_up;

public class DressUpTabData {
    public String title;
    public boolean isSelect;

    public DressUpTabData(String title) {
        this.title = title;
    }
}
