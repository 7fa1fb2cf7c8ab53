/*
 * Binds each ShopData in the fragment's mall grid to an item_me_mall cell: the type name and name
 * as text, and the image loaded from imageUrl through GlideUtil. Taps are not handled here but by
 * the listener the fragment sets, which opens the mall page.
 */
package com.jalrevo.live.view.main.me;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.ShopData;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class MeMallAdapter extends BaseQuickAdapter<ShopData, BaseViewHolder> {


    public MeMallAdapter() {
        super(R.layout.item_me_mall);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopData item) {
        ImageView itemImg = helper.getView(R.id.item_img);
        TextView itemTypeTv = helper.getView(R.id.item_type_tv);
        TextView itemNameTv = helper.getView(R.id.item_name_tv);
        itemTypeTv.setText(item.typeName);
        itemNameTv.setText(item.name);
        GlideUtil.loadImage(itemImg, item.imageUrl);

    }
}
