/*
 * Holds a status code, listed above the class, and message text.
 */
package com.jalrevo.common.data.room;

//(0-空闲,1-等待中,2-游戏中)
public class PkStatusData {
    public int statusType;
    public String msg;
}
