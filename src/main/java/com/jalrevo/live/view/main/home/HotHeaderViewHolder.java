/*
 * Binds a header of six HotItemView tiles from HotItemData.headerList: entry i goes to tile i, the
 * first tile gets the large type 1 size and the rest type 2.
 */
package com.jalrevo.live.view.main.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class HotHeaderViewHolder extends BaseViewHolder {

    private final HotItemView itemView1;
    private final HotItemView itemView2;
    private final HotItemView itemView3;
    private final HotItemView itemView4;
    private final HotItemView itemView5;
    private final HotItemView itemView6;

    /**
     * Order matches hot_item1 to hot_item6 and the index into headerList.
     */
    private final List<HotItemView> viewList = new ArrayList<>();

    public HotHeaderViewHolder(View itemView) {
        super(itemView);
        itemView1 = itemView.findViewById(R.id.hot_item1);
        itemView2 = itemView.findViewById(R.id.hot_item2);
        itemView3 = itemView.findViewById(R.id.hot_item3);
        itemView4 = itemView.findViewById(R.id.hot_item4);
        itemView5 = itemView.findViewById(R.id.hot_item5);
        itemView6 = itemView.findViewById(R.id.hot_item6);
        viewList.add(itemView1);
        viewList.add(itemView2);
        viewList.add(itemView3);
        viewList.add(itemView4);
        viewList.add(itemView5);
        viewList.add(itemView6);
    }

    public void setData(HotItemData data) {
        // Every tile is first cleared and made INVISIBLE, so a reused holder keeps no stale
        // entries and the empty tiles still hold their space in the layout.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setData(null, i == 0 ? 1 : 2);
            viewList.get(i).setVisibility(View.INVISIBLE);
        }
        List<HotListData> list = data.headerList;
        if (list == null)
            return;
        // Only the first list.size() tiles are filled and shown; for example, 4 entries show tiles
        // 1–4, and tiles 5 and 6 stay invisible.
        for (int i = 0; i < list.size(); i++) {
            viewList.get(i).setData(list.get(i), i == 0 ? 1 : 2);
            viewList.get(i).setVisibility(View.VISIBLE);
        }

    }

}
