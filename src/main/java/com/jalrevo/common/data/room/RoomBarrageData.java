/*
 * Carries one barrage line, a user and text, and exposes it to the barrage library through
 * DataSource.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;
import com.orient.tea.barragephoto.model.DataSource;

import java.io.Serializable;

public class RoomBarrageData implements Serializable, DataSource {
    public UserProfile user;
    public String text;

    @Override
    public int getType() {
        // Every item returns 0, so all items report the same type.
        return 0;
    }

    /**
     * Always 0, and not marked as an override.
     */
    public long getShowTime() {
        return 0;
    }
}
