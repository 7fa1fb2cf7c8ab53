/*
 * Plain holder for one record entry: start time, winning item image and name, win flag, text.
 */
package com.jalrevo.live.view.room.dialog.star.data;

public class StarDispatchRecordData {
    public String startTime;
    public String winOddsImg;
    public String winOddsName;
    public int isWin;
    public String showText;
}
