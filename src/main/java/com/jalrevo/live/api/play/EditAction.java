/*
 * Sends the edit request for a live room as the "edit" play call, with the content, category id
 * and an optional play id.
 */
package com.jalrevo.live.api.play;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:直播间编辑&开播
 **/
public class EditAction extends BaseAction {

    public void enqune(String content,long categoryId,long playId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("content",content);
        // playId is added only when positive. Passing 0 or less sends content and categoryId
        // alone, for example (text, 5, 0) sends two keys.
        if(playId > 0)
            params.put("playId",playId);
        params.put("categoryId",categoryId);
        HttpRetrofitClient.getApiDefinition().play("edit", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
