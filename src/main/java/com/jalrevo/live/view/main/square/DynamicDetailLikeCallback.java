/*
 * Reacts to a successful like request for one reply: it flips replyData.isLike (1 becomes 0, any
 * other value becomes 1), copies likeCount from the response when one is present, and passes the
 * reply to model.callback. Both public fields must be set before the request, since onSuccess uses
 * them without a null check.
 */
package com.jalrevo.live.view.main.square;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.main.square.data.ReplyData;

public class DynamicDetailLikeCallback extends ApiCallback {

    public DynamicDetailModel model;
    public ReplyData replyData;

    @Override
    public void onSuccess(BaseData baseData) {
        super.onSuccess(baseData);
        DynamicData data = baseData.getData(DynamicData.class);
        if (replyData.isLike == 1)
            replyData.isLike = 0;
        else replyData.isLike = 1;
        if (data != null) replyData.likeCount = data.likeCount;
        if (model.callback != null) model.callback.onLikeData(replyData);
    }

}
