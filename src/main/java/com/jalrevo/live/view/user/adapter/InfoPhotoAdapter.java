/*
 * Shows a user's photos as fixed 64dp square cells. A cell whose item has no image shows a default
 * picture with no status overlay and no delete button. Otherwise the image loads with 8dp rounded
 * corners, and a delete button forwards the item to the listener.
 */
package com.jalrevo.live.view.user.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.UserPhotoData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class InfoPhotoAdapter extends BaseQuickAdapter<UserPhotoData, BaseViewHolder> {

    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public InfoPhotoAdapter() {
        super(R.layout.item_user_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserPhotoData item) {
        ImageView photoIv = helper.getView(R.id.photo_iv);
        View rootView = helper.getView(R.id.rootview);
        ImageView photoDeleteIv = helper.getView(R.id.photo_delete_iv);
        // The size is set on each bind and overrides the layout's own values.
        int width = UiUtil.dip2Pixel(64);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rootView.setLayoutParams(layoutParams);

        if (item.image == null) {
            photoIv.setImageResource(R.drawable.icon_default_photo);
            helper.setVisible(R.id.status_layout,false);
            photoDeleteIv.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImage(item.image.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, photoIv);
            // The status overlay shows only for status 2; any other status hides it.
            helper.setVisible(R.id.status_layout,item.image.status == 2);
            photoDeleteIv.setVisibility(View.VISIBLE);
        }

        // The click listener is attached on every bind, even while the button is hidden. It reads
        // the listener field at click time, so a listener set later still takes effect.
        photoDeleteIv.setOnClickListener(v -> {
            if (onDeleteClickListener!=null)
                onDeleteClickListener.onDeleteClick(item);
        });

    }


    public interface OnDeleteClickListener{
        void onDeleteClick(UserPhotoData item);
    }
}
