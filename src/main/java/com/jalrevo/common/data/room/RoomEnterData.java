/*
 * Holds one room-entry message: the user, a special flag code, text with extend color parts,
 * gradient colors and mount details.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

public class RoomEnterData {
    public UserProfile user;
    //(0-普通用户,1-房主,2-神秘人)
    public int specialFlag;
    public String text;
    public List<ExtendData> extend;
    public String flutter;
    public String startColor;
    public String endColor;
    public String defaultColor;
    public String mountSvgUrl;
    public String mountName;

    @Override
    public String toString() {
        // Prints only user and text. user prints through UserProfile's inherited Object toString,
        // since UserProfile does not override it.
        return "RoomEnterData{" +
                "user=" + user +
                ", text='" + text + '\'' +
                '}';
    }
}
