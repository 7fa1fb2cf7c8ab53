/*
 * Runs a camera live push: a Qiniu MediaStreamingManager captures camera and microphone and
 * publishes to the room's rtmpPublishUrl, while a SenseTime plugin processes preview YUV frames
 * and GL textures. init builds the surface view, camera settings, encoding profile and plugin,
 * then prepares and resumes the manager; ownerStart later sets the URL and starts pushing. Filter,
 * makeup, pack, mirror and camera choices are written to MemoryModel as they are applied, and
 * initDataEffect replays them each time a new GL surface is created. A private handler thread runs
 * a 30-second exit timer that SHUTDOWN arms and READY or VIDEO_ENCODER_READY cancels.
 */
package com.jalrevo.live.view.room.agora;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.custom.glsuface.CameraPreviewFrameView;
import com.jalrevo.live.custom.glsuface.QnLiveSurfaceView;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.room.base.LiveModel;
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
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.sensetimeplugin.QNDetectResultListener;
import com.qiniu.sensetimeplugin.QNSenseTimePlugin;
import com.sensetime.stmobile.STMobileEffectNative;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobileAnimalResult;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;

public class QnLiveSTBeautyModel extends LiveModel {

    /**
     * Room passed to ownerStart; its chatroomData.rtmpPublishUrl gates the automatic restarts in
     * the state listener and in setDefinition.
     */
    private RoomDetailData mRoomDetailData;

    private CameraPreviewFrameView mCameraPreviewFrameView;
    /**
     * Null until initStreamingManager runs and set back to null by destroy, which the null checks
     * around its calls rely on.
     */
    private MediaStreamingManager mMediaStreamingManager;
    private CameraStreamingSetting mCameraStreamingSetting;
    /**
     * Created by initEncodingProfile and then changed in place by setAVProfile and setDefinition;
     * ownerStart writes the publish URL into it, and the state listener reads that URL back for
     * its log lines.
     */
    private StreamingProfile mProfile;
    private AudioMixer mAudioMixer;
    private QnLiveSurfaceView qnLiveSurfaceView;
    private VideoCallback videoCallback;
    public boolean isOpen = true;
    private static QnLiveSTBeautyModel instance;
    public STMobileHumanActionNative stMobileHumanActionNative = new STMobileHumanActionNative();
    private STMobileEffectNative stMobileEffectNative = new STMobileEffectNative();
    /**
     * Sample rate used for the audio profile in all three quality tiers of setAVProfile.
     */
    private int audioSampleRate = 44100;
    /**
     * Counts IOERROR states; destroy resets it to zero.
     */
    private int errPullCnt;
    /**
     * Last tier index passed to setAVProfile: 1, 2, or any other value for the top tier.
     */
    public int definition;
    /**
     * Camera index chosen by initCameraStreamingSetting and advanced modulo the camera count by
     * setReversal.
     */
    private int mCurrentCamFacingIndex;

    /**
     * Connects the SenseTime plugin to the manager's GL pipeline: the plugin is rebuilt for each
     * created surface, torn down with it, and asked to process each drawn texture.
     */
    private final SurfaceTextureCallback mSurfaceTextureCallback = new SurfaceTextureCallback() {

        @Override
        public void onSurfaceCreated() {

            //SenseTime
            if (mSenseTimePlugin != null) {
                // Each new surface gets a freshly initialised plugin: destroy, then init, then the
                // three sub-models below are loaded again from assets.
                mSenseTimePlugin.destroy();
                mSenseTimePlugin.init();

                mSenseTimePlugin.addSubModelFromAssetsFile("M_SenseME_Face_Extra_Advanced_Template_p_2.0.0.model");
                mSenseTimePlugin.addSubModelFromAssetsFile("M_SenseME_FaceOcclusion_p_1.0.7.1.model");
                mSenseTimePlugin.addSubModelFromAssetsFile("M_SenseME_MouthOcclusion_p_1.3.0.1.model");

                // recoverEffects runs after the sub-models are added; initDataEffect below then
                // pushes the values saved in MemoryModel on top.
                mSenseTimePlugin.recoverEffects();
            }

            // Only queues work on the preview view and returns at once if that view is null.
            initDataEffect();
        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onSurfaceDestroyed() {

            // The plugin goes down with the surface and is rebuilt in onSurfaceCreated.
            if (mSenseTimePlugin != null) {
                mSenseTimePlugin.destroy();
            }
        }

        /**
         * This callback is invoked when one video frame is captured
         *
         * @param texId The texture ID of captured video frame
         * @param texWidth The width of captured video frame
         * @param texHeight The height of captured video frame
         * @param transformMatrix The transform matrix of the texture ID
         * @return The resulting texture ID after being processed
         */
        @Override
        public int onDrawFrame(int texId, int texWidth, int texHeight, float[] transformMatrix) {

            // The processed texture id is handed back as this frame's result; the plugin is built
            // by initEffect inside initStreamingManager, before the manager is prepared.
            return mSenseTimePlugin.processTexture(texId, texWidth, texHeight, true);
        }
    };

    /**
     * Sends raw YUV preview frames to the plugin, which initEffect switched to YUV processing with
     * setYUVProcessEnabled(true).
     */
    private final StreamingPreviewCallback mStreamingPreviewCallback = new StreamingPreviewCallback() {
        @Override
        public boolean onPreviewFrame(byte[] bytes, int width, int height, int rotation, int format, long tsInNanoTime) {

            // Front-facing is decided by comparing the requested camera id with the Qiniu FRONT
            // ordinal, not from Android's camera info.
            boolean frontCameraFacing = mCameraStreamingSetting.getReqCameraId() ==
                    CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal();
            // Direction is refreshed on every frame, so a camera switch or a new rotation is
            // picked up on the next frame with no extra wiring.
            mSenseTimePlugin.updateDirection(rotation, frontCameraFacing, false);

            // The boolean from processYUVData is passed straight back to the streaming manager as
            // this callback's result.
            return mSenseTimePlugin.processYUVData(bytes);
        }
    };

    /**
     * Session hooks: an audio failure is only logged, a restart is started by hand on a worker
     * thread, and the preview size is chosen from the camera's list.
     */
    private final StreamingSessionListener mStreamingSessionListener = new StreamingSessionListener() {
        @Override
        public boolean onRecordAudioFailedHandled(int code) {
            KLog.e("QnLiveModel","onRecordAudioFailedHandled--->" + code);
            // false reports the audio failure as not handled here.
            return false;
        }

        /**
         * 自行在新线程中重新开始推流，返回 false
         */
        @Override
        public boolean onRestartStreamingHandled(int i) {
            // startStreaming runs on a new thread, so this callback returns without waiting for
            // the stream to start; the null check covers destroy having run in between.
            new Thread(() -> {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.startStreaming();
                }
            }).start();
            return false;
        }

        @Override
        public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
            // Takes the first size in list order whose width is at least 1280 and height at least
            // 720, not the largest; for example, [960x540, 1280x720, 1920x1080] yields 1280x720.
            if (list != null && list.size() > 0) {
                for (Camera.Size size : list) {
                    KLog.e("QnLiveModel","当前支持的分辨率---->" + size.width + "----" +  size.height);
                    if (size.width >= 1280 && size.height >= 720) {
                        KLog.e("QnLiveModel","---使用的分辨率--->" + size.width + "----" +  size.height);
                        LogCollectUtils.collect("ROOM_QN_S","---使用的分辨率--->" + size.width + "----" +  size.height);
                        return size;
                    }
                }
            }
            // Reached when the list is null, empty, or has no size of at least 1280x720: null is
            // returned and the fallback is logged.
            LogCollectUtils.collect("ROOM_QN_S","---使用的分辨率---> 自主分辨率");
            return null;
        }

        @Override
        public int onPreviewFpsSelected(List<int[]> list) {
            // Returns -1 for any list without looking at it.
            return -1;
        }
    };

    /**
     * Set on STREAMING; READY and the encoder-error states restart pushing only once it is true,
     * so a stream that never reached STREAMING is not restarted from those states.
     */
    private boolean mIsStreamingSuccess = false;

    /**
     * Maps each push state to one of: a log entry, a guarded restart, the 30-second exit timer, an
     * errPull callback, or leaveRoom; any state without its own case falls to default and is only
     * logged.
     */
    private final StreamingStateChangedListener mStreamingStateChangedListener = new StreamingStateChangedListener() {
        @Override
        public void onStateChanged(StreamingState state, Object extra) {
            KLog.e("QnLiveModel","onStateChanged --->: " + state.name());
            switch (state) {
                case PREPARING:
                    KLog.e("QnLiveModel","推流阶段状态回调----->推流准备阶段");
                    break;
                // READY cancels the pending exit timer (message 100 from SHUTDOWN); the
                // hasMessages test only decides whether the cancel is logged.
                case READY:
                    //开始推流前,取消延时退出直播间的消息
                    if (handler.hasMessages(100)) {
                        KLog.e("QnLiveModel", "推流阶段状态回调----->延时消息退出直播间取消");
                        handler.removeMessages(100);
                    }
                    // Restarts only with room data, a non-empty publish URL and an earlier
                    // STREAMING state; the first start comes from ownerStart.
                    if (mRoomDetailData != null && mRoomDetailData.chatroomData != null &&
                            !TextUtils.isEmpty(mRoomDetailData.chatroomData.rtmpPublishUrl) && mIsStreamingSuccess) {
                        new Thread(() -> {
                            if (mMediaStreamingManager != null) {
                               mMediaStreamingManager.startStreaming();
                            }
                        }).start();
                    }
                    KLog.e("QnLiveModel","推流阶段状态回调----->READY--可以开始推流了");
                    break;
                case CONNECTING:
                    KLog.e("QnLiveModel","推流阶段状态回调----->连接");
                    break;
                case STREAMING:
                    // Recorded so that later READY and encoder-error states know a stream has
                    // already run.
                    mIsStreamingSuccess = true;
                    //推流成功
                    KLog.e("QnLiveModel","推流阶段状态回调----->流动");

                    break;
                case START_VIDEO_ENCODER_FAIL:
                case VIDEO_ENCODER_ERROR:
                case START_AUDIO_ENCODER_FAIL:
                case AUDIO_ENCODER_ERROR:
                    // All four encoder start and runtime failures share one path: the same guarded
                    // restart as READY, then a log entry carrying the publish URL.
                    KLog.e("QnLiveModel","推流阶段状态回调----->" + state);

                    if (mRoomDetailData != null && mRoomDetailData.chatroomData != null &&
                            !TextUtils.isEmpty(mRoomDetailData.chatroomData.rtmpPublishUrl) && mIsStreamingSuccess) {
                        new Thread(() -> {
                            if (mMediaStreamingManager != null) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }).start();
                    }

                    LogCollectUtils.collect("QN_PUBLISH", "ENCODER" + "----" + mProfile.getPublishUrl());

                    break;
                case SHUTDOWN:
                    // SHUTDOWN arms the exit timer: message 100 fires after 30 * 1000 = 30000 ms
                    // on the handler thread and calls leaveRoom, unless READY or
                    // VIDEO_ENCODER_READY removes it first.
                    KLog.e("QnLiveModel","推流阶段状态回调----->关闭");
                    //推流关闭，30秒后退出直播间
                    handler.sendEmptyMessageDelayed(100, 30 * 1000);

                    break;
                case IOERROR:
                    // IOERROR is counted and ends the room at once through leaveRoom, whereas
                    // DISCONNECTED is handed to the callback instead.
                    errPullCnt++;
                    KLog.e("QnLiveModel","推流阶段状态回调----->网络不好 -->重新开启推流");
                    LogCollectUtils.collect("QN_PUBLISH", "IOERROR");
                    leaveRoom();
                    break;
                case DISCONNECTED:
                    KLog.e("QnLiveModel","推流阶段状态回调----->网路断开");
                    // errPull forwards the state to callBack when one is set; nothing else happens
                    // for DISCONNECTED.
                    errPull(state);
                    break;
                case OPEN_CAMERA_FAIL:
                    KLog.e("QnLiveModel","推流阶段状态回调----->打开摄像头失败 -->" + extra);
                    LogCollectUtils.collect("QN_PUBLISH", "OPEN_CAMERA_FAIL");
                    leaveRoom();
                    break;
                case CAMERA_SWITCHED:
                    KLog.e("QnLiveModel","推流阶段状态回调----->摄像头切换");
                    break;
                case TORCH_INFO:
                    // extra carries the torch information and is logged only when it is present.
                    if (extra != null) {
                        KLog.e("QnLiveModel","推流阶段状态回调----->TORCH_INFO--->" + extra);
                    }
                    break;
                case UNKNOWN:
                    KLog.e("QnLiveModel","推流阶段状态回调----->未知原因");
                    LogCollectUtils.collect("QN_PUBLISH", "UNKNOW");
                    leaveRoom();
                    break;
                case SENDING_BUFFER_EMPTY:
                case SENDING_BUFFER_FULL:
                case AUDIO_RECORDING_FAIL:
                case INVALID_STREAMING_URL:
                    // These four states are logged with the publish URL and neither stop nor
                    // restart the stream.
                    LogCollectUtils.collect("QN_PUBLISH", state + "----" + mProfile.getPublishUrl());
                    KLog.e("QnLiveModel","推流阶段状态回调----->推流地址有错误----" + mProfile.getPublishUrl());
                    break;
                case UNAUTHORIZED_STREAMING_URL:
                    LogCollectUtils.collect("QN_PUBLISH", "UNAUTHORIZED_STREAMING_URL" + "----" + mProfile.getPublishUrl());
                    KLog.e("QnLiveModel","推流阶段状态回调----->推流地址有错误无法访问" + mProfile.getPublishUrl());
                    // An unauthorized URL ends the room, while INVALID_STREAMING_URL above is only
                    // logged.
                    leaveRoom();
                    break;
                case UNAUTHORIZED_PACKAGE:
                    LogCollectUtils.collect("QN_PUBLISH", "UNAUTHORIZED_PACKAGE" + "----" + mProfile.getPublishUrl());
                    KLog.e("QnLiveModel","推流阶段状态回调----->这个包没有权限");
                    leaveRoom();
                    break;
                case VIDEO_ENCODER_READY:
                    // Cancels the exit timer the same way READY does, so an encoder becoming ready
                    // also keeps the room open.
                    KLog.e("QnLiveModel","推流阶段状态回调----->VIDEO_ENCODER_READY");
                    //开始推流前,取消延时退出直播间的消息
                    if (handler.hasMessages(100)) {
                        KLog.e("QnLiveModel", "推流阶段状态回调----->延时消息退出直播间取消");
                        handler.removeMessages(100);
                    }
                    break;
                default:
                    // Any other state is logged with the publish URL and otherwise ignored.
                    LogCollectUtils.collect("QN_PUBLISH", state + "----" + mProfile.getPublishUrl());
                    KLog.e("QnLiveModel","推流阶段状态回调----->" + state);
                    break;
            }
        }

    };
    /**
     * Background looper for handler, started in the constructor; the delayed exit and start
     * messages run here, off the main thread.
     */
    private HandlerThread mSubModelsManagerThread = new HandlerThread("SubModelManagerThread");
    /**
     * Handles message 100 by calling leaveRoom and any other message by starting the stream;
     * destroy clears all of its messages.
     */
    private Handler handler;

    public QnLiveSTBeautyModel() {
        // The thread is started before getLooper is called, so getLooper returns its running
        // looper.
        mSubModelsManagerThread.start();
        handler = new Handler(mSubModelsManagerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // what == 100 is the exit timer from SHUTDOWN; any other what value starts
                // streaming on this thread when the manager exists.
                if (msg.what == 100) {
                        LogCollectUtils.collect("QN_PUBLISH", "停止推流超过30秒，退出");
                    leaveRoom();
                } else if (mMediaStreamingManager != null) {
                    KLog.e("QnLiveModel","---开启onDrawFrame推流--->");
                    mMediaStreamingManager.startStreaming();
                }
            }
        };
    }

    /**
     * Order matters: the camera settings must exist before initStreamingManager, whose prepare
     * call uses them; false reopens the last saved camera.
     */
    @Override
    public void init() {

        qnLiveSurfaceView = new QnLiveSurfaceView(XgApplication.getApplication());
        KLog.e("QnLiveModel", "init-->");
        mCameraPreviewFrameView = qnLiveSurfaceView.getCameraPreviewFrameView();
        initCameraStreamingSetting(false);
        initStreamingManager();
        // resume is called right after prepare, the same call onResume makes later.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }

        if (mMediaStreamingManager != null) {
            // The stored mirror flag (default false) is applied to both the preview and the
            // encoded output, so they match.
            boolean frontCameraMirror = MemoryModel.getInstance().getBooleanValue("FrontCameraMirror",false);
            mMediaStreamingManager.setPreviewMirror(frontCameraMirror);
            mMediaStreamingManager.setEncodingMirror(frontCameraMirror);
        }
    }

    /**
     * Built by initEffect, destroyed and re-inited per surface by the texture callback, and
     * destroyed again in destroy; several callers check it for null before use.
     */
    private QNSenseTimePlugin mSenseTimePlugin;

    /**
     * Builds the plugin from a license and an action model in assets; a failed license check only
     * logs and shows a toast, and setup goes on.
     */
    public final void initEffect() {
        /**
         * initialize SenseTime plugin
         */
        mSenseTimePlugin = new QNSenseTimePlugin.Builder(XgApplication.getApplication())
                .setLicenseAssetPath("SenseMAR_Effects-L2.lic")
                .setModelActionAssetPath("M_SenseME_Face_Video_Template_p_3.9.0.3.model")
                .build();

        if (!mSenseTimePlugin.checkLicense()) {
            KLog.e("QnLiveModel", "鉴权失败，请检查授权文件");
            CustomedToast.success("鉴权失败，请检查授权文件");
        }

        /**
         * detect callback
         */
        mSenseTimePlugin.setDetectResultListener(new QNDetectResultListener() {
            // Detection results reach these two hooks and are discarded.
            @Override
            public void onDetectedHumanAction(STHumanAction detectResult) {
            }

            @Override
            public void onDetectedAnimalFace(STMobileAnimalResult detectResult) {
            }
        });
        // Matches the preview callback, which passes each YUV frame to processYUVData.
        mSenseTimePlugin.setYUVProcessEnabled(true);
    }

    @Override
    public void clearFilter() {
        // Saving an empty filter type makes initDataEffect skip the filter on the next surface;
        // setFilter("") also clears it on the live plugin, if one exists.
        MemoryModel.getInstance().saveStringValue(FilterModel.FILTER_TYPE,"");
        if (mSenseTimePlugin != null) {
            KLog.e("QnLiveModel","---去除滤镜---");
            mSenseTimePlugin.setFilter("");
        }
    }

    @Override
    public void clearMarkUp(){
        // With these four slot keys removed, initDataEffect reads -1 for them and skips those
        // slots.
        MemoryModel.getInstance().removeValue("MAKE_UP_LIPSTICK");
        MemoryModel.getInstance().removeValue("MAKE_UP_MAKE_UP_ROUGE");
        MemoryModel.getInstance().removeValue("MAKE_UP_EYE_SHADOW");
        MemoryModel.getInstance().removeValue("MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES");
        if (mSenseTimePlugin != null) {
            // Each slot that setBeautyMakeup persists (402, 403, 406, 409) gets an empty makeup
            // path and strength 0 on the live plugin.
            mSenseTimePlugin.setMakeup(402,"");
            mSenseTimePlugin.setMakeupStrength(402,0.0f);
            mSenseTimePlugin.setMakeup(403,"");
            mSenseTimePlugin.setMakeupStrength(403,0.0f);
            mSenseTimePlugin.setMakeup(406,"");
            mSenseTimePlugin.setMakeupStrength(406,0.0f);
            mSenseTimePlugin.setMakeup(409,"");
            mSenseTimePlugin.setMakeupStrength(409,0.0f);
        }
    }

    @Override
    public void clearPack() {
        // The empty pack name stops initDataEffect from restoring a pack; group 5 is set to
        // strength 0 using the path for chulianlian.zip.
        MemoryModel.getInstance().saveStringValue("MAKE_UP_PACK","");
        String currentFilterFilePath = FilterModel.getFilterFilePath("chulianlian.zip");
        mSenseTimePlugin.setBeautyGroupStrength(5, currentFilterFilePath, 0f);
    }


    /**
     * ordinal is a filter name here; "none" is ignored entirely, and nothing happens before the
     * preview view exists.
     */
    @Override
    public void setFilter(String ordinal, int currentProgress) {
        if ("none".equals(ordinal)) return;
        if (mCameraPreviewFrameView == null) {
            return;
        }

        // type is read before the new name is saved below, so the queued task compares against the
        // previous filter and reloads the file only when the name changed; strength is set every
        // time, e.g. progress 60 gives 0.6.
        String type = MemoryModel.getInstance().getString(FilterModel.FILTER_TYPE);
        String currentFilterFilePath = FilterModel.getFilterFilePath(ordinal);
        mCameraPreviewFrameView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mSenseTimePlugin != null) {
                    if (!ordinal.equals(type)) {
                        KLog.e("QnLiveModel","SenseTimeManager---加载滤镜---" + currentFilterFilePath);
                        mSenseTimePlugin.setFilter(currentFilterFilePath);
                    }
                    mSenseTimePlugin.setFilterStrength(currentProgress/100.0f);
                }
            }
        });

        // Saved on the calling thread right after queueing; the progress is keyed by the filter
        // name itself, which initDataEffect reads back with getIntValue(type).
        MemoryModel.getInstance().saveStringValue(FilterModel.FILTER_TYPE,ordinal);
        MemoryModel.getInstance().saveIntValue(ordinal,currentProgress);
    }

    @Override
    public void setBeautyMakeup(int currentMaterialType,String markUpName,int currentProgress) {
        // The early return matches "None" with a capital N, unlike setFilter, which matches
        // "none".
        if ("None".equals(markUpName)) return;
        if (mCameraPreviewFrameView == null) {
            return;
        }
        String currentMarkUpFilePath = FilterModel.getFilterFilePath(markUpName);
        mCameraPreviewFrameView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mSenseTimePlugin != null) {
                        // An empty name skips loading a file but still applies the strength, so a
                        // slider can change an already loaded makeup.
                        if (!markUpName.equals("")) {
                            KLog.e("QnLiveModel","SenseTimeManager---加载美妆---");
                            mSenseTimePlugin.setMakeup(currentMaterialType, currentMarkUpFilePath);
                        }
                    mSenseTimePlugin.setMakeupStrength(currentMaterialType,currentProgress/100.0f);
                }
            }
        });

        // Only types 402, 403, 406 and 409 are persisted: each stores the type under its slot key,
        // the progress under the type as a string (e.g. "402" to 80), and the name under the
        // slot's _MODEL key; other types are applied but not saved.
        if (currentMaterialType == 402) {
            MemoryModel.getInstance().saveIntValue("MAKE_UP_LIPSTICK",currentMaterialType);
            MemoryModel.getInstance().saveIntValue(currentMaterialType + "",currentProgress);
            MemoryModel.getInstance().saveStringValue("MAKE_UP_LIPSTICK_MODEL",markUpName);
        } else if (currentMaterialType == 403) {
            MemoryModel.getInstance().saveIntValue("MAKE_UP_MAKE_UP_ROUGE",currentMaterialType);
            MemoryModel.getInstance().saveIntValue(currentMaterialType + "",currentProgress);
            MemoryModel.getInstance().saveStringValue("MAKE_UP_MAKE_UP_ROUGE_MODEL",markUpName);
        } else if (currentMaterialType == 406) {
            MemoryModel.getInstance().saveIntValue("MAKE_UP_EYE_SHADOW",currentMaterialType);
            MemoryModel.getInstance().saveIntValue(currentMaterialType + "",currentProgress);
            MemoryModel.getInstance().saveStringValue("MAKE_UP_EYE_SHADOW_MODEL",markUpName);
        } else if (currentMaterialType == 409) {
            KLog.e("QnLiveModel","--------------------->" + currentMaterialType + "---------------" + currentProgress + "---------------" + markUpName);
            MemoryModel.getInstance().saveIntValue("MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES",currentMaterialType);
            MemoryModel.getInstance().saveIntValue(currentMaterialType + "",currentProgress);
            MemoryModel.getInstance().saveStringValue("MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES_MODEL",markUpName);
        }
        // Any manual makeup clears the saved pack name, so initDataEffect will not restore the
        // pack next time; the group strength already on the live plugin is left as it is.
        if (!TextUtils.isEmpty(MemoryModel.getInstance().getStringValue("MAKE_UP_PACK"))) {
            MemoryModel.getInstance().saveStringValue("MAKE_UP_PACK","");
        }
    }

    @Override
    public void setPack(String packName,int currentProgress) {
        // Applies a pack file as group 5 with strength progress/100, then saves the pack name and
        // its progress keyed by that name.
        if ("None".equals(packName)) return;
        if (mCameraPreviewFrameView == null) {
            return;
        }

        MemoryModel.getInstance().getString("MAKE_UP_PACK");

        String currentFilterFilePath = FilterModel.getFilterFilePath(packName);
        mCameraPreviewFrameView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // For example, progress 50 sets group 5 to 0.5, using the file path for packName.
                mSenseTimePlugin.setBeautyGroupStrength(5, currentFilterFilePath, currentProgress/100.0f);
            }
        });
        MemoryModel.getInstance().saveStringValue("MAKE_UP_PACK",packName);
        MemoryModel.getInstance().saveIntValue(packName,currentProgress);

    }

    /**
     * Beauty changes are applied to the live plugin but not saved here; initDataEffect takes
     * beauty values from BeautyConstants instead.
     */
    @Override
    public void setEffect(int ordinal, int currentProgress) {
        if (mCameraPreviewFrameView == null) {
            return;
        }

        mCameraPreviewFrameView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mSenseTimePlugin != null) {
                    // -1 is passed through as is rather than divided, so setBeauty still receives
                    // -1; any other value is scaled, e.g. 35 becomes 0.35.
                    float currentProgressT = -1;
                    if (currentProgress != -1) {
                        currentProgressT = currentProgress / 100.0f;
                    }
                    mSenseTimePlugin.setBeauty(ordinal, currentProgressT);
                }
            }
        });
    }

    /**
     * Rebuilds the plugin state from MemoryModel after the plugin has been reinitialised; the
     * filter is read on the calling thread, while the makeup, pack and beauty values are read
     * inside the queued task.
     */
    @Override
    public void initDataEffect() {
        if (mCameraPreviewFrameView == null) {
            return;
        }

        String type =  MemoryModel.getInstance().getString(FilterModel.FILTER_TYPE);
        String currentFilterFilePath;
        int currentProgress = 0;
        // An empty stored type means no filter is restored; otherwise its progress is read with
        // the type name as the key.
        if (!StringUtils.isEmptyStr(type)) {
            currentProgress = MemoryModel.getInstance().getIntValue(type);
            currentFilterFilePath = FilterModel.getFilterFilePath(type);
        } else {
            currentFilterFilePath = "";
        }
        int finalCurrentProgress = currentProgress;
        mCameraPreviewFrameView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mSenseTimePlugin != null) {
                    if (!StringUtils.isEmptyStr(type)) {
                        KLog.e("QnLiveModel","SenseTimeManager---加载滤镜---" + currentFilterFilePath);
                        mSenseTimePlugin.setFilter(currentFilterFilePath);
                        mSenseTimePlugin.setFilterStrength(finalCurrentProgress/100.0f);
                    }

                    // Each slot key holds a material type (e.g. 402) or -1 when unset; the
                    // progress is under that type as a string and the file name under the _MODEL
                    // key, as setBeautyMakeup writes them; e.g. stored 402 with "402" = 80 gives
                    // setMakeupStrength(402, 0.8).
                    int leison = MemoryModel.getInstance().getIntValue("MAKE_UP_LIPSTICK");
                    if (leison != -1) {
                        String model = MemoryModel.getInstance().getStringValue("MAKE_UP_LIPSTICK_MODEL");
                        int leisonProgress = MemoryModel.getInstance().getIntValue(leison + "");
                        mSenseTimePlugin.setMakeup(leison, FilterModel.getFilterFilePath(model));
                        mSenseTimePlugin.setMakeupStrength(leison,leisonProgress/100.0f);
                    }

                    int jyz = MemoryModel.getInstance().getIntValue("MAKE_UP_MAKE_UP_ROUGE");
                    if (jyz != -1) {
                        String model = MemoryModel.getInstance().getStringValue("MAKE_UP_MAKE_UP_ROUGE_MODEL");
                        int jyzProgress = MemoryModel.getInstance().getIntValue(jyz + "");
                        mSenseTimePlugin.setMakeup(jyz, FilterModel.getFilterFilePath(model));
                        mSenseTimePlugin.setMakeupStrength(jyz,jyzProgress/100.0f);
                    }

                    int yys = MemoryModel.getInstance().getIntValue("MAKE_UP_EYE_SHADOW");
                    if (yys != -1) {
                        String model = MemoryModel.getInstance().getStringValue("MAKE_UP_EYE_SHADOW_MODEL");
                        int yysProgress = MemoryModel.getInstance().getIntValue(yys + "");
                        mSenseTimePlugin.setMakeup(yys, FilterModel.getFilterFilePath(model));
                        mSenseTimePlugin.setMakeupStrength(yys,yysProgress/100.0f);
                    }
                    int msyj = MemoryModel.getInstance().getIntValue("MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES");
                    if (msyj != -1) {
                        String model = MemoryModel.getInstance().getStringValue("MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES_MODEL");
                        int msyjProgress = MemoryModel.getInstance().getIntValue(msyj + "");
                        mSenseTimePlugin.setMakeup(msyj, FilterModel.getFilterFilePath(model));
                        mSenseTimePlugin.setMakeupStrength(msyj,msyjProgress/100.0f);
                    }
                    // A non-empty pack name restores group 5 with the progress saved under the
                    // pack name.
                    String pack = MemoryModel.getInstance().getStringValue("MAKE_UP_PACK");
                    if (!TextUtils.isEmpty(pack)) {
                        int packProgress = MemoryModel.getInstance().getIntValue(pack);
                        String packFilePath = FilterModel.getFilterFilePath(pack);
                        mSenseTimePlugin.setBeautyGroupStrength(5, packFilePath, packProgress/100.0f);
                    }

                    // Beauty values for a fixed list of ids come from
                    // BeautyConstants.getBeautyTypeInd and are divided by 100, e.g. 40 becomes
                    // 0.4.
                    mSenseTimePlugin.setBeauty(101, BeautyConstants.getBeautyTypeInd(101)/100.0f);
                    mSenseTimePlugin.setBeauty(102, BeautyConstants.getBeautyTypeInd(102)/100.0f);
                    mSenseTimePlugin.setBeauty(103, BeautyConstants.getBeautyTypeInd(103)/100.0f);

                    mSenseTimePlugin.setBeauty(201, BeautyConstants.getBeautyTypeInd(201)/100.0f);
                    mSenseTimePlugin.setBeauty(202, BeautyConstants.getBeautyTypeInd(202)/100.0f);
                    mSenseTimePlugin.setBeauty(203, BeautyConstants.getBeautyTypeInd(203)/100.0f);
                    mSenseTimePlugin.setBeauty(204, BeautyConstants.getBeautyTypeInd(204)/100.0f);
                    mSenseTimePlugin.setBeauty(205, BeautyConstants.getBeautyTypeInd(205)/100.0f);
                    mSenseTimePlugin.setBeauty(601, BeautyConstants.getBeautyTypeInd(601)/100.0f);
                    mSenseTimePlugin.setBeauty(602, BeautyConstants.getBeautyTypeInd(602)/100.0f);
                    mSenseTimePlugin.setBeauty(603, BeautyConstants.getBeautyTypeInd(603)/100.0f);

                    mSenseTimePlugin.setBeauty(302, BeautyConstants.getBeautyTypeInd(302)/100.0f);
                    mSenseTimePlugin.setBeauty(301, BeautyConstants.getBeautyTypeInd(301)/100.0f);
                    mSenseTimePlugin.setBeauty(303, BeautyConstants.getBeautyTypeInd(303)/100.0f);
                    mSenseTimePlugin.setBeauty(304, BeautyConstants.getBeautyTypeInd(304)/100.0f);
                    mSenseTimePlugin.setBeauty(305, BeautyConstants.getBeautyTypeInd(305)/100.0f);
                    mSenseTimePlugin.setBeauty(306, BeautyConstants.getBeautyTypeInd(306)/100.0f);
                    mSenseTimePlugin.setBeauty(307, BeautyConstants.getBeautyTypeInd(307)/100.0f);
                    mSenseTimePlugin.setBeauty(308, BeautyConstants.getBeautyTypeInd(308)/100.0f);
                    mSenseTimePlugin.setBeauty(309, BeautyConstants.getBeautyTypeInd(309)/100.0f);
                    mSenseTimePlugin.setBeauty(310, BeautyConstants.getBeautyTypeInd(310)/100.0f);
                    mSenseTimePlugin.setBeauty(311, BeautyConstants.getBeautyTypeInd(311)/100.0f);
                    mSenseTimePlugin.setBeauty(312, BeautyConstants.getBeautyTypeInd(312)/100.0f);
                    mSenseTimePlugin.setBeauty(314, BeautyConstants.getBeautyTypeInd(314)/100.0f);
                    mSenseTimePlugin.setBeauty(315, BeautyConstants.getBeautyTypeInd(315)/100.0f);
                    mSenseTimePlugin.setBeauty(316, BeautyConstants.getBeautyTypeInd(316)/100.0f);
                    mSenseTimePlugin.setBeauty(317, BeautyConstants.getBeautyTypeInd(317)/100.0f);
                    mSenseTimePlugin.setBeauty(318, BeautyConstants.getBeautyTypeInd(318)/100.0f);
                }
            }
        });
    }

    /**
     * Passes the host's resume to the manager; does nothing after destroy has nulled it.
     */
    @Override
    public void onResume() {
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
    }

    /**
     * Passes the host's pause to the manager; does nothing after destroy.
     */
    @Override
    public void onPause() {
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
        }
    }


    /**
     * Builds a new CameraStreamingSetting for the Qiniu front camera when isBeautySetting is true,
     * otherwise for the camera saved by setReversal, with the stored mirror flag applied to the
     * front preview.
     */
    public final void initCameraStreamingSetting(boolean isBeautySetting) {

        boolean fronCameraMirror = MemoryModel.getInstance().getBooleanValue("FrontCameraMirror",false);
        int cameraId = -1;
        if (isBeautySetting) {
            cameraId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal();
        } else {
            //上次的摄像头ID
            cameraId = MemoryModel.getInstance().getIntValue("cameraId");
            // A -1 read means no camera has been saved yet, and Android's CAMERA_FACING_FRONT (1)
            // is used instead.
            if (cameraId == -1) {
               cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
        }

        // Stored so that setReversal steps on from the camera actually requested.
        mCurrentCamFacingIndex = cameraId;
        mCameraStreamingSetting = new CameraStreamingSetting();
        mCameraStreamingSetting
                .setCameraId(cameraId)
                .setContinuousFocusModeEnabled(true)
                .setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
                .setFocusMode("continuous-picture")
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setPreviewAdaptToEncodingSize(false)
                .setFrontCameraPreviewMirror(fronCameraMirror)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.8f, 0.8f, 0.6f))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        // This later call overrides the VIDEO_FILTER_BEAUTY set at the end of the chain above, so
        // the setting ends with no built-in video filter.
        mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);

    }

    /**
     * Stores the room, points the profile at its publish URL and starts pushing on a new thread; a
     * malformed URL raises URISyntaxException, which is logged, and nothing starts.
     */
    @Override
    public void ownerStart(RoomDetailData roomDetailData) {
        mRoomDetailData = roomDetailData;
        try {
            KLog.e("QnLiveModel", "推流地址------------------->" + roomDetailData.chatroomData.rtmpPublishUrl);
            mProfile.setPublishUrl(roomDetailData.chatroomData.rtmpPublishUrl);
            mMediaStreamingManager.setStreamingProfile(mProfile);
            new Thread(() -> {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.startStreaming();
                }
            }).start();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            KLog.e("QnLiveModel", "---------------------------->" + e + roomDetailData.chatroomData.rtmpPublishUrl);
            LogCollectUtils.collect("QN_PUBLISH", e + "---" + roomDetailData.chatroomData.rtmpPublishUrl);
        }
    }

    /**
     * Creates a fresh profile at tier 3, which is the top branch of setAVProfile, in portrait with
     * quality-priority rate control.
     */
    public final void initEncodingProfile() {
        if (mProfile != null) {
            mProfile = null;
        }
        mProfile = new StreamingProfile();
        // QUIC is disabled here and enabled again further down; the later call is the one left in
        // the profile.
        mProfile.setQuicEnable(false);

        setAVProfile(3,mProfile);

        mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT);
        mProfile.setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
        mProfile.setFpsControllerEnable(true);
        mProfile.setYuvFilterMode(StreamingProfile.YuvFilterMode.Bilinear);

        // Adaptive bitrate range of 600 * 1024 = 614,400 to 2000 * 1024 = 2,048,000.
        mProfile.setVideoAdaptiveBitrateRange(600 * 1024, 2000 * 1024);
        mProfile.setQuicEnable(true);
        mProfile.setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile((float) 0.2, (float) 0.8, (float) 3.0, 20 * 1000));

    }


    /**
     * Picks the codec by Build.BRAND: OPPO or VIVO, compared case-insensitively, get software
     * video and audio, and any other brand gets hardware video fed from a surface with software
     * audio.
     */
    public final void initStreamingManager() {
        String m = Build.BRAND;
        if (m.equalsIgnoreCase("OPPO") || m.equalsIgnoreCase("VIVO")) {
            mMediaStreamingManager = new MediaStreamingManager(XgApplication.getApplication(), qnLiveSurfaceView.getCameraPreviewFrameView(), AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        } else {
            mMediaStreamingManager = new MediaStreamingManager(XgApplication.getApplication(), qnLiveSurfaceView.getCameraPreviewFrameView(), AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_SW_AUDIO_CODEC);
        }
        // Every listener and callback is attached before prepare, so the first state changes and
        // surface events already reach them.
        mMediaStreamingManager.setStreamingStateListener(mStreamingStateChangedListener);
        mMediaStreamingManager.setStreamingSessionListener(mStreamingSessionListener);
        mMediaStreamingManager.setStreamStatusCallback(mStreamStatusCallback);
        mMediaStreamingManager.setStreamingPreviewCallback(mStreamingPreviewCallback);
        mMediaStreamingManager.setSurfaceTextureCallback(mSurfaceTextureCallback);
        mMediaStreamingManager.setAutoRefreshOverlay(true);
        // Exposure compensation is set to the camera's maximum.
        mMediaStreamingManager.setExposureCompensation(mMediaStreamingManager.getMaxExposureCompensation());
        mMediaStreamingManager.setAudioSourceCallback(new AudioSourceCallback() {
            @Override
            public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {
            }
        });
        // The profile and the plugin are created here, before prepare receives mProfile and before
        // any surface callback can use the plugin.
        initEncodingProfile();
        initEffect();

        // Mono capture with Bluetooth SCO and acoustic echo cancellation enabled.
        MicrophoneStreamingSetting microphoneStreamingSetting = new MicrophoneStreamingSetting();
        microphoneStreamingSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        microphoneStreamingSetting.setBluetoothSCOEnabled(true);
        microphoneStreamingSetting.setAECEnabled(true);

        mMediaStreamingManager.prepare(mCameraStreamingSetting, microphoneStreamingSetting, mProfile);
        // The mixer is fetched only after prepare.
        mAudioMixer = mMediaStreamingManager.getAudioMixer();
    }

    /**
     * Passes a DISCONNECTED state to callBack; after destroy, callBack is null and the state is
     * dropped.
     */
    public void errPull(StreamingState state) {
        if (callBack != null) {
            KLog.e("QnLiveModel","----errPull--->");
            callBack.errPull(state);
        }
    }

    /**
     * Stream status reports are received and ignored.
     */
    private StreamStatusCallback mStreamStatusCallback = new StreamStatusCallback() {
        @Override
        public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        }
    };

    /**
     * Detaches the shared surface view from any parent before returning it, because Android
     * refuses to add a view that still has a parent to another container.
     */
    @Override
    public View getGlView() {
        if (qnLiveSurfaceView != null) {
            ViewGroup vp = (ViewGroup) qnLiveSurfaceView.getParent();
            if (vp != null) {
                vp.removeView(qnLiveSurfaceView);
            }
        }
        return qnLiveSurfaceView;
    }

    @Override
    public View getRemoteGlView(RoomDetailData data) {
        // The remote view is looked up by the PK play URL, so data.roomPKData must be set.
        return IjkPlayerManager.getInstance().getViewByUrl(data.roomPKData.pkPlayUrl);
    }


    /**
     * Tears down in order: handler messages, callback and counters, then the manager (paused
     * before destroy, then nulled so every null-checked call does nothing), then the plugin; any
     * exception is posted to Bugly's CrashReport instead of being thrown.
     */
    @Override
    public void destroy() {
        try{
            KLog.e("QnLiveModel","---destroy--->");
            // A null token removes every pending callback and message, including a pending
            // 30-second exit.
            handler.removeCallbacksAndMessages(null);
            callBack = null;
            mute = false;
            errPullCnt = 0;
            if (mMediaStreamingManager != null) {
                mMediaStreamingManager.pause();
                mMediaStreamingManager.destroy();
                mMediaStreamingManager = null;
            }
            if (mSenseTimePlugin != null) {
                mSenseTimePlugin.destroy();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Flips the saved mirror flag and applies it to preview and encoding; init and
     * initCameraStreamingSetting read the same key, so the choice carries over to the next room.
     */
    @Override
    public void setMirror() {
        if (mMediaStreamingManager != null) {
            boolean frontCameraMirror = !MemoryModel.getInstance().getBooleanValue("FrontCameraMirror",false);
            MemoryModel.getInstance().saveBooleanValue("FrontCameraMirror",frontCameraMirror);
            mMediaStreamingManager.setPreviewMirror(frontCameraMirror);
            mMediaStreamingManager.setEncodingMirror(frontCameraMirror);
        }
    }

    @Override
    public void setReversal() {
        if (mMediaStreamingManager != null) {
            // With two cameras, index 1 becomes (1 + 1) % 2 = 0 and index 0 becomes 1, so calls
            // alternate; an index matching neither the BACK nor the FRONT ordinal selects
            // CAMERA_FACING_3RD.
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            mMediaStreamingManager.switchCamera(facingId);
            // The facing ordinal is saved as cameraId, so initCameraStreamingSetting(false)
            // reopens this camera next time.
            MemoryModel.getInstance().saveIntValue("cameraId",facingId.ordinal());
        }
    }

    /**
     * Fills the given profile with one of three tiers and records the index in definition; 1 and 2
     * pick the lower tiers, and any other value falls to the top tier.
     */
    public void setAVProfile(int index, StreamingProfile mProfile) {
        KLog.e("QnLiveModel","推流清晰度---->" + index);
        definition = index;
        StreamingProfile.AVProfile avProfile = null;

        if (index == 1) {
            // Audio bitrate is 96 * 1024 / 2 = 49,152 in every tier; tier 1 video uses 15, 1024 *
            // 1024 = 1,048,576 and 15, with an encoding size of 360x640.
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(audioSampleRate, 96 * 1024 / 2);
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(15, 1024 * 1024, 15, StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
            mProfile.setPreferredVideoEncodingSize(360, 640);
        } else if (index == 2) {
            StreamingProfile.AudioProfile aProfile1 = new StreamingProfile.AudioProfile(audioSampleRate, 96 * 1024 / 2);
            // Tier 2 video uses 30, 1024 * 1024 * 2 = 2,097,152 and 20, with an encoding size of
            // 540x960.
            StreamingProfile.VideoProfile vProfile1 = new StreamingProfile.VideoProfile(30, 1024 * 1024 * 2, 20, StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(vProfile1, aProfile1);
            mProfile.setPreferredVideoEncodingSize(540, 960);
        } else {
            //超清
            StreamingProfile.AudioProfile aProfile2 = new StreamingProfile.AudioProfile(audioSampleRate, 96 * 1024 / 2);
            // Top tier video uses 30, 1024 * 1024 * 5 / 2 = 2,621,440 and 25, with an encoding
            // size of 720x1280; initEncodingProfile selects it with index 3.
            StreamingProfile.VideoProfile vProfile2 = new StreamingProfile.VideoProfile(30, 1024 * 1024 * 5 / 2, 25, StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(vProfile2, aProfile2);
           mProfile.setPreferredVideoEncodingSize(720, 1280);
        }

        mProfile.setAVProfile(avProfile);
    }

    /**
     * Stops pushing, rewrites mProfile in place and applies it again, then restarts on a new
     * thread only if a publish URL is known; before ownerStart the profile changes but nothing
     * starts.
     */
    @Override
    public void setDefinition(int definition) {
        if (mProfile != null && mMediaStreamingManager != null) {
            KLog.e("QnLiveModel","---切换清晰度关闭推流--->");
            //设置前，停止推流
            mMediaStreamingManager.stopStreaming();
            setAVProfile(definition,mProfile);
            mMediaStreamingManager.setStreamingProfile(mProfile);
            if (mRoomDetailData != null && mRoomDetailData.chatroomData != null &&
                    !TextUtils.isEmpty(mRoomDetailData.chatroomData.rtmpPublishUrl)) {
                    new Thread(() -> {
                        if (mMediaStreamingManager != null) {
                            mMediaStreamingManager.startStreaming();
                        }
                    }).start();
            }
        }
    }

    @Override
    public void stopStreaming() {
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.stopStreaming();
        }
    }

    /**
     * Current mute state, flipped by setMute and reset to false in destroy.
     */
    public boolean mute = false;
    @Override
    public void setMute() {
        // Each call flips the state, so two calls in a row unmute again.
        mute = !mute;
        mMediaStreamingManager.mute(mute);
    }

    /**
     * Posts a leave_room CommonEvent on the default EventBus; it is posted from whichever thread
     * the state callback or the handler runs on.
     */
    public final void leaveRoom() {
        EventBus.getDefault().post(new CommonEvent(EventType.leave_room,null));
    }

    @Override
    public void endPK() {

    }

    public interface CallBack {
    }

    public interface VideoCallback {

    }
}
