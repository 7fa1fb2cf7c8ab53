/*
 * Uploads local image files to Qiniu storage through one shared UploadManager, using an upload
 * token cached in MemoryModel and fetched with QiniuTokenAction when it is absent. A single upload
 * goes through put. On success, put sets the ImageData key and url, then asks the stored object
 * for its imageInfo or avinfo through receiveDataFromWeb to refresh width and height, and reports
 * onSuccess on the top activity's UI thread. If an upload with a cached token fails, put clears
 * the token and runs once more, which fetches a new token. Batch uploads build one Observable per
 * image and run them in order with Observable.concat behind a wait HUD.
 */
package com.jalrevo.live.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.api.base.QiniuTokenAction;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 七牛图片上传
 */
public class QnUploadUtil {
    /**
     * A single static instance serves every upload made by this class, both single and batch.
     */
    static final UploadManager uploadManager = new UploadManager();
    /**
     * Each type string becomes the first path segment of the object key built in uploadImage and
     * getFileObservable, so an avatar upload gets a key beginning "avatar/<userId>/android_".
     */
    public static final String TYPE_AVATER = "avatar";
    public static final String TYPE_REALNAME = "realName";
    public static final String TYPE_ROOM = "room";
    public static final String TYPE_DYNAMIC = "dynamic";
    public static final String TYPE_PIC = "pic";
    public static final String TYPE_LOG = "log";
    public static final String TYPE_DEFAULT = "default";

    /**
     * 上传图片 返回的是url
     */
    @Deprecated
    public static void uploadImage(ImageData data, UploadCallback callback) {
        // Passes TYPE_DEFAULT, so keys from this overload start with "default/".
        uploadImage(data, TYPE_DEFAULT, callback);
    }


    /**
     * 上传图片 返回的是url
     * data.url
     */
    public static void uploadImage(ImageData data, String type, UploadCallback callback) {
        // With no image, an empty path, or no loaded user profile, nothing is uploaded and onError
        // is reported at once.
        if (data == null || StringUtils.isEmptyStr(data.path) || (MemoryModel.getInstance().getUserProfile() == null)) {
            callback.onError();
        } else {
            if (StringUtils.isEmptyStr(type)) {
                type = TYPE_DEFAULT;
            }
            long currentUserId = AccountUtils.getUserId();
            {
                // The key is type/userId/android_<server time>_<width>x<height>.<suffix from
                // Utils.getExtensionName>. For example, type "room", user 42, server time 1000 and
                // a 640x480 image give "room/42/android_1000_640x480." plus the suffix. The width
                // and height are the values before upload, and a later size lookup does not change
                // the key.
                data.name = type + "/" + currentUserId + "/android_" + TimeUtil.getServerTime() + "_" + data.width + "x"
                        + data.height + "." + Utils.getExtensionName(data.path);
                File f = new File(data.path);
                put(f, data.name, data, callback);
            }
        }
    }


    /**
     * 上传图片
     *
     * @param file           文件
     * @param name           文件名称
     * @param data           要返回的实体类
     * @param <T>            result指定要返回的类型
     */
    public static <T> void put(File file, String name, T data, UploadCallback callback) {
        // With no cached token, the upload below runs with the one the fetch has just stored.
        String uploadToken = MemoryModel.getInstance().getQnData() == null ? null
                : MemoryModel.getInstance().getQnData().uploadToken;
        if (StringUtils.isEmptyStr(uploadToken)) {
            // Only onSuccess is handled, and it reads the token back from MemoryModel because the
            // local uploadToken is empty in this branch.
            new QiniuTokenAction().enqueue(new QiniuTokenAction.Callback() {
                @Override
                public void onSuccess() {
                    uploadManager.put(file, name, MemoryModel.getInstance().getQnData().uploadToken, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // On success, an ImageData gets the returned key and a url made of a
                            // fixed base followed by that key. Any other data object is passed
                            // back unchanged.
                            if (info.isOK()) {
                                if (data instanceof ImageData) {
                                    ImageData imageData = (ImageData) data;
                                    imageData.key = key;
                                    imageData.url = "http://media.example/" + key;
                                }

                                // Only ImageData goes on to the metadata query. Both of its
                                // outcomes report onSuccess, so a failed size lookup never fails
                                // the upload.
                                if (data instanceof ImageData) {
                                    receiveDataFromWeb((ImageData) data, new ReceiveCallback() {
                                        @Override
                                        public void onReceiveSize(ImageData receivedData) {
                                            // The OkHttp callback runs off the main thread, so the
                                            // result is posted to the top activity's UI thread. If
                                            // no activity is on top, the callback receives
                                            // nothing.
                                            Activity instanceActivity = ActivitiesManager.getTopActivityInstance();
                                            if (instanceActivity != null) {
                                                instanceActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (callback != null) {
                                                            callback.onSuccess(data);
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onReceiveError() {
                                            Activity instanceActivity = ActivitiesManager.getTopActivityInstance();
                                            if (instanceActivity != null) {
                                                instanceActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (callback != null) {
                                                            callback.onSuccess(data);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                } else {
                                    // Non-ImageData results are reported directly from the
                                    // completion handler, without switching to an activity's UI
                                    // thread.
                                    if (callback != null) {
                                        callback.onSuccess(data);
                                    }
                                }
                            } else {
                                LogCollectUtils.collect("QINIU_UPLOAD_TAG", "info=" + info.error);
                                // The token was fetched just now, so a failure here is not retried.
                                callback.onError();
                            }
                        }
                    }, null);
                }
            });
            // Returning here keeps the cached-token path below from running with an empty token.
            return;
        }
        uploadManager.put(file, name, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // The success handling matches the fresh-token branch above: key and url are set,
                // sizes are refreshed, then onSuccess is posted.
                if (info.isOK()) {
                    if (data instanceof ImageData) {
                        ImageData imageData = (ImageData) data;
                        imageData.key = key;
                        imageData.url = "http://media.example/" + key;
                    }
                    if (data instanceof ImageData) {
                        receiveDataFromWeb((ImageData) data, new ReceiveCallback() {
                            @Override
                            public void onReceiveSize(ImageData receivedData) {
                                Activity instanceActivity = ActivitiesManager.getTopActivityInstance();
                                if (instanceActivity != null) {
                                    instanceActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callback != null) {
                                                callback.onSuccess(data);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onReceiveError() {
                                Activity instanceActivity = ActivitiesManager.getTopActivityInstance();
                                if (instanceActivity != null) {
                                    instanceActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callback != null) {
                                                callback.onSuccess(data);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                } else {
                    // The upload error text is sent to the log collector before the retry, so
                    // failures are recorded even when the second attempt succeeds.
                    LogCollectUtils.collect("QINIU_UPLOAD_TAG", "info=" + info.error);
                    // The kept token may have expired: put once more with a fresh one (the branch
                    // above, which does not retry), and that attempt reports the outcome.
                    MemoryModel.getInstance().setQnData(null);
                    // The retry reuses the same key name, so the object lands under the name
                    // already stored in data.name.
                    put(file, name, data, callback);
                }
            }
        }, null);
    }


    /**
     * 上传图片到七牛
     */
    public static void uploadImages2Qiniu(List<ImageData> images, String type, UploadCallback callback) {
        // A null or empty list does nothing and invokes no callback.
        if (images != null && images.size() > 0) {
            if (StringUtils.isEmptyStr(type)) {
                type = TYPE_DEFAULT;
            }
            final List<Observable<ImageData>> resultList = new ArrayList<>();
            // Reads the user id from the profile object, so a user profile must already be loaded.
            long currentUserId = MemoryModel.getInstance().getUserProfile().userId;
            String uploadToken = MemoryModel.getInstance().getQnData() == null ? null
                    : MemoryModel.getInstance().getQnData().uploadToken;
            // With no cached token, one is fetched and this method is called again with the same
            // arguments; that call finds the stored token and goes on to upload.
            if (TextUtils.isEmpty(uploadToken)) {
                // A copy is needed because type may have been reassigned above and so cannot be
                // captured by the anonymous class.
                String finalType = type;
                new QiniuTokenAction().enqueue(new QiniuTokenAction.Callback() {
                    @Override
                    public void onSuccess() {
                        uploadImages2Qiniu(images, finalType, callback);
                    }
                });
                return;
            }
            // Each Observable captures the same token and user id. No upload starts until the
            // concatenated stream is subscribed.
            for (int i = 0; i < images.size(); i++) {
                Observable<ImageData> observable = getFileObservable(images.get(i), i, currentUserId, uploadToken, type);
                resultList.add(observable);
            }
            // On success, the caller's list is cleared and refilled with the results in the same
            // order. The same list object is what onSuccess receives.
            final List<ImageData> uploaded = new ArrayList<>();
            // The HUD is shown before subscribing and hidden in both onError and onComplete.
            IOSHudAlert.getInstance().showWait(true);
            // concat subscribes to each source only after the previous one completes, so uploads
            // run one at a time in list order and the first error stops the rest. For example,
            // with three images where the second fails, the third is never uploaded and onError
            // fires.
            Observable.concat(resultList).subscribe(new Observer<ImageData>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ImageData data) {
                    // Results are gathered separately because the caller's list is only replaced
                    // once every upload has completed.
                    uploaded.add(data);
                }

                @Override
                public void onError(Throwable e) {
                    IOSHudAlert.getInstance().hide();
                    callback.onError();
                }

                @Override
                public void onComplete() {
                    IOSHudAlert.getInstance().hide();
                    images.clear();
                    images.addAll(uploaded);
                    if (callback != null) {
                        callback.onSuccess(images);
                    }
                }
            });
        }
    }


    /**
     * Wraps one upload in a cold Observable: the key, file and upload call are created only when
     * it is subscribed. The index parameter is not read.
     */
    public static Observable<ImageData> getFileObservable(ImageData imageData, int index, long currentUserId, String uploadToken, String type) {
        Observable<ImageData> observable = Observable.create(new ObservableOnSubscribe<ImageData>() {
            @Override
            public void subscribe(final ObservableEmitter<ImageData> e) throws Exception {
                // An image with no local path but an existing url counts as already uploaded and
                // is emitted unchanged. This lets a list mix kept images with new ones.
                if (imageData.path == null && imageData.url != null) {
                    e.onNext(imageData);
                    e.onComplete();
                } else {
                    File f = new File(imageData.path);
                    // The key uses the same format as uploadImage but is built at subscribe time.
                    // Under concat, each image reads the server time when its turn comes.
                    final String key = type + "/" + currentUserId + "/android_" + TimeUtil.getServerTime() + "_" + imageData.width
                            + "x" + imageData.height + "." + Utils.getExtensionName(imageData.path);
                    uploadManager.put(f, key, uploadToken, new UpCompletionHandler() {
                        @Override
                        public void complete(String srcKey, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                // srcKey is the key reported by the completion handler, which is
                                // stored instead of the locally built one.
                                imageData.key = srcKey;
                                imageData.url = "http://media.example/" + srcKey;
                                e.onNext(imageData);
                                e.onComplete();
                            } else {
                                LogCollectUtils.collect("QINIU_UPLOAD_TAG", "info=" + info.error);
                                // The stream errors out, and a token refresh is started for later
                                // uploads only. This batch is not retried, because updateQnToken()
                                // passes isReUpload as false.
                                e.onError(new Throwable(info.error));
                                /** 七牛token获取 */
                                updateQnToken();
                            }
                        }
                    }, null);
                }
            }
        });
        return observable;
    }

    /**
     * 更新七牛token
     */
    public static void updateQnToken() {
        // Only refreshes the cached token; no upload follows.
        updateQnToken(false, null, null, null, null);
    }

    /**
     * Fetches a new token. When isReUpload is true, put then runs again with the given file, name,
     * data and callback; otherwise the arguments are ignored.
     */
    public static <T> void updateQnToken(boolean isReUpload, File file, String name, T data, UploadCallback callback) {
        new QiniuTokenAction().enqueue(new QiniuTokenAction.Callback() {
            @Override
            public void onSuccess() {
                if (isReUpload) {
                    put(file, name, data, callback);
                }
            }
        });
    }


    /**
     * 七牛上传回调
     */
    public interface UploadCallback<T> {
        /**
         * Carries no error detail; upload failures are logged through LogCollectUtils before it is
         * called.
         */
        void onError();

        /**
         * Receives the ImageData passed to put, updated in place, or the caller's own list from
         * uploadImages2Qiniu, since callers here use the raw type.
         */
        void onSuccess(T data);
    }

    /**
     * 七牛下载回调
     */
    public interface ReceiveCallback {
        void onReceiveError();

        /**
         * Receives the same ImageData passed to receiveDataFromWeb, with width and height
         * overwritten when the response supplied them.
         */
        void onReceiveSize(ImageData data);
    }

    /**
     * 从七牛获取相关数据
     */
    public static void receiveDataFromWeb(final ImageData data, ReceiveCallback receiveCallback) {
        // A new OkHttpClient is built for every lookup.
        OkHttpClient client = new OkHttpClient();
        Request request;
        // Type "image" queries "?imageInfo" on the object url; any other type, null included,
        // queries "?avinfo". data.url must already be set, which put does before calling.
        if ("image".equals(data.type)) {
            request = new Request.Builder().url(data.url + "?imageInfo").get().build();
        } else {
            request = new Request.Builder().url(data.url + "?avinfo").get().build();
        }
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure: ", String.valueOf(e));
                if (receiveCallback != null) {
                    receiveCallback.onReceiveError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full. Both parse paths catch their own exceptions, so
                // malformed JSON leaves the sizes as they were and onReceiveSize still fires.
                String json = response.body().string();
                KLog.e("QnUploadUtil->" + json);
                if ("image".equals(data.type)) {
                    try {
                        // Width and height are copied only when both are positive. A response with
                        // width 800 and height 600 sets 800x600, while one with no height (parsed
                        // as 0) keeps the old values.
                        ImageData imageData = new Gson().fromJson(json.trim(), ImageData.class);
                        int w = imageData.width;
                        int h = imageData.height;
                        if (w > 0 && h > 0) {
                            data.width = w;
                            data.height = h;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json.trim());
                        // Only the first stream is read, and only if it has both width and height.
                        // For example, streams[0] with width 1280 and height 720 sets 1280x720; if
                        // the first stream has no width, the sizes stay unchanged.
                        if (jsonObject.has("streams")) {
                            JSONArray streams = jsonObject.getJSONArray("streams");
                            if (streams != null && streams.length() > 0) {
                                JSONObject info = streams.getJSONObject(0);
                                if (info.has("width") && info.has("height")) {
                                    data.width = info.getInt("width");
                                    data.height = info.getInt("height");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Called after either parse path, whatever the HTTP status. onReceiveError is
                // reached only when the request itself fails.
                if (receiveCallback != null) {
                    receiveCallback.onReceiveSize(data);
                }
            }
        });
    }

}
