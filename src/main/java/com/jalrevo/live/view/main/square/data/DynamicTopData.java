/*
 * Groups a banner list with a list of DynamicTabData tabs.
 */
package com.jalrevo.live.view.main.square.data;

import com.jalrevo.common.data.BannerData;

import java.util.List;

public class DynamicTopData {

    public List<BannerData> banner;
    public List<DynamicTabData> typeList;
}
