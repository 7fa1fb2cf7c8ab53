/*
 * Groups a family name with banner entries and two HotListData lists, one for the family and one
 * for likes.
 */
package com.jalrevo.live.view.room.data;

import com.jalrevo.common.data.BannerData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.List;

public class FamliyData {
    public String familyName;
    public List<BannerData> banner;
    public List<HotListData> familyList;
    public List<HotListData> likeList;


}
