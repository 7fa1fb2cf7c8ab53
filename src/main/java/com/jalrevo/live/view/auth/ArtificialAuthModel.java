/*
 * Wraps the two network calls of the manual verification page and reports back through Callback.
 * upLoad sends one picked image to QnUploadUtil under "realName" and returns the uploaded
 * ImageData together with the caller's slot type. update submits the name, the ID number and the
 * image list through RealnameAuthAction. Both show a wait indicator first.
 */
package com.jalrevo.live.view.auth;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.secure.RealnameAuthAction;
import com.jalrevo.live.utils.QnUploadUtil;

import java.util.List;

public class ArtificialAuthModel {

    private Callback callback;

    public ArtificialAuthModel(Callback callback) {
        this.callback = callback;
    }

    public void upLoad(ImageData imageData, String resultType) {
        // The indicator is hidden in both upload outcomes; on error no callback is made, so the
        // slot keeps its previous image.
        IOSHudAlert.getInstance().showWait(false, 5000);
        QnUploadUtil.uploadImage(imageData, "realName", new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object obj) {
                IOSHudAlert.getInstance().hide();
                // The uploaded result, not the picked image, is what reaches the fragment and
                // later the submit list.
                ImageData imageData = (ImageData) obj;
                if (callback != null) {
                    callback.onImageData(imageData, resultType);
                }
            }

            @Override
            public void onError() {
                IOSHudAlert.getInstance().hide();
            }
        });
    }

    public void update(List<ImageData> urlList, String nameStr, String idStr) {
        IOSHudAlert.getInstance().showWait(false, 5000);
        RealnameAuthAction action = new RealnameAuthAction();
        action.enqune(nameStr, idStr, urlList, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // Callback.onSuccess fires only on a successful response; a failure reaches no
                // callback from this method.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public interface Callback {
        void onImageData(ImageData imageData, String resultType);

        void onSuccess();
    }
}
