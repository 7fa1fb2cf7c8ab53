/*
 * Loads the home hot feed in pages and turns it into HotItemData rows for a Callback.
 * getData(true) fetches the first page, resets the offset and hands the response to mergeData,
 * which assembles the full refresh list. getData(false) requests the next page from offset start
 * with page size nums and the excludeIds token kept from the previous response, and delivers only
 * the new hot rows. start and excludeIds are the state shared by the two paths, so a load-more
 * issued before any first page passes offset 0 and a null token. Both paths forward
 * onRequestCompleted to the Callback.
 */
package com.jalrevo.live.view.main.home;

import com.jalrevo.common.data.BannerData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.home.HotAction;
import com.jalrevo.live.api.home.HotMoreAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.main.home.data.HotBannerData;
import com.jalrevo.live.view.main.home.data.HotData;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class HotModel {
    /**
     * Offset of the next load-more page: it grows by the size of each received hot list and is
     * reset to 0 by a refresh.
     */
    public int start = 0;
    private final int nums = 20;
    private Callback callback;
    /**
     * Token from the latest response, passed back on load-more; each successful response replaces
     * it, even with null.
     */
    private String excludeIds;

    public HotModel(Callback callback) {
        this.callback = callback;
    }

    public void getData(boolean isStart) {
        if(isStart){
            start=0;
            new HotAction().enqune(new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    HotData hotData = data.getData(HotData.class);
                    if (hotData != null) {
                        // Stored before mergeData so the next load-more uses this response's
                        // token.
                        excludeIds=hotData.excludeIds;
                        mergeData(hotData);
                        // This runs after mergeData has added hotList.size() to start: unless the
                        // channel equals one fixed value, a first page of at most nums rows puts
                        // start back to 0, e.g. 20 rows give start 20 and then 0.
                        if(!"huawei".equals(Utils.getChannel(XgApplication.getApplication()))){
                            if(hotData.hotList != null && hotData.hotList.size()<=nums){
                                start=0;
                            }
                        }

                    }
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (null != callback) {
                        callback.onRequestCompleted();
                    }
                }
            });
        }else {
            new HotMoreAction().enqune(start, nums, excludeIds, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    HotData hotData = data.getData(HotData.class);

                    if (hotData != null) {
                        excludeIds=hotData.excludeIds;

                        List<HotListData> hotList = hotData.hotList;
                        List<HotItemData> hotItemDataList = new ArrayList<>();
                        if (hotList != null) {

                            for (int i = 0; i < hotList.size(); i++) {
                                HotItemData hotItemData = new HotItemData();
                                hotItemData.hotListData = hotList.get(i);
                                hotItemDataList.add(hotItemData);
                            }
                            // The offset advances by the rows received; e.g. start 20 plus a
                            // 20-row page gives 40, then on other channels the check below resets
                            // it to 0 because 20 <= nums.
                            start += hotList.size();

                            if (null != callback) {
                                // Load-more stays on only for a full page; 19 rows turn it off.
                                callback.onEnableLoadMore(hotList.size() >= nums);
                                callback.onData(hotItemDataList, false);
                                if(!"huawei".equals(Utils.getChannel(XgApplication.getApplication()))){
                                    if(hotList.size()<=nums){
                                        start=0;
                                    }
                                }

                            }

                        } else {
                            // A response without hotList turns load-more off, delivers no rows and
                            // leaves start unchanged.
                            if (null != callback) {
                                callback.onEnableLoadMore(false);
                            }
                        }


                    }


                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (null != callback) {
                        callback.onRequestCompleted();
                    }
                }
            });
        }


    }

    /**
     * Builds the refresh list in this order: top items, then one recommend row (type 3) when
     * recommendList is non-empty, then one banner row (type 13) added even when all three banner
     * lists are empty, then the hot rows. Big-screen hot rows (type 9) are inserted at index 0, so
     * they come before everything else and end up in reverse order: a hot list [A big, B, C big]
     * yields C, A, tops, recommend, banner, B.
     */
    public void mergeData(HotData hotData) {

        List<HotItemData> hotItemDataList = new ArrayList<>();

        List<HotListData> topList = hotData.topList;
        if (topList != null && !topList.isEmpty()) {
            for (int i = 0; i < topList.size(); i++) {
                HotItemData hotItemData = new HotItemData();
                hotItemData.hotListData = topList.get(i);
                hotItemDataList.add(hotItemData);

            }
        }

        List<HotListData> recommendList = hotData.recommendList;
        if (recommendList != null && recommendList.size() > 0) {
            HotItemData hotItemData = new HotItemData();

            hotItemData.recommendList = recommendList;
            hotItemData.type = 3;
            hotItemDataList.add(hotItemData);
        }

        HotBannerData hotBannerData = new HotBannerData();
        List<BannerData> banner = hotData.banner;
        if (banner != null && !banner.isEmpty()) {
            hotBannerData.banner = banner;
        }

        List<BannerData> banner2 = hotData.banner2;
        if (banner2 != null && !banner2.isEmpty()) {
            hotBannerData.banner2 = banner2;
        }

        List<BannerData> banner3 = hotData.banner3;
        if (banner3 != null && !banner3.isEmpty()) {
            hotBannerData.banner3 = banner3;
        }

        HotItemData itemData = new HotItemData();
        itemData.bannerData = hotBannerData;
        itemData.type = 13;
        hotItemDataList.add(itemData);

        List<HotListData> hotList = hotData.hotList;//获取热门数据

        if (hotList != null && !hotList.isEmpty()) {
            for (int i = 0; i < hotList.size(); i++) {
                HotItemData hotItemData = new HotItemData();
                hotItemData.hotListData = hotList.get(i);
                hotItemData.type = hotItemData.hotListData.bigScreen == 1 ? 9 : 1;
                // big-screen items are placed at the front of the list
                if (hotItemData.hotListData.bigScreen == 1) {
                    hotItemDataList.add(0, hotItemData);
                } else {
                    hotItemDataList.add(hotItemData);
                }

            }

            start += hotList.size();
            if (null != callback) {
                callback.onEnableLoadMore(hotList.size() >= nums);
            }


        } else {
            if (null != callback) {
                callback.onEnableLoadMore(false);
            }
        }

        if (null != callback) {
            callback.onData(hotItemDataList, true);
        }
    }

    public interface Callback {
        void onData(List<HotItemData> hotItemDataList, boolean refresh);

        void onEnableLoadMore(boolean enable);

        void onRequestCompleted();
    }
}
