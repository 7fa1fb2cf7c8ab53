/*
 * Sends text and image messages to one peer over NIM after server-side checks. Text first passes a
 * message check, then the content the server returns is sent with the user's wealth level as a
 * remote extension. Images are uploaded, and each uploaded URL is censored. The local file is then
 * prepared on a background task and sent as an image message. Both paths end in sendMessage, which
 * reports only successful sends to the SendPresenter.
 */
package com.jalrevo.live.view.chat;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.jalrevo.chat.util.ImageUtil;
import com.jalrevo.chat.util.MD5;
import com.jalrevo.chat.util.file.AttachmentStore;
import com.jalrevo.chat.util.file.FileUtil;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.storage.StorageType;
import com.jalrevo.common.utils.storage.StorageUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.secure.CheckMessageAction;
import com.jalrevo.live.api.secure.ImageCensorAction;
import com.jalrevo.live.utils.QnUploadUtil;
import com.jalrevo.live.view.chat.presenter.SendPresenter;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.socks.library.KLog;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 消息发送帮助类
 */

public class ChatSendUtils  {

    /**
     * Peer account; it is also parsed as a long for the check requests, so a non-numeric value
     * makes those calls throw NumberFormatException.
     */
    private String userId;
    private SendPresenter sendPresenter;
    private SessionTypeEnum sessionTypeEnum = SessionTypeEnum.P2P;
    /**
     * Remote extension attached to each text message, holding the wealth level read at
     * construction.
     */
    private Map<String, Object> map = new ArrayMap<>();

    public ChatSendUtils(String userId, SendPresenter callback) {
        this.userId = userId;
        sendPresenter = callback;
        map.put("wealthLevel", MemoryModel.getInstance().getIntValue("USER_WEALTH_LEVEL"));
    }

    /**
     * 发送消息
     *
     * @param text
     */
    public void sendText(String text) {
        KLog.e("--->" + userId);
        // The message is built from the content the check returns, not from the typed text; only
        // onSuccess is handled, so on any other outcome nothing is sent.
        new CheckMessageAction().enqune(text, 100301, 2, Long.parseLong(userId), new ApiCallback(){
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RoomMsgData roomMsgData = baseData.getData(RoomMsgData.class);
                IMMessage textMessage = MessageBuilder.createTextMessage(userId, sessionTypeEnum, roomMsgData.content);
                // Reads the wealth level again if the stored value is null.
                if(map.get("wealthLevel") == null){
                    map.put("wealthLevel", MemoryModel.getInstance().getIntValue("USER_WEALTH_LEVEL"));
                }
                textMessage.setRemoteExtension(map);
                sendMessage(textMessage);
            }
        });

    }

    /**
     * 发送图片
     *
     * @param imageDataList
     */
    public void sendImag(List<ImageData> imageDataList) {
        // Nothing to send for a null or empty list.
        if (imageDataList == null || imageDataList.size() == 0) return;
        IOSHudAlert.getInstance().showWait(false, 5000L);

        // Upload, censor, local preparation and send run in turn for each image; the wait alert is
        // hidden here only when the upload returns no list or fails.
        QnUploadUtil.uploadImages2Qiniu(imageDataList, "default", new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object data) {
                List<ImageData> receiveList = (List<ImageData>) data;
                if (receiveList != null) {
                    for (ImageData item : receiveList) {
                        new ImageCensorAction().enqune(item.url, 100301, Long.parseLong(userId), new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData baseData) {
                                super.onSuccess(baseData);
                                // false asks for a scaled copy; GIFs are switched to the original
                                // path in doInBackground.
                                new SendImageTask(BaseApplication.getInstance(), false, item, new Callback() {
                                    @Override
                                    public void sendImage(File file, boolean isOrig) {
                                        onPicked(file);
                                    }
                                }).execute();
                            }
                        });
                    }
                } else {
                    IOSHudAlert.getInstance().hide();
                }
            }

            @Override
            public void onError() {
                IOSHudAlert.getInstance().hide();
            }
        });
    }

    /**
     * 图片回调
     *
     * @param imageFile
     */
    public void onPicked(File imageFile) {
        IMMessage message = MessageBuilder.createImageMessage(userId, sessionTypeEnum, imageFile, imageFile.getName());
        // Gives the image message the text content 图片 (image).
        message.setContent("图片");
        sendMessage(message);
    }

    /**
     * 发送消息
     *
     * @param message
     */
    public void sendMessage(IMMessage message) {
        // false marks a first send rather than a resend. Failures and exceptions are only logged,
        // so the presenter hears only about success.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                KLog.e("nim--success");
                if (sendPresenter != null) {
                    sendPresenter.onSuccess(message);
                }
            }

            @Override
            public void onFailed(int code) {
                KLog.e("nim--onFailed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                KLog.e("nim--onException" + exception.toString());
            }
        });
    }

    /**
     * Prepares an image file off the main thread and hands it to the Callback on the main thread.
     */
    public static class SendImageTask extends AsyncTask<Void, Void, File> {

        private Context context;
        private boolean isOrig;
        private ImageData info;
        private Callback callback;

        public SendImageTask(Context context, boolean isOrig, ImageData info, Callback callback) {
            this.context = context;
            this.isOrig = isOrig;
            this.info = info;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public File doInBackground(Void... params) {
            final String originPath = info.path;

            // A missing path yields null, and onPostExecute then skips the callback.
            if (TextUtils.isEmpty(originPath)) {
                return null;
            }

            String extension = FileUtil.getExtensionName(originPath);
            boolean isGif = ImageUtil.isGif(extension);
            // GIFs are always treated as originals, so they are copied rather than scaled.
            isOrig |= isGif;
            if (isOrig) {
                // The copy is named by the MD5 of the file's content, so the same image always
                // maps to the same storage path; only non-GIF copies get a thumbnail.
                String md5 = MD5.getStreamMD5(originPath);
                String outputPath = StorageUtil.getWritePath(md5 + "." + extension, StorageType.TYPE_IMAGE);
                AttachmentStore.copy(originPath, outputPath);
                if (!isGif) {
                    ImageUtil.makeThumbnail(new File(outputPath));
                }
                return new File(outputPath);
            } else {
                File file = ImageUtil.getScaledImageFileWithMD5(new File(originPath), FileUtil.getExtensionName(originPath));
                // This runs on a worker thread, so the error toast is posted to the main looper;
                // null is still returned.
                if (file == null) {
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CustomedToast.error("获取图片出错");
                        }
                    });
                } else {
                    ImageUtil.makeThumbnail(file);
                }
                return file;
            }
        }

        @Override
        public void onPostExecute(File file) {
            super.onPostExecute(file);
            // isOrig may have been raised to true for a GIF, so the callback learns the file was
            // not scaled.
            if (file != null && callback != null) {
                callback.sendImage(file, isOrig);
            }
        }
    }

    public void onDesty() {

    }

    /**
     * Receives the prepared file and whether it is an unscaled original.
     */
    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }
}
