/*
 * Holds one bullet chat line with a user and text, as a DataSource whose getType and getShowTime
 * both always return 0.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;
import com.orient.tea.barragephoto.model.DataSource;

public class RoomBulletChatData implements DataSource {
    public UserProfile user;
    public String text;

    @Override
    public int getType() {
        return 0;
    }

    public long getShowTime() {
        return 0;
    }
}
