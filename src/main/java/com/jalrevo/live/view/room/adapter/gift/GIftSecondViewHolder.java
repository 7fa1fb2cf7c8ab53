/*
 * Shows one page of gifts as a four-column grid, so a page of eight fills two rows. setData swaps
 * the page's items into its GiftItemAdapter and passes on the click callback.
 */
package com.jalrevo.live.view.room.adapter.gift;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xinghai.live.R;

import java.util.List;

public class GIftSecondViewHolder extends BaseViewHolder {

    private GiftItemAdapter adapter;

    public GIftSecondViewHolder(View itemView) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        adapter = new GiftItemAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<GiftItemData> model, RoomGiftInterface roomGiftInterface) {
        // The callback is set before the data, so items bound from the new list already see it.
        adapter.setCallback(roomGiftInterface);
        adapter.setNewData(model);
    }
}
