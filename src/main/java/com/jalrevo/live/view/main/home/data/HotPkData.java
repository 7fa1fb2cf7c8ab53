/*
 * Holds a PK partner's user id and avatar, with a toString for debugging.
 */
package com.jalrevo.live.view.main.home.data;

public class HotPkData {
    public long userId;
    public String avatar;

    @Override
    public String toString() {
        return "HotPkData{" +
            "roomId=" + userId +
            ", avatar='" + avatar + '\'' +
            '}';
    }
}
