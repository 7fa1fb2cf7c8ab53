/*
 * Holds one page of a gift grid. The page is a four-column RecyclerView whose adapter is created
 * once per holder. setData refills it with that page's items and the shared click callback.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.xinghai.live.R;

import java.util.List;

public class GIftPackageSecondViewHolder extends BaseViewHolder {
    private GiftPackageItemAdapter adapter;
    public GIftPackageSecondViewHolder(View view) {
        super(view);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(view.getContext(),4));
        adapter = new GiftPackageItemAdapter();
        recycler.setAdapter(adapter);
    }

    public void setData(List<GiftItemData> item, RoomGiftInterface roomGiftInterface) {
        // The callback is set before the data, so the item holders bound by setNewData already
        // receive it.
        adapter.setCallback(roomGiftInterface);
        adapter.setNewData(item);
    }
}
