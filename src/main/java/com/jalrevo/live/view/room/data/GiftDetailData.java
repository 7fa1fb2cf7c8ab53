/*
 * Wraps the gift catalogue as a list of GiftTyepData groups.
 */
package com.jalrevo.live.view.room.data;

import java.util.List;

public class GiftDetailData {
    public  List<GiftTyepData> gifts;
}
