/*
 * Plain field holder for one notice, filled from the "dataList" array; system and interaction
 * lists read different subsets.
 */
package com.jalrevo.live.view.notice;

import com.jalrevo.common.data.UserProfile;

public class SystemData {

    public long id;
    public String datetime;
    public String msgTypeName;
    public String description;
    public String msgDescription;
    public String router;

    public UserProfile user;
    public int isFollow;
    public String coverImg;

}
