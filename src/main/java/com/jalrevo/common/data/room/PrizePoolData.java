/*
 * Holds pool coin text, a countdown, a request time and an active flag.
 */
package com.jalrevo.common.data.room;

public class PrizePoolData {
    public String prizePoolCoin;//	金币数量
    public long surplusTime;//	倒计时时间

    public String requestTime;

    public boolean isPrizePoolActive;
}
