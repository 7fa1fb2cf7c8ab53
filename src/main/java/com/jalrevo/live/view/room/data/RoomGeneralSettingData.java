/*
 * A settings list row that is either an item or a title; getItemType returns type so that a
 * multi-type adapter picks the layout.
 */
package com.jalrevo.live.view.room.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomGeneralSettingData implements MultiItemEntity {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_TITLE = 1;
    /**
     * TYPE_ITEM (0) or TYPE_TITLE (1). It defaults to 0, so a row is an item unless set otherwise.
     */
    public int type;

    public String title;
    public Boolean openStatus=true;
    public String closeTitle;
    public int imgResId;
    public int imgCloseResId;

    @Override
    public int getItemType() {
        return type;
    }
}
