/*
 * On success, this request callback tells the linked model's Callback to clear its displayed list.
 */
package com.jalrevo.live.view.notice;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;

public class DeleteCallback extends ApiCallback {

    /**
     * Must be set before the request succeeds, because onSuccess reads model.callback.
     */
    public ActiveCenterModel model;

    public DeleteCallback() {
    }

    @Override
    public void onSuccess(BaseData baseData) {
        super.onSuccess(baseData);
        if (model.callback != null) {
            model.callback.onDelete();
        }
    }
}
