/*
 * One cell of a post's image grid. The constructor hides the add and delete controls, sizes the
 * cell's height to fit three across the screen and registers child clicks. setData shows the
 * review badge for status 2 and loads the image with 12dp corners.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class DynamicPhotoViewHolder extends BaseViewHolder {
    private View addPhoto, deleteIv;
    private ImageView photoIv, examineIv;

    public DynamicPhotoViewHolder(View itemView) {
        super(itemView);
        addPhoto = itemView.findViewById(R.id.add_photo_iv);
        addPhoto.setVisibility(View.GONE);
        photoIv = itemView.findViewById(R.id.photo_iv);
        deleteIv = itemView.findViewById(R.id.delete_iv);
        deleteIv.setVisibility(View.GONE);
        View rootView = itemView.findViewById(R.id.rootView);
        examineIv = (ImageView) itemView.findViewById(R.id.examine_iv);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // For example, a 1080px screen at density 3 gives 56dp = 168px, so each cell is (1080 -
        // 168) / 3 = 304px high.
        layoutParams.height = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(56)) / 3;
        rootView.setLayoutParams(layoutParams);

        // Registers these children as child clicks with the owning BaseQuickAdapter.
        addOnClickListener(R.id.delete_iv, R.id.rootView);
    }

    public void setData(ImageData item,int status) {
        if (status==2 ){
            examineIv.setVisibility(View.VISIBLE);
        } else {
            examineIv.setVisibility(View.GONE);
        }
        GlideUtil.loadImage(item.url, UiUtil.dip2Pixel(12),
                CornerType.ALL, false, 0, 0, 1, photoIv, R.drawable.icon_glide_empty);
    }
}
