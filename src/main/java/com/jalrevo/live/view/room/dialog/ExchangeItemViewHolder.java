/*
 * Binds one preset exchange row and registers item_exchange_tv as a child click, which the
 * exchange dialog's adapter listener receives.
 */
package com.jalrevo.live.view.room.dialog;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.ExchangeListData;

public class ExchangeItemViewHolder extends BaseViewHolder {
    private TextView exchangeTv;

    public ExchangeItemViewHolder(View itemView) {
        super(itemView);
        exchangeTv = itemView.findViewById(R.id.exchange_tv);
        addOnClickListener(R.id.item_exchange_tv);
    }

    public void setData(ExchangeListData data) {
        if (null != data) {
            // Builds HTML text with the 星币 amount in a highlighted colour. A null item leaves the
            // previous text in place.
            exchangeTv.setText(Html.fromHtml(data.coinShow+" 星豆兑换 <font color='#FF6245'>" + data.balanceShow + "</font> 星币"));
        }
    }
}
