/*
 * Response body for StarRecordOwnerModel: list goes to onData, anchorNowTop to onOwnerData.
 */
package com.jalrevo.live.view.room.dialog.star.data;

import java.util.List;

public class StarRecordOwnerListData {
    public List<StarRecordOwnerData> list;
    public StarRecordOwnerData anchorNowTop;
}
