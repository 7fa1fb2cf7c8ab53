/*
 * Builds and sends the help call named "report": the three identifying values always go in, the
 * free-text detail and images only when present, then the callback is subscribed to the result.
 */
package com.jalrevo.live.api.help;

import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ReportAction extends BaseAction {
    public void enqune(long reportedId, int reportType, long reaonId, String moreInfo, ImageData images, ApiCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("reportedId",reportedId);
        params.put("reportType",reportType);
        // The key is spelled "reaonId" exactly as written here, and the parameter carries the same
        // spelling.
        params.put("reaonId",reaonId);
        // moreInfo is added only when StringUtils.isEmptyStr says it is not empty; otherwise the
        // key is absent.
        if (!StringUtils.isEmptyStr(moreInfo)){
            params.put("moreInfo",moreInfo);
        }
        // images is added only when non-null, and the ImageData object itself goes into the map.
        if (images!=null){
            params.put("images",images);
        }
        HttpRetrofitClient.getApiDefinition().help("report", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
