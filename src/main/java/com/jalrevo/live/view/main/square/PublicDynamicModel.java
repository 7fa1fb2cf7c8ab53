/*
 * Backs the publish-post screen: it opens a single-choice media picker whose result goes to the
 * host activity with request code 1, uploads a chosen image or video through QnUploadUtil, and
 * sends the finished post with MeetAddAction. The type string decides the branch everywhere:
 * exactly "photo" means an image post, and any other value, including null, is handled as video.
 * Upload and area results go back through Callback, and a successful publish calls back().
 */
package com.jalrevo.live.view.main.square;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.AreaData;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.meet.GetAreaAction;
import com.jalrevo.live.api.meet.MeetAddAction;
import com.jalrevo.live.utils.QnUploadUtil;

import java.util.ArrayList;
import java.util.List;

public class PublicDynamicModel {

    private final BaseActivity baseActivity;
    private final Callback callback;

    public PublicDynamicModel(Callback callback, BaseActivity baseActivity) {
        this.callback = callback;
        this.baseActivity = baseActivity;
    }

    /**
     * Photo picks use the default image gallery. Every other type opens a video gallery limited by
     * queryMaxFileSize(30), with the camera entry off and videoMinSecond(3). The chained settings
     * below apply to both branches.
     */
    public void addContent(String type) {
        PictureSelectionModel model;
        if ("photo".equals(type)) {
            model = PictureSelector.create(baseActivity)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(baseActivity)
                    .openGallery(PictureMimeType.ofVideo())
                    .queryMaxFileSize(30)
                    .isCamera(false)
                    .videoMinSecond(3);
        }
        model.imageEngine(GlideEngine.createGlideEngine()).isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style) // 主题样式设置
                .selectionMode(1) // 单选
                .isSingleDirectReturn(true)
                .isPageStrategy(true, 20, true) // 是否开启分页模式
                .imageSpanCount(3)// 每行显示个数
                .isCompress(true)// 是否压缩
                .minimumCompressSize(400)// 小于多少kb的图片不压缩
                .rotateEnabled(false)
                .forResult(1);//结果回调onActivityResult code
    }

    /**
     * The wait HUD stays up during the upload and is hidden on both success and error, so a failed
     * upload reaches no Callback method. The returned object is cast to ImageData and sent to
     * onPhotoData for "photo" and to onVideoData otherwise.
     */
    public void upQnData(final String type, ImageData imageData) {
        IOSHudAlert.getInstance().showWait(false, 10000L);
        QnUploadUtil.uploadImage(imageData, "dynamic", new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object object) {
                IOSHudAlert.getInstance().hide();
                if ("photo".equals(type)) {
                    if (callback != null) callback.onPhotoData((ImageData) object);
                } else {
                    if (callback != null) callback.onVideoData((ImageData) object);
                }
            }

            @Override
            public void onError() {
                IOSHudAlert.getInstance().hide();
            }
        });
    }

    /**
     * Works on a copy, so the caller's list keeps its trailing add-slot entry. photos must hold at
     * least one entry, because the last element is read unconditionally.
     */
    public void submit(List<ImageData> photos, String content, int addressType, String type) {
        IOSHudAlert.getInstance().showWait(true);
        final List<ImageData> photoList = new ArrayList<>();
        photoList.addAll(photos);
        // Drops a trailing entry whose url is empty; for example, [a, b, slot] is sent as [a, b],
        // while [a, b, c] is sent whole.
        if (StringUtils.isEmptyStr(photoList.get(photoList.size() - 1).url))
            photoList.remove(photoList.size() - 1);
        // A photo post sends the list and no video. Any other type sends no list and uses the
        // first remaining entry as the video.
        List<ImageData> photosData = "photo".equals(type) ? photoList : null;
        ImageData videoData = "photo".equals(type) ? null : photoList.get(0);
        new MeetAddAction().enqune(content, photosData, addressType,
                videoData, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        CustomedToast.success("发布成功");
                        if (callback != null) callback.back();
                    }
                });
    }

    /**
     * onAreaData fires only when the payload parses to a non-null AreaData.
     */
    public void getArea() {
        new GetAreaAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                AreaData data = baseData.getData(AreaData.class);
                if (callback != null && data != null) callback.onAreaData(data);
            }
        });
    }

    public interface Callback {
        void onPhotoData(ImageData imageData);

        void onVideoData(ImageData imageData);

        void back();

        void onAreaData(AreaData data);
    }

}
