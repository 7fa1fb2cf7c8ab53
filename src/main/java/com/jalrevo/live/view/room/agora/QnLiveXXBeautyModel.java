/*
 * Drives the anchor-side camera push stream. It builds camera, microphone and encoding settings,
 * hands them to a MediaStreamingManager bound to a QnLiveSurfaceView, and passes each camera
 * texture through FURenderer for beauty processing before encoding. init must run first: it
 * creates the surface view, then the manager, renderer and profile that every later call reads,
 * and ownerStart then sets the publish URL and starts the push on a new thread. The state listener
 * restarts the push, reports errors to callBack or posts a leave-room event, while a private
 * handler thread allows 30 seconds after a shutdown before leaving. Mirror and camera choices are
 * read from and saved to MemoryModel.
 */
package com.jalrevo.live.view.room.agora;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.nama.FUConfig;
import com.faceunity.nama.FURenderer;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.custom.glsuface.QnLiveSurfaceView;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.dialog.xxbeauty.CSVUtils;
import com.jalrevo.live.view.room.ijk.IjkPlayerManager;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.qiniu.pili.droid.streaming.av.common.PLFourCC;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Qn直播处理类
 */
public class QnLiveXXBeautyModel extends LiveModel {

    private static final String TAG = "QnLiveModel";
    /**
     * Created in init and reused. Its camera preview frame view is where the streaming manager
     * renders, and its GL thread runs the events queued by setReversal.
     */
    private QnLiveSurfaceView qnLiveSurfaceView;
    /**
     * Kept from ownerStart and null until then. setDefinition and the READY and encoder-error
     * branches check it for a non-empty publish URL before restarting the push.
     */
    private RoomDetailData mRoomDetailData;

    /**
     * Null before initData and after destroy. Every background thread that starts streaming checks
     * it for null first.
     */
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Built by initCameraStreamingSetting and must exist before initStreamingManager calls
     * prepare.
     */
    private CameraStreamingSetting mCameraStreamingSetting;

    /**
     * Replaced by initEncodingProfile. setAVProfile and setDefinition change this same instance
     * and hand it back to the manager.
     */
    private StreamingProfile mProfile;

    /**
     * Sample rate shared by all three audio profiles in setAVProfile.
     */
    private int audioSampleRate = 44100;
    private int cameraRotation;

    /**
     * Index of the active camera. setReversal advances it modulo the device camera count and
     * matches it against CAMERA_FACING_ID ordinals.
     */
    private int mCurrentCamFacingIndex;

//    美颜
    private FURenderer mFURenderer;
    /**
     * Created in onSurfaceCreated, and only when mFURenderer is set. onDrawFrame writes one render
     * time per frame to it.
     */
    private CSVUtils mCSVUtils;

    /**
     * Hooks the beauty renderer into the manager's GL pipeline: each camera texture goes to
     * FURenderer, and the texture it returns is what gets encoded.
     */
    private final SurfaceTextureCallback mSurfaceTextureCallback = new SurfaceTextureCallback() {
        @Override
        public void onSurfaceCreated() {
            // Releases any earlier render kit state before rebinding, so a recreated surface
            // starts fresh. The CSV logger is recreated as well, which gives one file per surface.
            FURenderKit.getInstance().releaseSafe();
            if (mFURenderer != null){
                mFURenderer.setBeautyOn();
                mFaceUnityDataFactory.bindCurrentRenderer();
                initCsvUtil(XgApplication.getApplication());
            }

        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onSurfaceDestroyed() {
            // Frees renderer resources tied to the GL context that is going away; onSurfaceCreated
            // sets them up again.
            if (mFURenderer != null){
                mFURenderer.release();
            }
        }

        @Override
        public int onDrawFrame(int texId, int texWidth, int texHeight, float[] floats) {
            // With no renderer the camera texture passes through unchanged, so streaming still
            // works without beauty.
            if (mFURenderer == null){
                return texId;
            }

            // The confidence-based blur switch runs only when FUConfig.DEVICE_LEVEL is above 1.
            if (FUConfig.DEVICE_LEVEL > 1) {
                cheekFaceNum();
            }

            // Only the render call is timed, in nanoseconds. For example, a start of 1,000,000 and
            // an end of 9,000,000 logs 8,000,000 (about 8 ms) to logcat and to the CSV.
            long start = System.nanoTime();
            int fuTexId = mFURenderer.onDrawFrameSingleInput(texId, texWidth, texHeight);
            long renderTime = System.nanoTime() - start;

            Log.d("TestTime",""+renderTime);
            mCSVUtils.writeCsv(null, renderTime);
            return fuTexId;
        }

        /**
         * 根据人脸置信度切换磨皮类型
         */
        public final void cheekFaceNum(){
            // Reads the confidence for face index 0. At 0.95 or above, blur type 3 is used with
            // the mask on; below that, type 2 is used with the mask off. Each branch writes only
            // when the current type differs and face beauty exists, so settings are not reapplied
            // every frame. For example, 0.97 switches to 3 once, and later frames at 0.96 change
            // nothing.
            double confidence = FUAIKit.getInstance().getFaceProcessorGetConfidenceScore(0);

            if (confidence >= 0.95) {
                if (FURenderKit.getInstance().getFaceBeauty() != null && FURenderKit.getInstance().getFaceBeauty().getBlurType() !=3) {
                    FURenderKit.getInstance().getFaceBeauty().setBlurType(3);
                    FURenderKit.getInstance().getFaceBeauty().setEnableBlurUseMask(true);
                }

            } else {
                if (FURenderKit.getInstance().getFaceBeauty() != null && FURenderKit.getInstance().getFaceBeauty().getBlurType() !=2) {
                    FURenderKit.getInstance().getFaceBeauty().setBlurType(2);
                    FURenderKit.getInstance().getFaceBeauty().setEnableBlurUseMask(false);
                }
            }
        }
    };

    /**
     * Order matters: the surface view must exist before initData, because initStreamingManager
     * binds the manager to its preview frame view.
     */
    @Override
    public void init() {
        qnLiveSurfaceView = new QnLiveSurfaceView(XgApplication.getApplication());
        KLog.e(TAG, "init-->");
//        美颜初始化
        initFaceInit();

        initData();
    }

    /**
     * Camera settings are built first and the manager second, because prepare inside
     * initStreamingManager consumes mCameraStreamingSetting. The renderer is assigned afterwards,
     * which the surface callbacks allow for by checking it for null. The stored mirror flag is
     * applied to both preview and encoding so the two match.
     */
    public final void initData() {
        initCameraStreamingSetting(false);
        initStreamingManager();
//        美颜
        mFURenderer = FURenderer.getInstance();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
        //镜像
        if (mMediaStreamingManager != null) {
            boolean mFrontCameraMirror = MemoryModel.getInstance().getBooleanValue("FrontCameraMirror", false);
            mMediaStreamingManager.setPreviewMirror(mFrontCameraMirror);
            mMediaStreamingManager.setEncodingMirror(mFrontCameraMirror);
        }
    }

    @Override
    public void onResume() {
        // Resumes capture after onPause; does nothing before init or after destroy.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }

    }

    @Override
    public void onPause() {
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
        }
    }

    /**
     * 配置相机设置
     */
    public final void initCameraStreamingSetting(boolean mIsRfresh) {

        // When mIsRfresh is true the front camera is always used. Otherwise the saved cameraId is
        // read, and a value of -1 is replaced by 1. The chosen id also seeds
        // mCurrentCamFacingIndex for setReversal.
        boolean mFrontCameraMirror = MemoryModel.getInstance().getBooleanValue("FrontCameraMirror", false);

        int mInitCamId;
        if (mIsRfresh) {
            mInitCamId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal();
        } else {
            mInitCamId = MemoryModel.getInstance().getIntValue("cameraId");
            if (mInitCamId == -1) {
                mInitCamId = 1;
            }
        }

        mCurrentCamFacingIndex = mInitCamId;


        // Preview is the medium size level at 16:9. Built-in beauty is off; beauty comes from
        // FURenderer in mSurfaceTextureCallback.
        mCameraStreamingSetting = new CameraStreamingSetting();
        mCameraStreamingSetting.setCameraId(mInitCamId)
                .setContinuousFocusModeEnabled(true)
                .setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
                .setFocusMode("continuous-picture")
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setPreviewAdaptToEncodingSize(false)
                .setFrontCameraPreviewMirror(mFrontCameraMirror)
                .setBuiltInFaceBeautyEnabled(false)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.1f, 0.1f, 0.1f))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        // This second call overrides the filter set at the end of the chain above, so the filter
        // in effect is VIDEO_FILTER_NONE.
        mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
    }

    /**
     * setPublishUrl throws URISyntaxException for a malformed URL; in that case nothing starts,
     * and the error and URL are logged and collected. startStreaming runs on a new thread so the
     * caller does not wait, and that thread rechecks the manager because destroy may have nulled
     * it in the meantime.
     */
    @Override
    public void ownerStart(RoomDetailData roomDetailData) {
        mRoomDetailData = roomDetailData;
        try {
            KLog.e(TAG, "推流地址------------------->" + roomDetailData.chatroomData.rtmpPublishUrl);
            mProfile.setPublishUrl(roomDetailData.chatroomData.rtmpPublishUrl);
            mMediaStreamingManager.setStreamingProfile(mProfile);
            new Thread(() -> {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.startStreaming();
                }
            }).start();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            KLog.e(TAG, "---------------------------->" + e + roomDetailData.chatroomData.rtmpPublishUrl);
            LogCollectUtils.collect("QN_PUBLISH", e + "---" + roomDetailData.chatroomData.rtmpPublishUrl);
        }
    }

    /**
     * 配置流媒体设置
     */
    public final void initEncodingProfile() {
        // Called from initStreamingManager before prepare, so prepare receives the profile built
        // here. Quality index 3 falls into the last branch of setAVProfile, which gives 720x1280.
        // The adaptive range is 614,400 to 2,048,000 (100 * 1024 * 6 and 100 * 1024 * 20). QUIC is
        // set to false first and to true later, so the value in effect is enabled.
        if (mProfile != null) {
            mProfile = null;
        }
        //创建一个流媒体设置config类
        mProfile = new StreamingProfile();
        mProfile.setQuicEnable(false);

        //设置传输速率
        // 设置分辨率，调节视频质量
        setAVProfile(3, mProfile);
        // 设置竖屏
        mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT);
        // 设置质量优先模式：
        mProfile.setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
        // 开启帧率控制器
        mProfile.setFpsControllerEnable(true);
        // 设置YUV缩放滤波模式
        mProfile.setYuvFilterMode(StreamingProfile.YuvFilterMode.Bilinear);
        // 设置自适应码率范围
        mProfile.setVideoAdaptiveBitrateRange(100 * 1024 * 6, 100 * 1024 * 20);
        // 设置启用QUIC
        mProfile.setQuicEnable(true);
        // 设置推流状态的回调之间的时间间隔
        mProfile.setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3));
        // 设置发送缓冲区配置
        mProfile.setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f,
                0.8f, 3.0f, 20 * 1000));
    }

    /**
     * 配置manager
     */
    public final void initStreamingManager() {
        // The codec type uses a surface as hardware video encoder input with software audio
        // encoding. Every listener and the surface texture callback are attached first, and
        // prepare is called last with the camera, microphone and profile settings.
        mMediaStreamingManager = new MediaStreamingManager(XgApplication.getApplication(),
                qnLiveSurfaceView.getCameraPreviewFrameView(),
                AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_SW_AUDIO_CODEC);
        //设置状态监听
        mMediaStreamingManager.setStreamingStateListener(mStreamingStateChangedListener);
        //设置推流失败会话监听
        mMediaStreamingManager.setStreamingSessionListener(mStreamingSessionListener);
        //设置推流状态变化监听
        mMediaStreamingManager.setStreamStatusCallback(mStreamStatusCallback);
        //设置推流预览回调(用于查看处理后的每一帧数据)
        mMediaStreamingManager.setStreamingPreviewCallback(mStreamingPreviewCallback);
//        美颜
        mMediaStreamingManager.setSurfaceTextureCallback(mSurfaceTextureCallback);
        //自动刷新水印等叠加层
        mMediaStreamingManager.setAutoRefreshOverlay(true);
        //设置视频的曝光补偿为最大值
        mMediaStreamingManager.setExposureCompensation(mMediaStreamingManager.getMaxExposureCompensation());
        //设置外部音频源回调
        mMediaStreamingManager.setAudioSourceCallback(new AudioSourceCallback() {
            // The external audio source callback ignores every buffer it receives.
            @Override
            public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {
            }
        });

        // Builds mProfile here so it exists for the prepare call below.
        initEncodingProfile();
        //麦克风设置
        MicrophoneStreamingSetting mMicrophoneStreamingSetting = new MicrophoneStreamingSetting();
        // Mono capture, with Bluetooth SCO input allowed and acoustic echo cancellation on.
        mMicrophoneStreamingSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        mMicrophoneStreamingSetting.setBluetoothSCOEnabled(true);
        mMicrophoneStreamingSetting.setAECEnabled(true);
        // 设置直播相关参数
        mMediaStreamingManager.prepare(mCameraStreamingSetting, mMicrophoneStreamingSetting, mProfile);
    }

    /**
     * 获取推流预览view，先从原父布局中移除
     */
    @Override
    public View getGlView() {
        // An Android view can have only one parent, and adding a view that still has one throws,
        // so the view is detached before being returned. Returns null if init has not run.
        if (qnLiveSurfaceView != null) {
            ViewGroup viewGroup = (ViewGroup) qnLiveSurfaceView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(qnLiveSurfaceView);
            }
        }
        return qnLiveSurfaceView;
    }

    @Override
    public View getRemoteGlView(RoomDetailData roomDetailData) {
        // Looks up the player view for the PK opponent's play URL through IjkPlayerManager.
        return IjkPlayerManager.getInstance().getViewByUrl(roomDetailData.roomPKData.pkPlayUrl);
    }


    @Override
    public void setMute() {
        // Flips the shared mute flag and passes it to the manager; each call toggles, so two calls
        // restore the starting state.
        mute = !mute;
        mMediaStreamingManager.mute(mute);
    }


    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // Pending handler messages are cleared first, so a scheduled 30-second stop cannot post
        // leave_room after teardown. callBack and mute are reset, and the manager is paused,
        // destroyed and nulled so background start threads see null. Any exception goes to the
        // crash reporter instead of propagating.
        try {
            KLog.e(TAG, "---destroy--->");
            handler.removeCallbacksAndMessages(null);
            callBack = null;
            mute = false;
            if (mMediaStreamingManager != null) {
                mMediaStreamingManager.pause();
                mMediaStreamingManager.destroy();
                mMediaStreamingManager = null;
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void setMirror() {
        if (mMediaStreamingManager != null) {
            // Toggles the saved mirror flag, saves it and applies it to preview and encoding; for
            // example, a stored false becomes true for both. initData and
            // initCameraStreamingSetting read the same key.
            boolean mFrontCameraMirror = MemoryModel.getInstance().getBooleanValue("FrontCameraMirror", false);
            mFrontCameraMirror = !mFrontCameraMirror;
            MemoryModel.getInstance().saveBooleanValue("FrontCameraMirror", mFrontCameraMirror);
            mMediaStreamingManager.setPreviewMirror(mFrontCameraMirror);
            mMediaStreamingManager.setEncodingMirror(mFrontCameraMirror);
        }
    }

    @Override
    public void setReversal() {
        if (mMediaStreamingManager != null) {
            // Advances the index in a cycle: with 2 cameras, 0 becomes 1 and 1 becomes 0. The
            // result is compared with the BACK and FRONT ordinals, and any other index maps to
            // CAMERA_FACING_3RD.
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID end = (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK :
                    ((mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT : CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD);
            if (mMediaStreamingManager.switchCamera(end)) {
                // The renderer's facing change and release run on the preview view's GL thread
                // through queueEvent. Only FRONT and BACK set a facing; a third camera just
                // releases.
                qnLiveSurfaceView.getCameraPreviewFrameView().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (mFURenderer != null) {
                            if (end == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
                                mFURenderer.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
                            } else if (end == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK) {
                                mFURenderer.setCameraFacing(CameraFacingEnum.CAMERA_BACK);
                            }
                            mFURenderer.release();
                        }
                    }
                });
            }
            // The ordinal is saved whatever switchCamera returned, and
            // initCameraStreamingSetting(false) reads it back next time.
            MemoryModel.getInstance().saveIntValue("cameraId", end.ordinal());
        }
    }

    /**
     * 设置推流清晰度
     */
    public final void setAVProfile(int index, StreamingProfile mProfile) {
        // Also records the index in definition. Index 1 gives 15 fps at 1,048,576 with a third
        // argument of 15 and a size of 360x640. Index 2 gives 30 fps at 2,097,152, with 20 and
        // 540x960. Any other value, such as the 3 from initEncodingProfile, gives 30 fps at
        // 2,621,440, with 25 and 720x1280. Audio is 44100 Hz at 49,152 in every branch, and all
        // branches use H.264 baseline.
        KLog.e(TAG, "推流清晰度---->" + index);
        definition = index;
        StreamingProfile.AVProfile avProfile;
        if (index == 1) {
            StreamingProfile.AudioProfile audioProfile = new StreamingProfile.AudioProfile(audioSampleRate, 48 * 1024);
            StreamingProfile.VideoProfile videoProfile = new StreamingProfile.VideoProfile(15, 1024 * 1024, 15,
                    StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(videoProfile, audioProfile);
            mProfile.setPreferredVideoEncodingSize(360, 640);
        } else if (index == 2) {
            StreamingProfile.AudioProfile audioProfile = new StreamingProfile.AudioProfile(audioSampleRate, 48 * 1024);
            StreamingProfile.VideoProfile videoProfile = new StreamingProfile.VideoProfile(30, 2 * 1024 * 1024, 20,
                    StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(videoProfile, audioProfile);
            mProfile.setPreferredVideoEncodingSize(540, 960);
        } else {
            StreamingProfile.AudioProfile audioProfile = new StreamingProfile.AudioProfile(audioSampleRate, 48 * 1024);
            StreamingProfile.VideoProfile videoProfile = new StreamingProfile.VideoProfile(30, 2560 * 1024, 25,
                    StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(videoProfile, audioProfile);
            mProfile.setPreferredVideoEncodingSize(720, 1280);
        }
        mProfile.setAVProfile(avProfile);
    }

    /**
     * 切换清晰度，停止推流后按新配置重新推流
     */
    @Override
    public void setDefinition(int index) {
        // Stops the push, rewrites the profile at the new quality and passes it back to the
        // manager. Streaming restarts on a new thread only if ownerStart supplied a room with a
        // non-empty publish URL. Nothing happens before init or after destroy.
        if (mProfile != null && mMediaStreamingManager != null) {
            KLog.e(TAG, "---切换清晰度关闭推流--->");
            mMediaStreamingManager.stopStreaming();
            setAVProfile(index, mProfile);
            mMediaStreamingManager.setStreamingProfile(mProfile);
            if (mRoomDetailData != null) {
                ChatroomData chatroomData = mRoomDetailData.chatroomData;
                if (chatroomData != null && !TextUtils.isEmpty(chatroomData.rtmpPublishUrl)) {
                    new Thread(() -> {
                        if (mMediaStreamingManager != null) {
                            mMediaStreamingManager.startStreaming();
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Empty here, as are endPK and the filter, makeup, pack and effect setters below, so those
     * calls have no effect on this model.
     */
    @Override
    public void initDataEffect() {

    }

    private final StreamingPreviewCallback mStreamingPreviewCallback = new StreamingPreviewCallback() {
        @Override
        public boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime) {
            // The format label shows NV21 for any fourcc other than I420.
            Log.d(TAG, "onPreviewFrame " + width + "x" + height + "," +
                    "fmt:" + ((fmt == PLFourCC.FOURCC_I420) ? "I420" : "NV21") + "," +
                    "ts:" + tsInNanoTime + "," + "rotation:" + rotation);
            // Stores the frame size as seen upright: for rotation 90 or 270, width and height are
            // swapped. A 1280x720 frame at 90 stores mFrameWidth 720 and mFrameHeight 1280.
            cameraRotation = rotation;
            if ((rotation == 90) || (rotation == 270)) {

                mFrameWidth = height;
                mFrameHeight = width;
            } else {
                mFrameWidth = width;
                mFrameHeight = height;
            }
            return true;
        }
    };

    /**
     * Applies the policy for SDK state changes: automatic restarts, error reports, leaving the
     * room, and the delayed stop message on handler.
     */
    private final StreamingStateChangedListener mStreamingStateChangedListener = new StreamingStateChangedListener() {
        @Override
        public void onStateChanged(StreamingState streamingState, Object extra) {
            KLog.e(TAG, "onStateChanged --->: " + streamingState.name());
            switch (streamingState) {
                case PREPARING: {
                    KLog.e(TAG, "推流阶段状态回调----->推流准备阶段");
                    break;
                }

                case READY: {
                    // READY cancels a pending shutdown exit. A push is restarted only if streaming
                    // has succeeded before and a publish URL is known, so the first push still
                    // comes from ownerStart.
                    if (handler.hasMessages(HANDLER_WHAT_STOP)) {
                        KLog.e(TAG, "推流阶段状态回调----->延时消息退出直播间取消");
                        handler.removeMessages(HANDLER_WHAT_STOP);
                    }
                    if (mRoomDetailData != null && mRoomDetailData.chatroomData != null &&
                            !TextUtils.isEmpty(mRoomDetailData.chatroomData.rtmpPublishUrl) && mIsStreamingSuccess) {
                        //开启推流
                        new Thread(() -> {
                            if (mMediaStreamingManager != null) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }).start();
                    }
                    KLog.e(TAG, "推流阶段状态回调----->READY--可以开始推流了");
                    break;
                }

                case CONNECTING: {
                    KLog.e(TAG, "推流阶段状态回调----->连接");
                    break;
                }

                case STREAMING: {
                    // Marks that a push has reached STREAMING at least once, which enables the
                    // automatic restarts in READY and in the encoder-error branch.
                    mIsStreamingSuccess = true;
                    KLog.e(TAG, "推流阶段状态回调----->流动");
                    break;
                }

                case SHUTDOWN: {
                    KLog.e(TAG, "推流阶段状态回调----->关闭");
                    // Schedules leaving the room 30,000 ms later. A READY or VIDEO_ENCODER_READY
                    // in that time removes the message, and so does destroy.
                    handler.sendEmptyMessageDelayed(HANDLER_WHAT_STOP, 30 * 1000);
                    break;
                }

                case VIDEO_ENCODER_READY: {
                    KLog.e(TAG, "推流阶段状态回调----->VIDEO_ENCODER_READY");
                    if (handler.hasMessages(HANDLER_WHAT_STOP)) {
                        KLog.e(TAG, "推流阶段状态回调----->延时消息退出直播间取消");
                        handler.removeMessages(HANDLER_WHAT_STOP);
                    }
                    break;
                }
                case START_VIDEO_ENCODER_FAIL:
                case VIDEO_ENCODER_ERROR:
                case START_AUDIO_ENCODER_FAIL:
                case AUDIO_ENCODER_ERROR:
                    KLog.e(TAG, "推流阶段状态回调----->" + streamingState);
                    // Encoder failures retry the push under the same conditions as READY and
                    // collect the publish URL.
                    if (mRoomDetailData != null && mRoomDetailData.chatroomData != null &&
                            !TextUtils.isEmpty(mRoomDetailData.chatroomData.rtmpPublishUrl) && mIsStreamingSuccess) {
                        //开启推流
                        new Thread(() -> {
                            if (mMediaStreamingManager != null) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }).start();
                    }
                    LogCollectUtils.collect("QN_PUBLISH", "ENCODER----" + mProfile.getPublishUrl());
                    break;
                case IOERROR: {
                    // I/O errors leave the room rather than retry, as do camera open failures,
                    // UNKNOWN, and an unauthorized URL or package.
                    KLog.e(TAG, "推流阶段状态回调----->网络不好 -->重新开启推流");
                    LogCollectUtils.collect("QN_PUBLISH", "IOERROR");
                    leaveRoom();
                    break;
                }

                case DISCONNECTED: {
                    KLog.e(TAG, "推流阶段状态回调----->网路断开");
                    // A disconnection is passed to callBack.errPull instead of leaving the room;
                    // after destroy, callBack is null and the state is only logged.
                    if (callBack != null) {
                        KLog.e(TAG, "----errPull--->");
                        callBack.errPull(streamingState);
                    }
                    break;
                }

                case OPEN_CAMERA_FAIL: {
                    KLog.e(TAG, "推流阶段状态回调----->打开摄像头失败 -->" + extra);
                    LogCollectUtils.collect("QN_PUBLISH", "OPEN_CAMERA_FAIL");
                    leaveRoom();
                    break;
                }

                case CAMERA_SWITCHED: {
                    KLog.e(TAG, "推流阶段状态回调----->摄像头切换");
                    break;
                }

                case TORCH_INFO: {
                    if (extra != null) {
                        KLog.e(TAG, "推流阶段状态回调----->TORCH_INFO--->" + extra);
                    }
                    break;
                }

                case UNKNOWN: {
                    KLog.e(TAG, "推流阶段状态回调----->未知原因");
                    LogCollectUtils.collect("QN_PUBLISH", "UNKNOW");
                    leaveRoom();
                    break;
                }

                case SENDING_BUFFER_EMPTY:
                case SENDING_BUFFER_FULL:
                case AUDIO_RECORDING_FAIL:
                case INVALID_STREAMING_URL:

                    // These states are only collected and logged with the publish URL; the push is
                    // left running as it is.
                    LogCollectUtils.collect("QN_PUBLISH", streamingState + "----" + mProfile.getPublishUrl());
                    KLog.e(TAG, "推流阶段状态回调----->推流地址有错误----" + mProfile.getPublishUrl());
                    break;

                case UNAUTHORIZED_STREAMING_URL:
                    LogCollectUtils.collect("QN_PUBLISH", "UNAUTHORIZED_STREAMING_URL----" + mProfile.getPublishUrl());
                    KLog.e(TAG, "推流阶段状态回调----->推流地址有错误无法访问" + mProfile.getPublishUrl());
                    leaveRoom();
                    break;

                case UNAUTHORIZED_PACKAGE:
                    LogCollectUtils.collect("QN_PUBLISH", "UNAUTHORIZED_PACKAGE----" + mProfile.getPublishUrl());
                    KLog.e(TAG, "推流阶段状态回调----->这个包没有权限");
                    leaveRoom();
                    break;
                default:
                    // Any state not listed above is collected and logged.
                    LogCollectUtils.collect("QN_PUBLISH", streamingState + "----" + mProfile.getPublishUrl());
                    KLog.e(TAG, "推流阶段状态回调----->" + streamingState);
            }
        }
    };


    private final StreamingSessionListener mStreamingSessionListener = new StreamingSessionListener() {

        @Override
        public boolean onRecordAudioFailedHandled(int i) {
            KLog.e(TAG, "onRecordAudioFailedHandled--->" + i);
            return false;
        }

        @Override
        public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
            // Returns the first size in list order that is at least 1280 wide and 720 high, so for
            // [640x480, 1920x1080, 1280x720] it picks 1920x1080. If none qualifies or the list is
            // empty, null is returned and collected as a self-chosen resolution.
            if (list != null && list.size() > 0) {
                for (Camera.Size size : list) {
                    KLog.e(TAG, "当前支持的分辨率---->" + size.width + "----" + size.height);
                    if (size.width >= 1280 && size.height >= 720) {
                        KLog.e(TAG, "---使用的分辨率--->" + size.width + "----" + size.height);
                        LogCollectUtils.collect("ROOM_QN_S", "---使用的分辨率--->" + size.width + "----" + size.height);
                        return size;
                    }
                }
            }
            LogCollectUtils.collect("ROOM_QN_S", "---使用的分辨率---> 自主分辨率");
            return null;
        }

        @Override
        public int onPreviewFpsSelected(List<int[]> list) {
            return -1;
        }

        // 在新线程中重新开启推流
        @Override
        public boolean onRestartStreamingHandled(int i) {
            // The restart runs on a new thread with the same null check as the other start
            // threads.
            new Thread(() -> {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.startStreaming();
                }
            }).start();
            return false;
        }

    };

    /**
     * 推流状态变化监听
     */
    private StreamStatusCallback mStreamStatusCallback = streamStatus -> {

    };


    @Override
    public void endPK() {
    }


    @Override
    public void stopStreaming() {
        // Stops the push but keeps the manager, so setDefinition or a later READY can start it
        // again.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.stopStreaming();
        }
    }


    /**
     * Upright frame size from the preview callback; it stays 100x100 until the first frame
     * arrives.
     */
    private int mFrameWidth = 100;
    private int mFrameHeight = 100;

    /**
     * Message code for the delayed exit after SHUTDOWN; any other code that reaches handler starts
     * streaming instead.
     */
    private static final int HANDLER_WHAT_STOP = 100;

    private boolean mIsStreamingSuccess = false;


    /**
     * Started in the constructor. Its looper runs handler, so the delayed exit and any restarts
     * run off the main thread.
     */
    private HandlerThread mSubModelsManagerThread = new HandlerThread("SubModelManagerThread");

    private Handler handler = null;

    /**
     * The thread is started before the Handler is created, because getLooper needs a running
     * thread. A HANDLER_WHAT_STOP message collects a log line and leaves the room; any other
     * message starts streaming if the manager still exists.
     */
    public QnLiveXXBeautyModel() {

        mSubModelsManagerThread.start();
        handler = new Handler(mSubModelsManagerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == HANDLER_WHAT_STOP) {
                    LogCollectUtils.collect("QN_PUBLISH", "停止推流超过30秒，退出");
                    leaveRoom();
                } else {
                    if (mMediaStreamingManager != null) {

                        KLog.e(TAG, "---开启onDrawFrame推流--->");
                        mMediaStreamingManager.startStreaming();
                    }
                }
            }
        };
    }

    public final void leaveRoom() {
        // Posts a leave_room CommonEvent with no payload on the default EventBus. It can be called
        // from the handler thread or from SDK callbacks, and subscribers decide how to close the
        // room.
        EventBus.getDefault().post(new CommonEvent(EventType.leave_room, null));
    }


    /**
     * 初始化记录渲染耗时的CSV文件
     */
    public final void initCsvUtil(Context context) {
        // Builds the path as the external public root, then FaceUnity, then huoqu, then a date
        // folder, then an excel file with a timestamp. The folder name is the yyyy-MM-dd_HH-mm-ss
        // time with dashes and underscores removed, leaving 14 digits, and the file name adds
        // milliseconds through yyyyMMddHHmmssSSS. The header records the renderer version, device
        // manufacturer and model, and the processing mode. It reads mFURenderer, so it runs only
        // after that field is set, as onSurfaceCreated ensures.
        mCSVUtils = new CSVUtils(context);
        String filePath = String.valueOf(Environment.getExternalStoragePublicDirectory("")) + File.separator + "FaceUnity" + File.separator + "huoqu" + File.separator;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String dateStr = sdf.format(curDate);
        String dateStrFilter = dateStr.replaceAll("-", "").replaceAll("_", "");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());

        String fileName = filePath + dateStrFilter + File.separator + "excel-" + sdf1.format(new Date()) + ".csv";

        StringBuilder headerInfo = new StringBuilder();
        headerInfo.append("version：").append(mFURenderer.getVersion()).append(",");
        headerInfo.append("机型：").append(Build.MANUFACTURER).append(Build.MODEL).append(",");
        headerInfo.append("处理方式：双输入纹理输出").append(",");

        mCSVUtils.initHeader(fileName, headerInfo);
    }

    @Override
    public void clearFilter() {

    }

    @Override
    public void clearMarkUp() {

    }

    @Override
    public void clearPack() {

    }

    @Override
    public void setBeautyMakeup(int type, String markUpName, int progress) {

    }

    @Override
    public void setEffect(int type, int progress) {

    }

    @Override
    public void setFilter(String filterName, int progress) {

    }

    @Override
    public void setPack(String packName, int progress) {

    }

}
