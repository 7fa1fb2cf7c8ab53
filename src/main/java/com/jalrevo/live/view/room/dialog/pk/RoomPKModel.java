/*
 * Groups the PK panel's network requests and reports their results to one Callback: PK detail
 * info, friend list, recommended list, invitation of a chosen user, and a random match request.
 * Each method enqueues one request and forwards the parsed success data. Only getPKDetail also
 * reports a failure. The caller supplies the Callback and room id at construction.
 */
package com.jalrevo.live.view.room.dialog.pk;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pk.InvitePkAction;
import com.jalrevo.live.api.pkSettings.PkFriendListAction;
import com.jalrevo.live.api.pkSettings.PkInfoAction;
import com.jalrevo.live.api.pkSettings.PkRecommendListAction;
import com.jalrevo.live.view.room.dialog.pk.data.PKInfoData;
import com.jalrevo.live.view.room.dialog.pk.data.PKUserData;

import java.util.List;

public class RoomPKModel {
    private Callback callback;
    private long roomId;

    public RoomPKModel(Callback callback, long roomId) {
        this.callback = callback;
        this.roomId = roomId;
    }

    /**
     * 获取页面需要的数据
     */
    public void getPKDetail() {
        // On success the response is parsed as PKInfoData. A null parse result is dropped without
        // calling back, so the page then gets neither data nor an error.
        new PkInfoAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                PKInfoData infoData = data.getData(PKInfoData.class);
                if (infoData == null) return;
                if (callback != null) callback.onDetailData(infoData);
            }

            @Override
            public void onFailed(BaseData info) {
                // Failure is reported through pkInfoErro so the host can react to missing detail
                // data.
                super.onFailed(info);

                callback.pkInfoErro();
            }
        });
    }


    public void refreshFriend() {
        // A wait HUD is shown before the friend list request starts.
        IOSHudAlert.getInstance().showWait(true);
        new PkFriendListAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // The users are read from the "list" key of the response and passed on as parsed,
                // including an empty or null list.
                List<PKUserData> list = data.getListData(PKUserData.class, "list");
                if (callback != null) callback.onFriendList(list);
            }
        });
    }

    public void refreshOnline() {
        // Same flow as refreshFriend, but it uses the recommendation request and reports to
        // onRecommendList.
        IOSHudAlert.getInstance().showWait(true);
        new PkRecommendListAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<PKUserData> list = data.getListData(PKUserData.class, "list");
                if (callback != null) callback.onRecommendList(list);
            }
        });
    }

    /**
     * 邀请对应的用户
     */
    public void invite(PKUserData pkUserData, int type) {
        // The type is sent with the target user's id and echoed back in inviteSuccess, so one
        // callback can tell which kind of invitation succeeded. pkUserData.user must not be null.
        new InvitePkAction().enqune(type, pkUserData.user.userId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (callback != null) callback.inviteSuccess(type);
            }
        });
    }

    public void randomInvitePk() {
        // A random match has no target user, so 0 goes in the user id position with the random
        // type constant.
        new InvitePkAction().enqune(InvitePkAction.TYPE_INVITE_RAN, 0, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (callback != null) callback.inviteSuccess(InvitePkAction.TYPE_INVITE_RAN);
            }
        });
    }

    /**
     * Implemented by the screen that owns this model. Every method except pkInfoErro is called
     * only after a successful response.
     */
    public interface Callback {

        void pkInfoErro();

        void onDetailData(PKInfoData data);

        void onFriendList(List<PKUserData> data);

        void onRecommendList(List<PKUserData> data);

        void inviteSuccess(int type);
    }
}
