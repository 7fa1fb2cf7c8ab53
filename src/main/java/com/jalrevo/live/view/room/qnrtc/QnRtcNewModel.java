/*
 * Runs a Qiniu RTC live broadcast for a room owner. init() creates two surface views, initializes
 * the SDK and a broadcaster client, then creates a camera track that renders locally and a
 * microphone track. ownerStart() joins the room with the user's room token. When the client
 * listener reports CONNECTED, both tracks are published, and a successful publish starts a direct
 * RTMP relay of those tracks to the room's publish URL. getRemoteGlView() and endPK() start and
 * stop a media relay between the owner's room and a PK room, and destroy() leaves the room, frees
 * the tracks and deinitializes the SDK.
 */
package com.jalrevo.live.view.room.qnrtc;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.room.base.LiveModel;
import com.qiniu.droid.rtc.QNAudioQualityPreset;
import com.qiniu.droid.rtc.QNAudioScene;
import com.qiniu.droid.rtc.QNAudioVolumeInfo;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraEventListener;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNClientEventListener;
import com.qiniu.droid.rtc.QNClientMode;
import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNConnectionDisconnectedInfo;
import com.qiniu.droid.rtc.QNConnectionState;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNDirectLiveStreamingConfig;
import com.qiniu.droid.rtc.QNLiveStreamingErrorInfo;
import com.qiniu.droid.rtc.QNLiveStreamingListener;
import com.qiniu.droid.rtc.QNMediaRelayConfiguration;
import com.qiniu.droid.rtc.QNMediaRelayInfo;
import com.qiniu.droid.rtc.QNMediaRelayResultCallback;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNPublishResultCallback;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRTCClientConfig;
import com.qiniu.droid.rtc.QNRTCEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNVideoCaptureConfigPreset;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.QNVideoFrameType;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.socks.library.KLog;

import java.util.List;
import java.util.Map;

import org.qnwebrtc.Size;

/**
 * 七牛云直播
 */
public class QnRtcNewModel extends LiveModel {
    /**
     * Static, so it is shared by every instance. It is set after QNRTC.init, and destroy() calls
     * QNRTC.deinit only while it is true and then clears it.
     */
    private static boolean mInitRTC = false;
    /**
     * Set by ownerStart. startLiveRTMPStreaming reads chatroomData, roomId and userId from it, and
     * that only runs after a join has connected and the publish has succeeded.
     */
    private RoomDetailData roomDetailData;
    private static final String TAG = "QnRtcNewModel";
    private QNSurfaceView mLocalRenderView;
    private QNSurfaceView mRemoteRenderView;
    private QNRTCClient mClient;
    private QNCameraVideoTrack mCameraVideoTrack;//摄像头工具类
    private QNBeautySetting mBeautySetting;//美颜工具类
    private QNMicrophoneAudioTrack mMicrophoneAudioTrack;//话筒轨道类
    /**
     * Set by the microphone event listener. onResume republishes the microphone track when it is
     * true and then clears it.
     */
    private boolean mMicrophoneError;
    /**
     * Non-null from the moment startLiveRTMPStreaming starts a stream until onStopped reports a
     * stop for the same stream ID.
     */
    private QNDirectLiveStreamingConfig mDirectLiveStreamingConfig;
    private String mFirstRemoteUserID = null;
    private boolean mIsJoinedRoom = false;
    /**
     * Set before startMediaRelay is called, so repeated getRemoteGlView calls start at most one
     * relay. A start error or a successful stop resets it.
     */
    private boolean mMediaRelayStarted = false;
    /**
     * Counts stopLiveStreaming calls issued for replaced configs. onStopped consumes one per
     * callback before it compares stream IDs.
     */
    private int mPendingStreamStops = 0;

    /**
     * ownerStart overwrites this with the room data's token. The DISCONNECTED handler passes it to
     * join when it rejoins.
     */
    private String mRoomToken = "YOUR_ROOM_TOKEN";

    @Override
    public void init() {
        // The views are created before initLocalVideoTracks, because that method only plays the
        // camera into mLocalRenderView when it is non-null.
        mLocalRenderView = new QNSurfaceView(XgApplication.getApplication());
        mRemoteRenderView = new QNSurfaceView(XgApplication.getApplication());
        // QNRTC.init runs inside initClient before either track factory is called. The CONNECTED
        // handler publishes both tracks, so all three steps must finish before ownerStart joins.
        initClient();
        initLocalVideoTracks();
        initAudioTracks();
    }

    //创建连接者，初始化连接者
    public final void initClient() {
        QNRTCSetting setting = new QNRTCSetting();//各种设置
        // Hardware encoding and decoding are switched on for the whole SDK instance, together with
        // the default audio scene.
        setting.setHWCodecEnabled(true)
                .setAudioScene(QNAudioScene.DEFAULT);//设置音频输出设置

        QNRTC.init(XgApplication.getApplication(), setting, new QNRTCEventListener() {
            @Override
            public void onAudioRouteChanged(QNAudioDevice qnAudioDevice) {

            }//监听耳机的连接状态
        });

        // The client is created in LIVE mode as a BROADCASTER. mClientEventListener is a field
        // initializer, so it is already built when init() runs.
        mClient = QNRTC.createClient(
                new QNRTCClientConfig(
                        QNClientMode.LIVE,
                        QNClientRole.BROADCASTER),
                mClientEventListener);//创建连接者

        // With auto-subscribe on, remote tracks reach onSubscribed without explicit subscribe
        // calls.
        mClient.setAutoSubscribe(true); //是否为自动订阅
        mInitRTC = true;

        mClient.setLiveStreamingListener(new QNLiveStreamingListener() {
            @Override
            public void onStarted(String streamID) {

            }

            @Override
            public void onStopped(String streamID) {
                // Only a stop for the current stream ID clears the config. The ID is
                // roomId-userId, so a restart in the same room reuses the same ID; stops that
                // startLiveRTMPStreaming() requested for a replaced config are skipped.
                if (mPendingStreamStops > 0) {
                    // Example: a second publish finds an old config and raises the counter to 1.
                    // The first onStopped lowers it to 0 and returns, so the new config, which has
                    // the same roomId-userId ID, survives.
                    mPendingStreamStops--;
                    return;
                }
                if (mDirectLiveStreamingConfig != null && streamID.equals(mDirectLiveStreamingConfig.getStreamID())) {
                    mDirectLiveStreamingConfig = null;
                }
            }

            @Override
            public void onTranscodingTracksUpdated(String streamID) {

            }

            @Override
            public void onError(String streamID, QNLiveStreamingErrorInfo errorInfo) {
                // Every streaming error shows the same toast. The current config is left in place.
                CustomedToast.error("网络异常");
            }
        });//设置转推监听事件
    }

    //初始化视频轨道类
    public final void initLocalVideoTracks() {
        // Capture is 1920x1080, and encoding is 1280x720 at 15 fps. The bitrate argument evaluates
        // in int arithmetic to 20*1024*1024/8 = 2,621,440.
        mCameraVideoTrack = QNRTC.createCameraVideoTrack(new QNCameraVideoTrackConfig("camera")
                .setVideoCaptureConfig(QNVideoCaptureConfigPreset.CAPTURE_1920x1080)
                .setVideoEncoderConfig(new QNVideoEncoderConfig(1280, 720, 15, 20 * 1024 * 1024 / 8))
                .setCameraFacing(QNCameraFacing.FRONT)
                .setMultiProfileEnabled(false));
        if (mLocalRenderView != null) {
            mCameraVideoTrack.play(mLocalRenderView);
        }
        mBeautySetting = new QNBeautySetting(0.5f, 0.5f, 0.5f);  // 创建美颜对象
        mCameraVideoTrack.setBeauty(mBeautySetting);  // 设置美颜
        // The beauty object stays attached with all three parameters at 0.5 but disabled, so
        // enabling it later needs no new setup.
        mBeautySetting.setEnable(false);  // 默认关闭美颜

        mCameraVideoTrack.setCameraEventListener(new QNCameraEventListener() {
            @Override
            public int[] onCameraOpened(List<Size> previewSizeList, List<Integer> fpsList) {
                // Returns an empty array instead of choosing an entry from either offered list.
                return new int[0];
            }

            @Override
            public void onCaptureStarted() {
                // Paired with saveCurrentBeautyParams on capture stop, so the beauty setup follows
                // each start and stop of capture.
                initBeauty();
            }

            @Override
            public void onCaptureStopped() {
                // 采集停止，资源清理的回调
                saveCurrentBeautyParams();
            }

            @Override
            public void onPushImageError(int errorCode, String errorMessage) {
                // 切后台开启带虚拟背景的公共采集推图功能，推图异常时的错误回调
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });

        mCameraVideoTrack.setVideoFrameListener(new QNVideoFrameListener() {
            @Override
            public void onYUVFrameAvailable(byte[] data, QNVideoFrameType dataFormat, int width, int height, int rotation, long timeStampNs) {

            }

            @Override
            public int onTextureFrameAvailable(int textureId, QNVideoFrameType frameType, int width, int height, int rotation, long timeStampNs, float[] transformMatrix) {
                Log.i(TAG, "onDrawFrame : " + Thread.currentThread().getId());
                // Returns the incoming texture id, so frames pass on unchanged. Each frame logs
                // the id of the thread it arrives on.
                return textureId;
            }
        });//设置视频监听功能
    }

    public final void initBeauty() {

    }

    public final void saveCurrentBeautyParams() {

    }

    //麦克风轨道设置
    public final void initAudioTracks() {
        mMicrophoneAudioTrack = QNRTC.createMicrophoneAudioTrack(new QNMicrophoneAudioTrackConfig("microphone")
                .setAudioQuality(QNAudioQualityPreset.STANDARD));

        // The listener only records the failure. Recovery waits until the next onResume.
        mMicrophoneAudioTrack.setMicrophoneEventListener((errorCode, errorMessage) -> {
            // 麦克风采集异常
            mMicrophoneError = true;
        });
    }

    @Override
    public void setMirror() {//前置摄像头镜像开关
        if (mCameraVideoTrack != null) {
            // Reads the stored flag, defaulting to false, then inverts, saves and applies it. The
            // first call with nothing stored gives true, so mirroring turns on and true is
            // persisted.
            boolean mirrorEnable = !MemoryModel.getInstance().getBooleanValue("FrontCameraMirror", false);
            MemoryModel.getInstance().saveBooleanValue("FrontCameraMirror", mirrorEnable);
            mCameraVideoTrack.setMirror(mirrorEnable);
        }
    }

    @Override
    public void ownerStart(RoomDetailData roomData) {
        // The token is kept so that the DISCONNECTED handler can rejoin with the same token.
        this.mRoomToken = roomData.userRoomToken;
        KLog.e(TAG,"推流地址------------------->"+roomData.chatroomData.rtmpPublishUrl);
        // The join result arrives asynchronously in mClientEventListener.onConnectionStateChanged,
        // where CONNECTED triggers the publish.
        mClient.join(roomData.userRoomToken);//加入房间
        roomDetailData = roomData;
    }

    @Override
    public void stopStreaming() {

    }

    @Override
    public View getGlView() {
        // Returns the field as is, which is null only if init() has not run.
        if (mLocalRenderView != null) {
            return mLocalRenderView;
        } else {
            return null;
        }
    }

    @Override
    public View getRemoteGlView(RoomDetailData roomData) {
        // The owner's room is the source and the PK room is the destination. Each room name is the
        // roomName entry parsed from its token.
        QNMediaRelayInfo srcRoom = new QNMediaRelayInfo(
                getRoomNameByToken(roomData.userRoomToken),
                roomData.userRoomToken);
        QNMediaRelayInfo destRoom = new QNMediaRelayInfo(
                getRoomNameByToken(roomData.roomPKData.token),
                roomData.roomPKData.token);
        //原房间主要是推自己的流
        QNMediaRelayConfiguration mMediaRelayConfiguration = new QNMediaRelayConfiguration(srcRoom);
        //目的房间是拉另外一个服务器的流
        mMediaRelayConfiguration.addDestRoomInfo(destRoom);

        // The configuration is rebuilt on every call, but the relay only starts when none is
        // running. The remote view is returned either way.
        if (!mMediaRelayStarted) {
            mMediaRelayStarted = true;
            //client为 QNRTCClient 实例
            mClient.startMediaRelay(mMediaRelayConfiguration, new QNMediaRelayResultCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Clearing the flag on error lets a later getRemoteGlView call try again.
                    mMediaRelayStarted = false;
                }

                @Override
                public void onResult(Map<String, QNMediaRelayState> map) {

                }
            });
        }
        if (mRemoteRenderView != null) {
            return mRemoteRenderView;
        } else {
            return null;
        }
    }

    @Override
    public void endPK() {
        // The flag is cleared only in onResult. After a stop error it stays true, so endPK can
        // retry and getRemoteGlView will not start a second relay.
        if (mMediaRelayStarted) {
            // 停止转发 client 为 QNRTCClient 实例
            mClient.stopMediaRelay(new QNMediaRelayResultCallback() {
                @Override
                public void onResult(Map<String, QNMediaRelayState> map) {
                    mMediaRelayStarted = false;
                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }
            });
        }
    }

    public final String getRoomNameByToken(String roomToken) {
        return QnUtils.parseRoomToken(roomToken).optString("roomName");
    }

    @Override
    public void setBeautyMakeup(int type, String label, int progress) {

    }

    @Override
    public void setEffect(int type, int progress) {

    }

    @Override
    public void setPack(String markUpLabel, int progress) {

    }

    @Override
    public void setDefinition(int definitionId) {

    }

    @Override
    public void setFilter(String filterLabel, int progress) {

    }

    @Override
    public void clearFilter() {

    }

    @Override
    public void clearPack() {

    }

    @Override
    public void clearMarkUp() {

    }


    @Override
    public void initDataEffect() {

    }

    @Override
    public void setReversal() {//前后摄像头反转
        if (mCameraVideoTrack != null) {
            // Passing null means the result of the camera switch is not reported back.
            mCameraVideoTrack.switchCamera(null);
        }
    }

    @Override
    public void setMute() {//麦克风开关
        // mute is inherited from LiveModel. It is toggled and pushed to the microphone track,
        // which init() must already have created.
        mute = !mute;
        mMicrophoneAudioTrack.setMuted(mute);
    }

    @Override
    public void onResume() {
        if (mCameraVideoTrack != null) {
            // Capture restarts here and is stopped in onPause, which keeps the camera closed while
            // the screen is in the background.
            mCameraVideoTrack.startCapture();
        }
        if (mMicrophoneError) {
            if (mClient != null && mMicrophoneAudioTrack != null) {
                // The track is unpublished and published again to recover after a microphone
                // error. The flag is cleared as soon as the publish is issued, without waiting for
                // its result.
                mClient.unpublish(mMicrophoneAudioTrack);
                mClient.publish(new QNPublishResultCallback() {
                    @Override
                    public void onPublished() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                }, mMicrophoneAudioTrack);
                mMicrophoneError = false;
            }
        }
    }

    @Override
    public void onPause() {

        if (mCameraVideoTrack != null) {
            mCameraVideoTrack.stopCapture();
        }
    }


    @Override
    public void destroy() {
        // Leaves the room before destroying the tracks, then deinitializes the SDK last. Each
        // field is nulled, so a second destroy() does nothing.
        if (mClient != null) {
            mClient.leave();
            mClient = null;
        }

        if (mCameraVideoTrack != null) {
            mCameraVideoTrack.destroy();
            mCameraVideoTrack = null;
        }

        if (mMicrophoneAudioTrack != null) {
            mMicrophoneAudioTrack.destroy();
            mMicrophoneAudioTrack = null;
        }

        if (mInitRTC) {
            QNRTC.deinit();
            mInitRTC = false;
        }
    }

    // 观察者
    private final QNClientEventListener mClientEventListener = new QNClientEventListener() {
        //连接状态监测
        @Override
        public void onConnectionStateChanged(QNConnectionState state, @Nullable QNConnectionDisconnectedInfo info) {
            String msg = "onConnectionStateChanged:" + state.name();
            Log.i(TAG, msg);
            switch (state) {
                case CONNECTED:
                    // 连接成功后发布本地音视频轨道
                    mClient.publish(mPublishResultCallback, mCameraVideoTrack, mMicrophoneAudioTrack);
                    mIsJoinedRoom = true;
                    break;
                case DISCONNECTED:
                    // Only error disconnects are handled. Codes 21001 and 21003 rejoin with
                    // mRoomToken; every other code only shows a toast (an expired token, 10002,
                    // would be refused again).
                    if (info != null && info.getReason() == QNConnectionDisconnectedInfo.Reason.ERROR) {
                        switch (info.getErrorCode()) {
                            case 10001:
                                CustomedToast.error("roomToken 错误，请检查后重新生成，再加入房间");
                                break;
                            case 10002:
                                CustomedToast.error("roomToken过期");
                                break;
                            case 10022:
                                CustomedToast.error("不允许同一用户重复加入");
                                break;
                            case 21001:
                                CustomedToast.error("服务验证时出错，可能为服务网络异常");
                                mClient.join(mRoomToken);
                                break;
                            case 21003:
                                CustomedToast.error("内部重连失败");
                                mClient.join(mRoomToken);
                                // For 21003 two toasts appear, and the second one carries the
                                // SDK's code and message.
                                CustomedToast.error("errorCode:" + info.getErrorCode() + " description:" + info.getErrorMessage());
                                break;
                            case 21005:
                                CustomedToast.error("非预期错误");
                                break;
                            case 10054:
                                CustomedToast.error("该设备不支持指定的音视频格式，无法进行连麦");
                                break;
                            default:
                                CustomedToast.error("errorCode:" + info.getErrorCode() + " description:" + info.getErrorMessage());
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onUserJoined(String remoteUserID, String userData) {
        }

        @Override
        public void onUserReconnecting(String remoteUserID) {
        }

        @Override
        public void onUserReconnected(String remoteUserID) {
        }

        @Override
        public void onUserLeft(String remoteUserID) {
        }

        @Override
        public void onUserPublished(String remoteUserID, List<QNRemoteTrack> tracks) {
        }

        @Override
        public void onUserUnpublished(String remoteUserID, List<QNRemoteTrack> tracks) {
        }

        @Override
        public void onSubscribed(String remoteUserID, List<QNRemoteAudioTrack> remoteAudioTracks, List<QNRemoteVideoTrack> remoteVideoTracks) {
            // 播放第一路远端视频
            if (remoteVideoTracks == null || remoteVideoTracks.isEmpty()) {
                return;
            }
            // Only the first remote video track is played, in the remote view returned by
            // getRemoteGlView.
            remoteVideoTracks.get(0).play(mRemoteRenderView);
            mRemoteRenderView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onUserVolumeIndication(List<QNAudioVolumeInfo> list) {
        }

        //服务器下发的message
        @Override
        public void onMessageReceived(QNCustomMessage message) {
            // A KICKOUT message only shows a toast. The client stays in the room.
            if (message.getContent().equals("KICKOUT")) {
                CustomedToast.error("您被踢出房间！");
            }
        }

        @Override
        public void onMediaRelayStateChanged(String roomName, QNMediaRelayState state) {
        }
    };

    private final QNPublishResultCallback mPublishResultCallback = new QNPublishResultCallback() {
        @Override
        public void onPublished() {
            // Streaming starts only after publish succeeds, because the direct config relays the
            // same camera and microphone tracks.
            startLiveRTMPStreaming();
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
        }
    };

    /* 开始单路转推 */
    public void startLiveRTMPStreaming() {

        String mPublishUrl =roomDetailData.chatroomData.rtmpPublishUrl;
        if ("".equals(mPublishUrl) || !mPublishUrl.startsWith("rtmp")) {
            CustomedToast.error("RTMP推流地址错误！");
            return;
        }
        // 若之前已经开启了单路转推任务，需要先去关闭单路转推任务
        if (mDirectLiveStreamingConfig != null) {
            // The counter is raised before the stop is requested, so the callback for the old
            // stream is absorbed instead of clearing the new config.
            mPendingStreamStops++;
            mClient.stopLiveStreaming(mDirectLiveStreamingConfig);
        }
        mDirectLiveStreamingConfig = new QNDirectLiveStreamingConfig();
        // For roomId 123 and userId 45 the ID is "123-45". It is the same on every restart in the
        // same room, which is why onStopped relies on the counter.
        mDirectLiveStreamingConfig.setStreamID(roomDetailData.chatroomData.roomId + "-" + roomDetailData.userId);
        mDirectLiveStreamingConfig.setUrl(mPublishUrl);
        mDirectLiveStreamingConfig.setAudioTrack(mMicrophoneAudioTrack);
        mDirectLiveStreamingConfig.setVideoTrack(mCameraVideoTrack);
        mClient.startLiveStreaming(mDirectLiveStreamingConfig);
    }

    public interface AgoraCallback {
    }
}
