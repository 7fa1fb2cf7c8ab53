/*
 * Plain holder for a draw result: winning id, image, name, coin text, status, remaining time, join
 * count.
 */
package com.jalrevo.live.view.room.dialog.star.data;

public class StarDrawPrizeData {
    public int winOddsId;
    public String winOddsImg;
    public String winOddsName;
    public String winCoin;
    public int winStatus;

    // 中奖星球名称图片
    public String winOddsNameImg;
    public int surplusTime;

    public int joinNum;
}
