/*
 * Fetches the follow index and flattens it into one list for the grid: a title item, then entries
 * for online streamers, then the same for offline ones. Results go to Callback as onData with the
 * list, then onHead with 1 for a nonempty list or 0 otherwise, always with a null list.
 */
package com.jalrevo.live.view.main.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.home.FollowIndexAction;
import com.jalrevo.live.view.main.home.data.FollowIndexData;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class FollowModel {

    private Callback callback;

    public FollowModel(Callback callback){
        this.callback = callback;
    }

    public void getData() {
        new FollowIndexAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                FollowIndexData data = response.getData(FollowIndexData.class);
                // A response without data reaches neither onData nor onHead; only the
                // request-completed forwarding still applies.
                if (data == null){
                    return;
                }
                mergeData(data);
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callback != null)
                    callback.onRequestCompleted();
            }
        });
    }

    public void mergeData(FollowIndexData data) {
        List<HotItemData> list = new ArrayList<>();
        List<HotListData> onlineList = data.onlineList;
        if (onlineList!= null && !onlineList.isEmpty()){
            HotItemData liveItem = new HotItemData();
            liveItem.title = "正在直播";
            // Title rows use type 4 and showMore; detailType 0 here, and 1 for offline, is what
            // the more button passes as the index route extra.
            liveItem.type = 4;
            liveItem.showMore = true;
            liveItem.detailType = 0;
            list.add(liveItem);
            for (int i = 0;i<onlineList.size(); i++){
                HotItemData item = new HotItemData();
                item.hotListData = onlineList.get(i);
                list.add(item);
            }
        }
        List<HotListData> offlineList = data.offlineList;
        if (offlineList!= null && !offlineList.isEmpty()){
            HotItemData offLineItem = new HotItemData();
            offLineItem.title = "未开播";
            offLineItem.type = 4;
            offLineItem.showMore = true;
            offLineItem.detailType = 1;
            list.add(offLineItem);
            for (int i = 0;i<offlineList.size();i++){
                HotItemData item = new HotItemData();
                // Offline entries get type 12, while online entries keep HotItemData's default
                // type.
                item.type = 12;
                item.hotListData = offlineList.get(i);
                list.add(item);
            }
        }
        // Example: two online and no offline streamers give three items, a title plus two entries,
        // then onHead(1, null); an empty index gives an empty list and onHead(0, null).
        if (callback != null)
            callback.onData(list);
        if (callback != null)
            callback.onHead(list.isEmpty() ? 0 : 1,null);
    }

    public interface Callback{
        void onData(List<HotItemData> followList);

        void onHead(int isFollow, List<HotListData> followList);

        void onRequestCompleted();
    }
}
