/*
 * Holds one page: a horizontal RecyclerView with its own BeautyAdapter, built once in the
 * constructor and refilled by setData. A tap makes the tapped item the only selected one. It
 * reports the item, the inner adapter, the item position and the page position to BeautyInterface.
 * setData stores the callback first, because the click handler reads that field later.
 */
package com.jalrevo.live.view.room.dialog.beauty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.StringUtils;
import com.xinghai.live.R;

import java.util.List;

public class BeautyVpViewHolder extends BaseViewHolder {
    private BeautyAdapter adapter;
    private BeautyInterface beautyInterface;

    public BeautyVpViewHolder(View view) {
        super(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new BeautyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BeautyItemData> beautyItemData = BeautyVpViewHolder.this.adapter.getData();
                // Tapping an already selected item whose filter name is empty does nothing, as
                // decided by StringUtils.isEmptyStr. An already selected filter item is still
                // reported again.
                if (beautyItemData.get(position).isSelect && StringUtils.isEmptyStr(beautyItemData.get(position).filterName))
                    return;
                for (int i = 0; i < beautyItemData.size(); i++) {
                    beautyItemData.get(i).isSelect = false;
                }
                beautyItemData.get(position).isSelect = true;
                // Every row is redrawn because the previous selection could be at any position.
                adapter.notifyDataSetChanged();
                if (beautyInterface != null)
                    beautyInterface.selectIndex(beautyItemData.get(position), BeautyVpViewHolder.this.adapter, position, getLayoutPosition());
            }
        });
    }

    public void setData(List<BeautyItemData> item, BeautyInterface beautyInterface) {
        this.beautyInterface = beautyInterface;
        // Only the first selected item is reported. If none is selected, nothing is reported.
        if(beautyInterface!=null) {
            for (int i = 0; i < item.size(); i++) {
                if (item.get(i).isSelect) {
                    // This runs before setNewData, so the callback receives the inner adapter
                    // while it still holds the previous list.
                    beautyInterface.selectIndex(item.get(i), adapter, i, getLayoutPosition());
                    break;
                }
            }
        }
        // The list is handed over as is, so later isSelect changes made by clicks land in the
        // caller's BeautyItemData objects.
        adapter.setNewData(item);
    }
}
