/*
 * Queues room-entry events and plays them one at a time across four entry-effect views. enterRoom
 * appends an event and tries to play. enterDataList starts the head of the queue only when none of
 * the four views is playing, picking the view by priority. Each view holds the shared callback and
 * calls next when it finishes, which pulls the following event. onDestory empties the queue and
 * tears down all four views.
 */
package com.jalrevo.live.view.room.view;

import android.view.View;

import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.RoomEnterDiyIdView;
import com.jalrevo.live.custom.RoomEnterMountView;
import com.jalrevo.live.custom.RoomEnterNobleView;
import com.jalrevo.live.custom.RoomEnterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 进场动画逻辑
 */
public class RoomEnterModel {


    /**
     * First-in, first-out: events are appended at the end and taken from index 0.
     */
    private List<RoomEnterData> list = new ArrayList<>();//进场队列
    private RoomEnterView roomEnterView;
    private RoomEnterMountView roomEnterMountView;
    private RoomEnterDiyIdView roomEnterDiyIdView;
    private RoomEnterNobleView roomEnterNobleView;
    public View rootView;


    public RoomEnterModel(View view) {
        this.rootView = view;

        roomEnterView = view.findViewById(R.id.enter_view);
        roomEnterView.setCallback(callback);
        roomEnterMountView = view.findViewById(R.id.enter_mount_View);
        roomEnterNobleView = view.findViewById(R.id.enter_noble_View);

        roomEnterNobleView.setCallback(callback);
        roomEnterMountView.setCallback(callback);

        roomEnterDiyIdView = view.findViewById(R.id.enter_diyid_view);
        roomEnterDiyIdView.setCallback(callback);


    }


    /**
     * 添加进场数据
     *
     * @param enterData
     */
    public void enterRoom(RoomEnterData enterData) {
        list.add(enterData);
        enterDataList();
    }

    /**
     * 下一个进场播放数据
     */
    public final void enterDataList() {
        if (list.size() == 0) return;
        // Only one entry effect plays at a time across all four views. While any view is busy, the
        // event waits in the queue until a view's callback calls next.
        if (!roomEnterView.isPlay() && !roomEnterMountView.isPlay() && !roomEnterDiyIdView.isPlay() && !roomEnterNobleView.isPlay()) {

            // Priority example: a user with nobleLevel 2 and a mount URL gets the noble view;
            // without noble rank but with a mount URL, the mount view; with neither but diyId > 0,
            // the custom-id view; otherwise the plain view.
            RoomEnterData enterData = list.remove(0);
            //贵族动画
            if (enterData.user != null && enterData.user.nobleLevel > 0) {
                roomEnterNobleView.enterRoom(enterData);
            } else if (!StringUtils.isEmptyStr(enterData.mountSvgUrl)) { //坐骑动画
                roomEnterMountView.enterRoom(enterData);
            } else if (enterData.user != null && enterData.user.diyId > 0) {
                roomEnterDiyIdView.enterRoom(enterData);
            } else { //普通入场
                roomEnterView.enterRoom(enterData);
            }
        }
    }

    /**
     * 房间销毁
     */
    public void onDestory() {
        list.clear();
        if (roomEnterMountView != null) {
            roomEnterMountView.onDestory();
        }

        if (roomEnterView != null) {
            roomEnterView.onDestory();
        }

        if (roomEnterDiyIdView != null) {
            roomEnterDiyIdView.onDestory();
        }

        if (roomEnterNobleView != null) {
            roomEnterNobleView.onDestory();
        }
    }


    //回调
    private Callback callback = new Callback() {
        @Override
        public void next() {
            enterDataList();
        }
    };

    public interface Callback {
        void next();
    }


}
