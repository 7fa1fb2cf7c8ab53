/*
 * One ranking entry as read from the list response, plus the choice of its status icon.
 */
package com.jalrevo.live.view.rank;

import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.live.R;

/**
 * 排行榜实体
 */
public class RankData {
    public UserProfile user;
    public String info;
    public String gap;
    public long roomId;
    public int onlineStatus;//是否在线：1在线
    public int isFollow;

    //家族排行字段
    public String familyName;

    public TypeData nobleIcon; //贵族图标

    /**
     * Live wins: roomId 5 with onlineStatus 1 gives icon_seatch_live even when followed; otherwise
     * isFollow 0 gives icon_search_follow and any other value gives icon_search_not_follow.
     */
    public int getStatus() {
        if (roomId > 0 && onlineStatus == 1) {
            return R.drawable.icon_seatch_live;
        }

        if (isFollow == 0) {
            return R.drawable.icon_search_follow;
        } else {
            return R.drawable.icon_search_not_follow;
        }
    }
}
