/*
 * Abstract base for the live-streaming engine, shared as one lazily created instance whose
 * concrete type is chosen from Domain.BEAUTY_TYPE. Subclasses supply the stream lifecycle (init,
 * ownerStart, pause and resume, stopStreaming, destroy), the local and remote preview views, and
 * the beauty, filter, makeup and pack settings. Callers register a CallBack to be told of pull
 * errors as a StreamingState.
 */
package com.jalrevo.live.view.room.base;

import android.view.View;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.http.api.Domain;
import com.jalrevo.live.view.room.agora.QnLiveSTBeautyModel;
import com.jalrevo.live.view.room.agora.QnLiveXXBeautyModel;
import com.qiniu.pili.droid.streaming.StreamingState;

public abstract class LiveModel {
    /**
     * The shared engine; being public, it can also be read or replaced directly, without going
     * through getInstance.
     */
    public static LiveModel instance;
    /**
     * Receiver for errPull notifications, set through setCallBack and null until then.
     */
    public CallBack callBack;
    public TXCallBack txCallBack;

    public static int liveModel = 1;
    public boolean mute = false;


    /**
     * Double-checked lazy creation: the outer test avoids locking once the engine exists, and the
     * inner test under the class lock stops two threads from both constructing one. BEAUTY_TYPE is
     * read only on first creation, so later changes to it have no effect. For example, 4 yields
     * QnLiveXXBeautyModel, while 2 matches no case, returns null and leaves the next call to try
     * again.
     */
    public static LiveModel getInstance() {
        if (instance == null) {
            synchronized (LiveModel.class) {
                if (instance == null) {
                    switch (Domain.BEAUTY_TYPE) {
                        case 1:
                            instance = new QnLiveSTBeautyModel();
                            break;
                        case 4:
                            instance = new QnLiveXXBeautyModel();
                            break;
                    }
                }
            }
        }
        return instance;
    }

    public FaceUnityDataFactory mFaceUnityDataFactory;

    /**
     * Each call builds a new factory and replaces any earlier one held in mFaceUnityDataFactory.
     */
    public void initFaceInit() {
        mFaceUnityDataFactory = new FaceUnityDataFactory(-1);
    }

    public interface CallBack {
        /**
         * Receives the streaming state that caused the pull error.
         */
        void errPull(StreamingState type);
    }

    public interface TXCallBack {
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public abstract void init();

    public abstract void ownerStart(RoomDetailData roomDetailData);

    public abstract void endPK();

    public abstract void destroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void stopStreaming();

    public abstract View getGlView();

    public abstract View getRemoteGlView(RoomDetailData remoteRoomDetailData);

    public abstract void setMirror();

    public abstract void setMute();

    public abstract void setReversal();

    public abstract void setDefinition(int definition);

    /**
     * Holds the definition value as a plain field, separate from the abstract setDefinition.
     */
    public int definition;

    // 美颜相关开始

    public abstract void setFilter(String filterName, int scale);

    /**
     * Beauty controls from here down are left wholly to the concrete engine.
     */
    public abstract void initDataEffect();

    public abstract void clearFilter();

    public abstract void setEffect(int effectId, int effectScale);

    public abstract void clearMarkUp();

    public abstract void setBeautyMakeup(int makeUpId, String name, int scale);


    public abstract void setPack(String packPath, int scale);


    public abstract void clearPack();
}
