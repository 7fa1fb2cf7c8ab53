/*
 * Requests one page of the anchor's PK records from the pkSettings module. start and nums fill a
 * map that getRequestHashMap turns into the body, sent with getHeaderMap's headers. The answer
 * reaches only the given callback, and neither value is range-checked.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * PK 记录
 */
public class PkRecordsAction extends BaseAction {

    /**
     * Posts pkSettings/pkRecords: one page of the anchor's PK records, {list:[PKRecordData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().pkSettings("pkRecords", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
