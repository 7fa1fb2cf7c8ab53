/*
 * Plain holder pairing a UserProfile with display text and win count.
 */
package com.jalrevo.live.view.room.dialog.star.data;

import com.jalrevo.common.data.UserProfile;

public class RecordAudienceData {
    public UserProfile user;
    public String showText;
    public int winNum;
}
