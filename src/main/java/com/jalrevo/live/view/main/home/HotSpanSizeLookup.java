/*
 * Gives each grid position the span size of its HotItemData, and returns 6 for any position beyond
 * the list or when no list is set.
 */
package com.jalrevo.live.view.main.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalrevo.live.view.main.home.data.HotItemData;

import java.util.List;

public class HotSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private List<HotItemData> itemList;
    @Override
    public int getSpanSize(int position) {
        if (itemList != null && position < itemList.size()) {
            return itemList.get(position).getSpanSize();
        }
        return 6;
    }
}
