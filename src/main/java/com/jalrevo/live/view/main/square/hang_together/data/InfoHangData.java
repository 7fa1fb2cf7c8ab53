/*
 * Pairs a list of hang-together items with one accompanying text string.
 */
package com.jalrevo.live.view.main.square.hang_together.data;

import java.util.List;

public class InfoHangData {

    public List<HangTogetherItemData> list;
    public String text;
}
