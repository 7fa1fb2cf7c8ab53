/*
 * Fetches one meet post through the meet "detail" action. The id argument goes out under the key
 * "meetId", the same key MeetDeleteAction and MeetReplyAddAction use.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class DynamicDetailAction extends BaseAction {

    public void enqune(long id, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("meetId" , id);
        HttpRetrofitClient.getApiDefinition().meet("detail" , getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
