/*
 * Binds a section title row: it sets the title text and shows the more link only when showMore is
 * true, treating null as false.
 */
package com.jalrevo.live.view.main.home;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotItemData;

public class HotTitleViewHolder extends BaseViewHolder {
    private TextView tv,mTvMore;

    public HotTitleViewHolder(View itemView) {
        super(itemView);
        tv = itemView.findViewById(R.id.tv);
        mTvMore = itemView.findViewById(R.id.tv_more);
    }

    public void setData(HotItemData data) {
        tv.setText(data.title);
        mTvMore.setVisibility((data.showMore!=null && data.showMore)?View.VISIBLE:View.GONE);

    }
}
