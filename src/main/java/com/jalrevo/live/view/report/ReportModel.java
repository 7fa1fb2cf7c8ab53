/*
 * Uploads one image with QnUploadUtil behind a waiting overlay and hands the upload result back
 * through Callback.
 */
package com.jalrevo.live.view.report;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.live.utils.QnUploadUtil;

public class ReportModel {

    private Callback callback;

    public ReportModel(Callback callback) {
        this.callback = callback;
    }

    public void upDataQn(ImageData data) {
        // Shows the waiting overlay before the upload starts; both upload outcomes hide it again.
        IOSHudAlert.getInstance().showWait(false, 5000L);
        QnUploadUtil.uploadImage(data, new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object url) {
                IOSHudAlert.getInstance().hide();
                if (callback != null)
                    callback.onImageData((ImageData) url);
            }

            @Override
            public void onError() {
                IOSHudAlert.getInstance().hide();
            }
        });
    }

    public interface Callback {
        void onImageData(ImageData data);
    }
}
