/*
 * Posts a reply to a meet post through the "replyAdd" action. meetId and content are always sent.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MeetReplyAddAction extends BaseAction {

    public void enqune(long meetId , String content, long replyId, long toUserId,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("meetId" , meetId);
        // replyId and toUserId are each sent only when positive, so 0 or a negative value omits
        // that key. For example, replyId 0 and toUserId 42 send meetId, toUserId and content.
        if (replyId > 0) {
            params.put("replyId" , replyId);
        }
        if (toUserId >0) {
            params.put("toUserId" , toUserId);
        }
        params.put("content" , content);

        HttpRetrofitClient.getApiDefinition().meet("replyAdd" , getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
