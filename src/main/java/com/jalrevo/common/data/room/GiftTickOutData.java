package com.jalrevo.common.data.room;

public class GiftTickOutData {
    public String type;//(coin,integral)
    public String amount;//  金币/积分数
    public String name;//名称(icon-图标,coin-币,integral-积分)
    public int num;//额外赠送数量
    /**
     * expire is a long, and no unit is stated.
     */
    public long expire;//到期时间
}
