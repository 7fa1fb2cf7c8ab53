package com.jalrevo.live.api.play;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 一起玩: 分类下的列表
 */
public class PlayListAction extends BaseAction {

    /**
     * Posts play/playList: one page of the listings of categoryId, filtered by sex (the square's
     * sex tab: 0 all), {list:[HangTogetherItemData]}.
     */
    public void enqune(long categoryId, int start, int nums, int sex, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("start", start);
        map.put("nums", nums);
        map.put("sex", sex);
        HttpRetrofitClient.getApiDefinition().play("playList", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
