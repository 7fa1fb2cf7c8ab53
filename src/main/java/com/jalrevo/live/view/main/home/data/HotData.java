/*
 * Bundles three banner lists, top, hot and recommended room-entry lists, and an excludeIds string
 * in one holder.
 */
package com.jalrevo.live.view.main.home.data;

import com.jalrevo.common.data.BannerData;

import java.util.List;

public class HotData {
    public List<BannerData> banner;
    public List<BannerData> banner2;
    public List<BannerData> banner3;
    public List<HotListData> topList;
    public List<HotListData> hotList;
    public List<HotListData> recommendList;
    public String excludeIds;

}
