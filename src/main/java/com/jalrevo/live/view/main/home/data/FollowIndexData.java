/*
 * Holds a follow flag with online and offline lists of room entries.
 */
package com.jalrevo.live.view.main.home.data;

import java.util.List;

public class FollowIndexData {
    public int isFollow;

    public List<HotListData> onlineList;
    public List<HotListData> offlineList;

}
