/*
 * Sets up the NIM IM SDK and reacts to what it reports. init passes the SDK options and any stored
 * login to NIMClient.init. In the main process only, it then registers the custom-notification and
 * online-status observers, the data cache, the custom attachment parser and local storage. Custom
 * notifications are parsed as BaseNimData and dispatched by type to dialogs on the top activity,
 * toasts, a forced logout or EventBus events. The status observer and the forced-logout
 * notification both end in NimLoginModel.ywLogout, which clears the session held in MemoryModel.
 */
package com.jalrevo.live.nim;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrevo.chat.extension.CustomAttachmentParser;
import com.jalrevo.chat.util.cache.DataCacheManager;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.BaseNimData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.PkInviteData;
import com.jalrevo.common.data.room.PkStatusData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.FileUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.storage.StorageUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.utils.TimeUtil;
import com.jalrevo.live.view.SplashActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.dialog.pk.RoomPKAnswerFragment;
import com.jalrevo.live.view.user.UserUpgradeFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import java.io.IOException;

/**
 * Lazily created process-wide singleton; the methods keep no instance state.
 */
public class NimSDKModel {

    private static NimSDKModel instance;

    /**
     * Double-checked: the lock is taken only while instance is still null, and the second check
     * stops two threads from both creating it.
     */
    public static NimSDKModel getInstance() {
        if (instance == null) {
            synchronized (NimSDKModel.class) {
                if (instance == null) {
                    instance = new NimSDKModel();
                }
            }
        }

        return instance;
    }

    /**
     * im注册通知
     */
    public void init(Context context) {
        // ----------------------基本初始化 -----------------
        NIMClient.init(context, loginInfo(), options());

        // Other processes of the app run NIMClient.init too but skip all the observers and caches
        // below.
        if (NIMUtil.isMainProcess(context)) {
            // ---------------------- 监听自定义通知 -----------------
            addNotificationObserve(true);

            // ---------------------- 监听登录状态 -----------------
            addAuthObserver(true);

            // ---------------------- 初始化本地缓存 -----------------
            DataCacheManager.observeSDKDataChanged(true);
            DataCacheManager.buildDataCacheAsync();

            // ---------------------- 注册自定义消息附件解析器 重要！！！ 不可修改 -----------------
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachmentParser());

            // ---------------------- 初始化Storage -----------------
            StorageUtil.init(context, getAppCacheDir(BaseApplication.getInstance()) + "/app");

            // ---------------------- 初始化缓存 -----------------
            DataCacheManager.observeSDKDataChanged(true);
            DataCacheManager.buildDataCacheAsync();
        }
    }

    /**
     * 服务端云信全局掉线通知
     *
     * @param register 是否注冊
     */
    public final void addNotificationObserve(final boolean register) {
        // Each call registers a new anonymous observer, which receives every custom notification
        // the server pushes.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(final CustomNotification message) {

                //经过处理的自定义通知

                String content = message.getContent();   //附带数据
                // Empty payloads are logged and dropped before any parsing.
                if (StringUtils.isEmptyStr(content)) {
                    KLog.e(content);
                    return;
                }
                // Starts as null so that a JSON parse failure and a null parse result both end at
                // the null check below.
                BaseNimData contentMap = null;
                try {
                    contentMap = new Gson().fromJson(message.getContent(), BaseNimData.class);
                    KLog.e("contentMap is not null");
                } catch (Exception e) {
                    KLog.e("contentMap is null");
                }
                if (contentMap == null) {
                    return;
                }

                // Types of zero or below are treated as invalid and ignored.
                int msgType = contentMap.type;
                if (msgType <= 0) {
                    return;
                }

                //终端收到指令，直接上传log文件
                if (msgType == 9999) {
                    // The log-upload command runs before the age check, so it is handled however
                    // old the notification is.
                    LogCollectUtils.uploadMessage();
                    return;
                }

                // 忽略超过10秒的过期通知
                if (TimeUtil.getServerTime() - message.getTime() > 10000) {
                    return;
                }

                KLog.e("------111111111---NIMSDKModel->msgType = " + msgType);

                // data is turned back into JSON so that each case can parse it into its own model
                // class.
                String n_data = new Gson().toJson(contentMap.data);
                // May be null when no activity is on top; only the dialog cases check it.
                BaseActivity currentActivity = ActivitiesManager.getTopActivityInstance();
                switch (msgType) {
                    case 660091: //手機端彈框更新提示
                        if (currentActivity != null) {
                            // The update dialog receives the raw JSON and does its own parsing.
                            currentActivity.showFrgmtDlg(UserUpgradeFragment.newInstance(n_data));
                        }
                        break;
                    case 660092: //彈toast並踢出登錄
                        ToastData data = new Gson().fromJson(n_data, ToastData.class);
                        if (data != null && !StringUtils.isEmptyStr(data.text)) {
                            CustomedToast.info(data.text);
                        }
                        // Logout happens whether or not the payload held toast text.
                        NimLoginModel.ywLogout();
                        break;
                    case 660001://PK邀请
                        // PK messages are ignored outside a room; return ends the callback just as
                        // break would.
                        if (!EnterRoomUtil.getInstance().inRoom()) {
                            return;
                        }
                        PkInviteData pkInviteData = new Gson().fromJson(n_data, PkInviteData.class);
                        if (pkInviteData != null) {
                            if (currentActivity == null) {
                                // Without a top activity the invite is dropped, not queued.
                                break;
                            }
                            RoomPKAnswerFragment roomPKAnswerFragment = RoomPKAnswerFragment.newInstance();
                            roomPKAnswerFragment.setData(pkInviteData);
                            currentActivity.showFrgmtDlg(roomPKAnswerFragment);
                        }
                        break;
                    case 660002: //PK状态
                        if (!EnterRoomUtil.getInstance().inRoom()) {
                            return;
                        }
                        PkStatusData pkStatusData = new Gson().fromJson(n_data, PkStatusData.class);
                        if (pkStatusData != null) {
                            // Room screens learn the PK status only through this EventBus post.
                            EventBus.getDefault().post(new CommonEvent(EventType.pk_status, pkStatusData));
                        }
                        break;
                    case 888888:
                        // Carries no payload; subscribers only get the signal to reload the IM
                        // message list.
                        EventBus.getDefault().post(new CommonEvent(EventType.im_message_list_refresh, null));
                        break;
                    case 666666: //首充
                        // Posted with null data, so subscribers must not read the payload.
                        EventBus.getDefault().post(new CommonEvent(EventType.first_recharge, null));
                        break;
                }
            }
        }, register);


    }


    /**
     * 登录的账号
     */
    public static LoginInfo loginInfo() {
        // Needs both a user profile and a NIM token; if either is absent, null is handed to
        // NIMClient.init.
        UserProfile data = MemoryModel.getInstance().getUserProfile();
        if (data == null) return null;
        // The account is the user ID as a string; for example, user 1024 logs in as "1024".
        String account = String.valueOf(data.userId);
        String token = MemoryModel.getInstance().getNimToken();
        if (!StringUtils.isEmptyStr(account) && !StringUtils.isEmptyStr(token)) {
            return new LoginInfo(account, token);
        }

        return null;
    }


    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目錄
     */
    public final String getAppCacheDir(Context context) {
        String storageRootPath = null;

        // getCanonicalPath can throw IOException; the error is printed and the fallback below is
        // used instead.
        try {
            // SD卡应用扩展存储区
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With no app-specific external cache dir, falls back to a folder named after the package
        // at the external storage root.
        if (TextUtils.isEmpty(storageRootPath)) {
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + BaseApplication.getInstance().getPackageName();
        }
        // init appends "/app" to this path for StorageUtil.
        return storageRootPath;
    }

    public static SDKOptions options() {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // Tapping an SDK status-bar notification opens SplashActivity.
        config.notificationEntrance = SplashActivity.class;
        config.notificationSmallIconId = R.mipmap.ic_launcher;

        // Notifications show only the app name as the title and make no sound or vibration.
        config.titleOnlyShowAppName = true;
        //取消震动和声音
        config.ring = false;
        config.vibrate = false;
        options.statusBarNotificationConfig = config;

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        options.sessionReadAck = true;

        String key = "YOUR_NIM_APP_KEY";
        options.appKey = key;

        // SDK files go under the nim sub-folder of the app's log directory.
        options.sdkStorageRootPath = FileUtils.getLogSubDir("nim").getPath();
        options.asyncInitSDK = true;
        options.notifyStickTopSession = true;
        options.disableAwake = true;
        options.enableForegroundService = true;

        return options;
    }

    /**
     * 监控云信，登录状态的改变
     *
     * @param register
     */
    public void addAuthObserver(boolean register) {
        // Called with each online-status change of the NIM connection; the register flag is passed
        // on to the SDK's observe call.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode status) {
                KLog.e("nim--登录-->" + status);
                // A broken network is ignored here, so no toast or logout follows.
                if (StatusCode.NET_BROKEN != status) {
                    // 检测其它端登录, 被踢下线
                    if (status.wontAutoLoginForever()) {
                        CustomedToast.info("您的账号已经在其他设备上登录");
                        NimLoginModel.ywLogout();
                        // 检测被服务器禁止登录
                    } else if (status.wontAutoLogin()) {
                        CustomedToast.info("您的账号登录异常，请联系客服");
                        NimLoginModel.ywLogout();
                    } else if (status == StatusCode.LOGINED) {

                    }
                }
            }
        }, register);
    }
}
