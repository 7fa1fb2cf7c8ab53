/*
 * Sends a caller-built map to the user "updateSocialInfo" action. On success, it refreshes the
 * in-memory user profile from the response before handing the same data to the caller's callback.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.Map;

public class UpdateSocialInfoAction extends BaseAction {
    public void enqune( Map<String,Object>  map, ApiCallback callback){
        // A wrapping callback is subscribed in place of the caller's so that the cached profile is
        // updated first; only onSuccess is overridden here.
        HttpRetrofitClient.getApiDefinition().user("updateSocialInfo", getHeaderMap(),getRequestHashMap(map)).subscribe(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                // When the response yields no UserProfile, the cached profile keeps its previous
                // value.
                UserProfile userProfile= baseData.getData(UserProfile.class);
              if(userProfile!=null) {
                  //更新用户信息
                  MemoryModel.getInstance().setUserProfile(userProfile);
              }
                // callback may be null; the profile update still takes place in that case.
                if(callback!=null){
                    callback.onSuccess(baseData);
                }
            }
        });
    }
}
