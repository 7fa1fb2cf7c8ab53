/*
 * Hosts the recommend row: a three-column grid whose HotRecommendAdapter is filled from the
 * wrapper's recommendList.
 */
package com.jalrevo.live.view.main.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.xinghai.live.R;

import java.util.List;

public class HotRecommendViewHolder extends BaseViewHolder {
    private HotRecommendAdapter adapter;

    public HotRecommendViewHolder(View itemView) {
        super(itemView);
        RecyclerView recyclerView=itemView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
        adapter=new HotRecommendAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setData(HotItemData data){
       List<HotListData> list= data.recommendList;
       // A null list leaves the grid showing the previous bind's rows; mergeData only creates this
       // row for a non-empty list.
       if(list==null)return;
       adapter.setNewData(list);
    }

}
