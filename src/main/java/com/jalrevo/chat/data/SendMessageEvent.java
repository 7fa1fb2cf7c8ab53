/*
 * Carries needCheck, leftCnt, failText and mute; only leftCnt is numeric.
 */
package com.jalrevo.chat.data;

public class SendMessageEvent {

    public String needCheck;

    public int leftCnt;

    public String failText;

    public String mute;
}
