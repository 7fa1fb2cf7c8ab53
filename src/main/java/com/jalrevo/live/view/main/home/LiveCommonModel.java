/*
 * Supplies live-room lists for LiveCommonFragment. It builds items from one fixed JSON literal
 * parsed with Gson and passes them to the callback within the same call. getData picks the builder
 * from the live type: 1 and 2 (follow and unfollow) use getFollowData, 3 uses getNewData, and any
 * other value produces no callback at all.
 */
package com.jalrevo.live.view.main.home;

import com.google.gson.Gson;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class LiveCommonModel {


    /**
     * Integer codes shared with LiveCommonFragment, which stores one in its arguments and compares
     * it against type.
     */
    public enum LiveType {
        FOLLOW(1),
        UNFOLLOW(2),
        NEW(3);
        public int type;

        LiveType(int type) {
            this.type = type;
        }
    }

    private Callback callback;

    public LiveCommonModel(Callback callback) {
        this.callback = callback;
    }

    /**
     * 获取关注数据
     */
    public void getFollowData(int liveType) {
        // Builds ten items, each with its own HotListData parsed from the same JSON, so all ten
        // show identical content.
        List<HotItemData> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HotItemData hotItemData = new HotItemData();
            hotItemData.hotListData = convertToHotListData();
            data.add(hotItemData);
        }
        // The callback is skipped when it is null, so a model built with a null callback quietly
        // drops the list.
        if (null != callback) {
            callback.onData(data);
        }
    }
    public void getNewData(){
        List<HotItemData> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HotItemData hotItemData = new HotItemData();
            hotItemData.hotListData = convertToHotListData();
            data.add(hotItemData);
        }
        if (null != callback) {
            callback.onData(data);
        }
    }

    //获取数据
    public void getData(int liveType){
        switch (liveType){
            case 1:
            case 2:
                getFollowData(liveType);
                break;
            case 3:
                getNewData();
                break;
        }
    }


    public final HotListData convertToHotListData() {
        return new Gson().fromJson("{\"roomId\":421068335,\"user\":{\"userId\":60331648,\"nickname\":\"昵称昵称\"},\"roomName\":\"房间名称\",\"charmIcon\":\"http://www.assets.example/style/icon/charm0.png\",\"charmRatio\":2.22,\"image\":\"https://c-ssl.duitang.com/uploads/item/201712/22/20171222154730_KXwhB.thumb.1000_0.jpeg\",\"hotTopIcon\":\"http://www.assets.example/style/top-hot.png\",\"labelIcon\":\"http://www.assets.example/style/label/cydr.png\",\"hot\":\"3.5w\",\"onlineCount\":\"12345\",\"isFollow\":0}", HotListData.class);
    }

    public interface Callback {

        void onData(List<HotItemData> data);
    }
}
