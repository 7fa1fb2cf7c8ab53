/*
 * Records a gift id with two int positions, mainIndex and index, all set through its one
 * constructor.
 */
package com.jalrevo.common.data;

public class GiftNumberData {
    public int mainIndex;
    public long giftId;
    public int index;

    public GiftNumberData(int mainIndex, long giftId, int index) {
        this.mainIndex = mainIndex;
        this.giftId = giftId;
        this.index = index;
    }
}
