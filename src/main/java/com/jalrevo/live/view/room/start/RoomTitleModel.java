/*
 * Uploads a chosen image under the "room" category while a wait indicator is shown, and hides the
 * indicator on either outcome. A successful non-null result is passed to the Callback given at
 * construction; errors are not reported to the Callback. The untyped result is cast to ImageData,
 * so a result of any other type would throw.
 */
package com.jalrevo.live.view.room.start;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.live.utils.QnUploadUtil;

public class RoomTitleModel {
    private Callback callback;

    public RoomTitleModel(Callback callback) {
        this.callback = callback;
    }

    public void upLoad(ImageData imageData) {
        IOSHudAlert.getInstance().showWait(false, 5 * 1000L);
        QnUploadUtil.uploadImage(imageData, "room", new QnUploadUtil.UploadCallback() {

            @Override
            public void onSuccess(Object data) {
                IOSHudAlert.getInstance().hide();
                ImageData imageData = (ImageData) data;
                if (callback != null && imageData != null) {
                    callback.onImageData(imageData);
                }
            }

            @Override
            public void onError() {
                IOSHudAlert.getInstance().hide();
            }
        });
    }
    public interface Callback {
        void onImageData(ImageData imageData);
    }
}
