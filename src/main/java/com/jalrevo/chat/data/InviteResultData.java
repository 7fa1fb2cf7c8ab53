/*
 * Holds a share ID plus avatar, award and general text strings.
 */
package com.jalrevo.chat.data;

public class InviteResultData {

    public long shareId;
    public String avatar;
    public String awardText;
    public String text;
}
