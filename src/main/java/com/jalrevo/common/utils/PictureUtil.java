/*
 * Turns the result Intent of a PictureSelector pick into ImageData entries, one per selected item
 * in the same order. For each item it chooses a local path and a display path from the library's
 * several path fields. The order of preference is compressed, then original GIF, then cropped,
 * then original. On Android 10 and later it replaces content URIs with a file path. Images take
 * their size from the library, while other media are opened through getVideoMediaPlayer to read
 * the video size.
 */
package com.jalrevo.common.utils;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.ImageData;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUtil {

    public static List<ImageData> obtainMultipleResult(Intent data) {
        List<ImageData> datas = new ArrayList<>();
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        KLog.e("sss" + new Gson().toJson(localMedias));
        // A null or empty selection gives an empty list, never null.
        if (localMedias != null && localMedias.size() > 0) {
            for (LocalMedia localMedia : localMedias) {
                ImageData data1 = new ImageData();
                // 本地路径
                if (!StringUtils.isEmptyStr(localMedia.getPath()) && !localMedia.getPath().startsWith("content")) {
                    data1.localPath = localMedia.getPath();
                }
                // A content URI is not kept as a local path; on Android 10+ an empty local path is
                // filled from getAndroidQToPath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && StringUtils.isEmptyStr(data1.localPath)) {
                    data1.localPath = localMedia.getAndroidQToPath();
                }

                // 优先使用压缩图片
                if (!StringUtils.isEmptyStr(localMedia.getCompressPath())) {
                    data1.path = localMedia.getCompressPath();
                } else if (!StringUtils.isEmptyStr(localMedia.getPath()) && localMedia.getPath().endsWith(".gif")) {  // 针对GIF图片, 不压缩
                    data1.path = localMedia.getPath();
                } else if (!StringUtils.isEmptyStr(localMedia.getCutPath())) {
                    data1.path = localMedia.getCutPath();
                } else {
                    data1.path = localMedia.getPath();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && (StringUtils.isEmptyStr(data1.path) || data1.path.startsWith("content"))
                        && !StringUtils.isEmptyStr(localMedia.getAndroidQToPath())) {
                    data1.path = localMedia.getAndroidQToPath();
                    // Android10上path为content://uri
                    data1.localPath = localMedia.getAndroidQToPath();
                }
                // Reached with a content URI or empty path only when getAndroidQToPath was empty,
                // so getRealPath is the last fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && (StringUtils.isEmptyStr(data1.path) || data1.path.startsWith("content"))
                        && !StringUtils.isEmptyStr(localMedia.getRealPath())) {
                    data1.path = localMedia.getRealPath();
                    data1.localPath = localMedia.getRealPath();
                }

                // Any MIME type not containing "image" is treated as video.
                if (localMedia.getMimeType().contains("image")) {
                    data1.type = "image";
                    data1.width = localMedia.getWidth();
                    data1.height = localMedia.getHeight();

                } else {
                    // A MediaPlayer is created only to read metadata and released at once; the
                    // duration is only logged.
                    MediaPlayer mediaPlayer = getVideoMediaPlayer(new File(data1.path));
                    long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                    int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                    int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    KLog.e("PictureUtil -> duration = " + duration + " / height = " + height + " / width = " + width);
                    data1.type = "video";
                    // A size of 0, including when no player could be created, falls back to the
                    // size the library reported.
                    data1.width = width == 0 ? localMedia.getWidth() : width;
                    data1.height = height == 0 ? localMedia.getHeight() : height;

                }

                datas.add(data1);
            }

        }
        KLog.e("ddd" + datas);
        return datas;
    }

    /**
     * 获取视频信息（宽、高、时长）
     */
    public static MediaPlayer getVideoMediaPlayer(File file) {
        // Returns null when creation throws, and MediaPlayer.create itself returns null when it
        // cannot prepare the file, so callers must handle null.
        try {
            return MediaPlayer.create(BaseApplication.getInstance(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
