/*
 * Fills one custom-id grid cell from a DressUpData. The constructor looks up the text views and
 * registers the status button for the adapter's child-click listener. setData switches the button
 * between its worn and not-worn look and writes the id, the text and the name.
 */
package com.jalrevo.live.view.dress_up;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.BaseApplication;
import com.xinghai.live.R;

public class BeautifullIdViewHolder extends BaseViewHolder {
    private DressUpData item;
    private TextView timeTv;
    private TextView idTv;
    private TextView nameTv;
    private TextView statusTv;

    public BeautifullIdViewHolder(View view) {
        super(view);
        timeTv = view.findViewById(R.id.time_tv);
        idTv = view.findViewById(R.id.id_tv);
        nameTv = view.findViewById(com.jalrevo.live.R.id.name_tv);
        statusTv = view.findViewById(com.jalrevo.live.R.id.status_tv);
        // Registering the status button routes its taps to the fragment's
        // OnItemChildClickListener.
        addOnClickListener(com.jalrevo.live.R.id.status_tv);

    }

    public void setData(DressUpData item) {
        this.item = item;
        // Only isUsed 1 counts as worn and gets the take-off label and theme styling. Every other
        // value gets the wear label.
        if (item.isUsed == 1) {
            statusTv.setText("取消佩戴");
            statusTv.setTextColor(BaseApplication.getInstance().getColor(com.jalrevo.live.R.color.AppThemeTextColor));
            statusTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_3bcffe_round_16dp);
        } else {
            statusTv.setText("立即佩戴");
            statusTv.setBackgroundResource(com.jalrevo.live.R.drawable.default_button);
            statusTv.setTextColor(Color.parseColor("#ffffff"));
        }
        // Shows diyId after a fixed label, so a diyId of 8888 is displayed as 靓:8888.
        idTv.setText("靓:" + item.diyId);
        timeTv.setText(item.text);
        nameTv.setText(item.name);
    }
}
