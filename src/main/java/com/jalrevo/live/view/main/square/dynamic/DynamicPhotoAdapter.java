/*
 * Grid adapter for a post's images. It inflates item_public_photo for each image and passes every
 * cell the post's review status, which setStatus must set before new data is bound.
 */
package com.jalrevo.live.view.main.square.dynamic;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.live.R;

public class DynamicPhotoAdapter extends BaseQuickAdapter<ImageData, DynamicPhotoViewHolder> {
    /**
     * Defaults to 0, which shows no review badge.
     */
    private int status ;

    public DynamicPhotoAdapter() {
        super(R.layout.item_public_photo);
    }

    @Override
    public void convert(@NonNull DynamicPhotoViewHolder helper, ImageData item) {
        helper.setData(item,status);
    }

    public void setStatus(int status){
        this.status=status;
    }
}
