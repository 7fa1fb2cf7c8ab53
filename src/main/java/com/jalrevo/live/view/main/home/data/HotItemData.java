/*
 * Wraps one row of a mixed list. getItemType returns the type field so a multi-item adapter can
 * pick the row's layout. The remaining fields carry that row's content: banners, a room entry,
 * recommendations, a title or header entries.
 */
package com.jalrevo.live.view.main.home.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalrevo.common.data.BannerData;

import java.util.List;

public class HotItemData implements MultiItemEntity {
    public final static int TYPE_ITEM = 1;
    public final static int TYPE_ITEM_TAB = 5;
    public final static int TYPE_TITLE = 4;
    public final static int TYPE_BANNER = 2;
    public final static int TYPE_BANNER_2 = 8;
    public final static int TYPE_RECOMMEND = 3;

    public final static int TYPE_NEW_TOPTAB = 6;
    public final static int TYPE_TOP_IMAGE = 7;

    public final static int TYPE_BIG_ITEM = 9;
    public final static int TYPE_SMALL_ITEM = 10;
    public final static int TYPE_ITEM_HEAD = 11;
    public final static int TYPE_ITEM_OFFLINE = 12;
    public final static int TYPE_NEW_BANNER = 13;

    /** 6 Total span size */
    public final static int TOTAL_SPAN = 6;

    public List<BannerData> banner;
    public Boolean showMore;

    public int type = TYPE_ITEM;

    public int detailType;

    public List<HotListData> recommendList;
    public HotListData hotListData;

    public String title;
    public HotBannerData bannerData;

    public List<HotListData> headerList;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Widths are out of the six-column TOTAL_SPAN grid. A big item takes 4 and a small or plain
     * item takes 2, so one big plus one small fills a row, as do three small. Every other type
     * falls through to 4.
     */
    public int getSpanSize() {
        if(type == TYPE_BIG_ITEM) {
            return 4;
        }
        if(type == TYPE_SMALL_ITEM || type == TYPE_ITEM) {
            return 2;
        }

        return 4;
    }
}
