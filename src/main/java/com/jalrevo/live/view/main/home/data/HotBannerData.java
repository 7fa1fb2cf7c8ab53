/*
 * Groups three separate lists of BannerData in one holder.
 */
package com.jalrevo.live.view.main.home.data;

import com.jalrevo.common.data.BannerData;

import java.util.List;

public class HotBannerData {
    public List<BannerData> banner;
    public List<BannerData> banner2;
    public List<BannerData> banner3;

}
