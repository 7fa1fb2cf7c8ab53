/*
 * Sends the help call named "feedback" carrying one content string, with the shared headers, and
 * subscribes the callback to the result.
 */
package com.jalrevo.live.api.help;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class FeedbackAction extends BaseAction {
    public void enqune(String  content,ApiCallback callback){
        Map<String, Object> params = new HashMap<>();
        // content is put as given without an emptiness check, so a null or empty string is still
        // stored under the key.
        params.put("content",content);
        HttpRetrofitClient.getApiDefinition().help("feedback", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }

}
