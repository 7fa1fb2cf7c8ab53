/*
 * Shows one page of gifts as a four-column grid. setData passes the click callback to the item
 * adapter before replacing its data, so the rebound items report clicks to the current callback.
 */
package com.jalrevo.live.view.chat.gift;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.xinghai.live.R;

import java.util.List;

public class P2pGIftSecondViewHolder extends BaseViewHolder {

    private P2pGiftItemAdapter adapter;

    public P2pGIftSecondViewHolder(View view) {
        super(view);


        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // Four columns, so a page of eight gifts fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        adapter = new P2pGiftItemAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<GiftItemData> item , RoomGiftInterface roomGiftInterface ) {

        adapter.setCallback(roomGiftInterface);
        adapter.setNewData(item);
    }
}
