package com.jalrevo.live.api.base;

import com.jalrevo.common.data.QnData;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class QiniuTokenAction extends BaseAction {
    /**
     * Fetches a Qiniu upload token and keeps it (MemoryModel.setQnData) before telling the
     * callback; a failed fetch keeps the old one and tells nobody.
     */
    public void enqueue(Callback callback) {
        HttpRetrofitClient.getApiDefinition().base("qiniuToken", getHeaderMap(), getRequestHashMap(new HashMap<>())).subscribe(new ApiCallback() {
            @Override
            public void onSuccess(BaseData value) {
                QnData data = value.getData(QnData.class);
                if (data != null) {
                    MemoryModel.getInstance().setQnData(data);
                    callback.onSuccess();
                }
            }
        });
    }

    public interface Callback {
        void onSuccess();
    }
}
