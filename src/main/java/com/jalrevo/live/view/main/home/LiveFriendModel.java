/*
 * Loads a paged feed of friend and hot entries for a home list and reports it through a Callback.
 * A first load builds a mixed list of banners, top entries, a recommend block and hot entries;
 * later loads append plain hot entries. Both request paths share the start offset and the
 * excludeIds token: each page with data adds its hot-entry count to start, and the token from the
 * latest response goes out with the next load-more request. Each request ends with
 * onRequestCompleted so the caller can stop its loading indicators.
 */
package com.jalrevo.live.view.main.home;

import com.jalrevo.common.data.BannerData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.home.HotFriendAction;
import com.jalrevo.live.api.home.HotFriendMoreAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.main.home.data.HotData;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class LiveFriendModel {

    /**
     * Token taken from the most recent response and passed back on load-more; it stays null until
     * a reply with data arrives, so a load-more before any first load passes null.
     */
    private String excludeIds;

    private Callback callback;

    /**
     * Offset of the next load-more page, reset to 0 by a first load and advanced by each page's
     * hot-entry count. It is public, so code outside this class can also move it.
     */
    public int start = 0;

    /**
     * Page size asked for on load-more and the threshold for keeping load-more on: 20 or more hot
     * entries in a reply enable it, 19 or fewer disable it.
     */
    private final int nums = 20;

    public LiveFriendModel(Callback callback) {
        this.callback = callback;
    }

    /**
     * With init true it starts over with the first-load request, which takes no paging arguments
     * and hands its result to mergeData. With init false it asks for nums entries from start,
     * excluding excludeIds, and appends them. Replies arrive through the callbacks, so start and
     * excludeIds change only there.
     */
    public void getData(boolean init) {
        if (init) {
            // Reset before the request so that mergeData counts from 0; for example, 20 hot
            // entries in the reply leave start at 20.
            start = 0;
            new HotFriendAction().enqune(new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    // A null parsed body skips mergeData, so neither onData nor onEnableLoadMore
                    // fires; only onRequestCompleted follows.
                    HotData data = baseData.getData(HotData.class);

                    if (data != null) {
                        excludeIds = data.excludeIds;
                        mergeData(data);
                        if (!"huawei".equals(Utils.getChannel(XgApplication.getApplication()))) {
                            if (data.hotList != null && data.hotList.size() <= nums) {
                                start = 0;
                            }
                        }
                    }
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (callback != null) {
                        callback.onRequestCompleted();
                    }
                }
            });
        } else {
            new HotFriendMoreAction().enqune(start, nums, excludeIds, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    HotData data = baseData.getData(HotData.class);
                    if (data != null) {
                        excludeIds = data.excludeIds;
                        List<HotListData> hotList = data.hotList;

                        // Each hot entry gets its own HotItemData with no type set, matching the
                        // plain hot rows that mergeData builds.
                        List<HotItemData> datas = new ArrayList<>();

                        if (hotList != null) {
                            for (int i = 0; i < hotList.size(); i++) {
                                HotItemData della = new HotItemData();
                                della.hotListData = hotList.get(i);
                                datas.add(della);
                            }
                            // For example, with start at 20 and a page of 20 entries, start
                            // becomes 40 for the next request.
                            start += hotList.size();

                            if (callback != null) {
                                // Load-more stays on only after a full page: 20 entries keep it
                                // on, 12 turn it off.
                                callback.onEnableLoadMore(hotList.size() >= nums);
                                // false tells the receiver to append these rows rather than
                                // replace the list.
                                callback.onData(datas, false);
                                if (!"huawei".equals(Utils.getChannel(XgApplication.getApplication()))) {
                                    if (hotList.size() <= nums) {
                                        start = 0;
                                    }
                                }
                            }

                        } else {
                            // A missing list ends paging without sending any rows.
                            if (callback != null) {
                                callback.onEnableLoadMore(false);
                            }
                        }

                    }
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (callback != null) {
                        callback.onRequestCompleted();
                    }
                }
            });
        }
    }

    /**
     * Builds the first-load list in a fixed order: one banner block of type 2 if banner has
     * entries, one block of type 8 if banner2 has entries, one row per top entry, one block of
     * type 3 holding the whole recommend list, then one row per hot entry. Only hot entries count
     * toward start and the load-more decision. onData goes out once with isRefresh true even when
     * the list is empty, so the shown rows are always replaced.
     */
    public void mergeData(HotData data) {
        List<HotItemData> datas = new ArrayList<>();
        List<BannerData> bannerData = data.banner;
        if (bannerData != null && !bannerData.isEmpty()) {
            HotItemData bannerItem = new HotItemData();
            bannerItem.banner = bannerData;
            bannerItem.type = 2;
            datas.add(bannerItem);
        }

        List<BannerData> bannerData2 = data.banner2;
        if (bannerData2 != null && !bannerData2.isEmpty()) {
            HotItemData bannerItem2 = new HotItemData();
            bannerItem2.banner = bannerData2;
            bannerItem2.type = 8;
            datas.add(bannerItem2);
        }

        List<HotListData> topList = data.topList;
        if (topList != null && !topList.isEmpty()) {
            for (int i = 0; i < topList.size(); i++) {
                HotItemData topItem = new HotItemData();
                topItem.hotListData = topList.get(i);
                datas.add(topItem);
            }
        }

        // The whole recommend list becomes a single row, not one row per entry.
        List<HotListData> recommendList = data.recommendList;
        if (recommendList != null && recommendList.size() > 0) {
            HotItemData recommendItem = new HotItemData();
            recommendItem.recommendList = recommendList;
            recommendItem.type = 3;
            datas.add(recommendItem);
        }

        List<HotListData> list = data.hotList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HotItemData della = new HotItemData();
                della.hotListData = list.get(i);
                datas.add(della);
            }

            // Top and recommend entries are not counted, so the offset tracks hot entries alone.
            start += list.size();

            if (callback != null) {
                callback.onEnableLoadMore(list.size() >= nums);
            }
        } else {
            if (callback != null) {
                callback.onEnableLoadMore(false);
            }
        }

        if (callback != null) {
            callback.onData(datas, true);
        }
    }

    /**
     * Implemented by the screen; isRefresh in onData says whether to replace (true) or append
     * (false).
     */
    public interface Callback {
        void onData(List<HotItemData> list, boolean isRefresh);

        void onEnableLoadMore(boolean enable);

        void onRequestCompleted();
    }

}
