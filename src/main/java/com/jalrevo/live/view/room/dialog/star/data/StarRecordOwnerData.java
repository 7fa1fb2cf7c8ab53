/*
 * One entry handed to onData or onOwnerData: sort, joinNum text, onliveStatus, user, chatroomId.
 */
package com.jalrevo.live.view.room.dialog.star.data;

import com.jalrevo.common.data.UserProfile;

public class StarRecordOwnerData {
    public int sort;
    public String joinNum;
    public int onliveStatus;
    public UserProfile user;
    public long chatroomId;
}
