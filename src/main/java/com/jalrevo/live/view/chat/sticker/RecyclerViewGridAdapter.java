/*
 * Binds sticker entries to grid cells: an entry with no image URL is drawn as the add icon with
 * its delete icon hidden, others load their image with rounded corners, and delete icons show only
 * while the clean flag is on.
 */
package com.jalrevo.live.view.chat.sticker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.PicChatItemData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

import java.util.List;

public class RecyclerViewGridAdapter extends BaseQuickAdapter<PicChatItemData, BaseViewHolder> {
    /**
     * Set through getIsClean; changing it does not refresh the grid, so callers must notify
     * afterwards.
     */
    private boolean isClean = false;

    public RecyclerViewGridAdapter(@Nullable List<PicChatItemData> data) {
        super(R.layout.nim_pic_view, data);
    }

    public void getIsClean(boolean clean) {
        this.isClean = clean;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PicChatItemData item) {
        ImageView thumbImage = helper.getView(R.id.sticker_thumb_image);
        ImageView delete = helper.getView(R.id.pic_delete);
        // Both child views are registered for every cell, so the activity's child listener
        // receives taps on either, with the position identifying the entry.
        helper.addOnClickListener(R.id.sticker_thumb_image, R.id.pic_delete);
        if (item.getImgUrl() == null) {
            thumbImage.setImageResource(R.drawable.ic_add_pic);
            delete.setVisibility(View.INVISIBLE);
        } else {
            if (isClean) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.INVISIBLE);
            }
            GlideUtil.loadImage(item.getImgUrl(), UiUtil.dip2Pixel(16), CornerType.ALL, false, 0, 0, 1, thumbImage);
        }

    }
}
