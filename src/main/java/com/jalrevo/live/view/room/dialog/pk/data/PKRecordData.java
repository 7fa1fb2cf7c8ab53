/*
 * Carries one PK record: a user profile, two time strings and an integer result code.
 */
package com.jalrevo.live.view.room.dialog.pk.data;

import com.jalrevo.common.data.UserProfile;

public class PKRecordData {
    public UserProfile user;
    public String realOverHour;
    public String realOverYear;
    public int result;
}
