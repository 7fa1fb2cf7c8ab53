/*
 * Binds each ImageData to a PublicPhotoViewHolder cell inflated from item_public_photo; the
 * holder's setData decides all per-item display, including the empty add slot.
 */
package com.jalrevo.live.view.main.square;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.live.R;

public class PublicPhotoAdapter extends BaseQuickAdapter<ImageData, PublicPhotoViewHolder> {

    public PublicPhotoAdapter() {
        super(R.layout.item_public_photo);
    }

    @Override
    public void convert(@NonNull PublicPhotoViewHolder helper, ImageData item) {
        helper.setData(item);
    }
}
