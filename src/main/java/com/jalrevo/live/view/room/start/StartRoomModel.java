/*
 * Wraps the two server calls used before broadcasting and reports their results to the Callback
 * given at construction. getRoomInfo delivers the room data and then its share configuration. When
 * the room has no name, it chains a random-name request whose result arrives later through
 * onRandomChatName. Only successful responses are handled here, and failures make no call to this
 * Callback.
 */
package com.jalrevo.live.view.room.start;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.RandomChatroomNameAction;
import com.jalrevo.live.api.chatroom.RoomBaseInfoAction;

public class StartRoomModel {
    private final Callback callback;

    public StartRoomModel(Callback callback) {
        this.callback = callback;
    }

    //随机聊天室名称
    public void getRandomChatroomName() {
        new RandomChatroomNameAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // A response without data is ignored and makes no callback.
                RandomChatNameData data = baseData.getData(RandomChatNameData.class);
                if (data == null) {
                    return;
                }
                if (callback != null) {
                    callback.onRandomChatName(data.randomChatroomName);
                }
            }
        });
    }

    //主播我的房间信息
    public void getRoomInfo() {
        new RoomBaseInfoAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                ChatroomData data = baseData.getData(ChatroomData.class);
                // Nothing is delivered unless the response has data with a share configuration, so
                // a response without shareConfig leaves the screen without room data.
                if (callback != null && data != null && data.shareConfig != null) {
                    callback.onChatRoomData(data);
                    callback.onShareConfigData(data.shareConfig);
                    if (StringUtils.isEmptyStr(data.roomName)) {
                        getRandomChatroomName();
                    }
                }
            }
        });
    }

    public interface Callback {

        void onChatRoomData(ChatroomData data);

        void onRandomChatName(String name);

        void onShareConfigData(RoomShareData data);
    }
}
