/*
 * Requests a page of the home call named "recommend": start and nums are always sent, excludeIds
 * only when it has content, then the callback is subscribed to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class LikeAction extends BaseAction {
    public void enqune(int start, int nums, String excludeIds,ApiCallback callback){
        Map<String, Object> map=new HashMap<>();
        // start and nums are put without range checks, so a call such as start 0 with nums 20 is
        // sent exactly as given.
        map.put("start",start);
        map.put("nums",nums);
        // excludeIds is added only when StringUtils.isEmptyStr reports it non-empty; otherwise the key
        // is absent.
        if (!StringUtils.isEmptyStr(excludeIds)) {
            map.put("excludeIds",excludeIds);
        }
        HttpRetrofitClient.getApiDefinition().home("recommend",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }

}
