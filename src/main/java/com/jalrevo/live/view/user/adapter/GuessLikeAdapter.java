/*
 * Binds each HotListData to a GuessLikeViewHolder over the item_guess_like layout and leaves all
 * view work to the holder's setData.
 */
package com.jalrevo.live.view.user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;

public class GuessLikeAdapter extends BaseQuickAdapter<HotListData, GuessLikeViewHolder> {
    public GuessLikeAdapter() {
        super(R.layout.item_guess_like);
    }

    @Override
    public void convert(@NonNull GuessLikeViewHolder helper, HotListData item) {
        helper.setData(item);
    }


}
