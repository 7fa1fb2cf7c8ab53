/*
 * One pavilion gift entry whose lit state comes from comparing progress with total.
 */
package com.jalrevo.live.view.room.data;

import com.jalrevo.common.data.UserProfile;

public class GiftPavilionItemData {
    public long id;
    public int progress;
    public String name;
    public int total;
    public int type;
    public UserProfile user;
    public String icon;

    /**
     * An item is lit once progress reaches total: progress 5 with total 5 is lit, and progress 4
     * is not. A total of 0 is lit for any non-negative progress.
     */
    public boolean isLighted() {
        if (progress >= total) {
            return true;
        }
        return false;
    }
}
