/*
 * Bridges the room presenter to the Qiniu push pipeline held by the LiveModel singleton and to the
 * IjkPlayerManager player. The constructor registers a push-error callback that, on the top
 * activity's UI thread, logs the error, shows a toast and asks the presenter to leave the room.
 * ownerStartStreaming starts pushing only for the room owner. Teardown clears that callback and
 * destroys both singletons.
 */
package com.jalrevo.live.view.room.model;

import android.app.Activity;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.ijk.IjkPlayerManager;
import com.jalrevo.live.view.room.service.LiveRoomSDKModel;
import com.qiniu.pili.droid.streaming.StreamingState;

public class QNSDK implements LiveRoomSDKModel.QN {

    private LiveRoomSDKModel.QNPresenter presenter;

    public QNSDK(LiveRoomSDKModel.QNPresenter presenter) {
        this.presenter = presenter;
        // The singleton holds a single callback, so a newer QNSDK replaces this one. With no top
        // activity, the error is dropped without leaving the room.
        LiveModel.getInstance().setCallBack(new LiveModel.CallBack() {
            @Override
            public void errPull(StreamingState code) {
                Activity top = ActivitiesManager.getTopActivityInstance();
                if (top != null) {
                    top.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogCollectUtils.collect("QN_LIVE_TAG","七牛推流失败--->"+String.valueOf(code));
                            CustomedToast.error("推流失败请稍后再试");
                            if (QNSDK.this.presenter != null) {
                                QNSDK.this.presenter.leaveRoom();
                            }
                        }
                    });
                }

            }
        });
    }

    //主播开启直播推流
    public void ownerStartStreaming() {
        if (presenter != null && presenter.isOwner()) {
            LiveModel.getInstance().ownerStart(presenter.getRoomDetail());
        }
    }


    @Deprecated
    public void enterRoom(){
    }

    //七牛连麦,只能由主播端调用
    public void startPK() {
        if (presenter != null && presenter.isOwner()) {
            if (presenter.getPkData() != null) return;
        }
    }

    public void endPk() {
    }

    public void exitRoom() {
        IjkPlayerManager.getInstance().destroy();
    }

    public void onDestroy() {
        // The callback is cleared before destroy, so teardown cannot trigger a leave-room request.
        LiveModel.getInstance().setCallBack(null);
        LiveModel.getInstance().destroy();
        IjkPlayerManager.getInstance().destroy();
    }

}
