/*
 * Creates FansViewHolder rows from item_fans and hands all binding to the holder's setData.
 */
package com.jalrevo.live.view.notice;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class FansAdapter extends BaseQuickAdapter<SystemData, FansViewHolder> {

	public FansAdapter() {
		super(R.layout.item_fans);
	}
	
	@Override
	public void convert(@NonNull FansViewHolder helper, SystemData item) {
		helper.setData(item);
	}
	
	
}
