/*
 * Shows one cell of the photo grid. A cell with a url displays its image and a delete icon; a cell
 * with an empty url shows the add icon instead. The constructor sizes each cell and registers the
 * delete icon and the whole cell as child-click targets for the owning adapter.
 */
package com.jalrevo.live.view.main.square;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class PublicPhotoViewHolder extends BaseViewHolder {

    private ImageView photoIv;
    private View addPhotoIv, deleteIv;

    public PublicPhotoViewHolder(View itemView) {
        super(itemView);
        addPhotoIv = itemView.findViewById(R.id.add_photo_iv);
        photoIv = itemView.findViewById(R.id.photo_iv);
        deleteIv = itemView.findViewById(R.id.delete_iv);
        View rootView = itemView.findViewById(R.id.rootView);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // Height for a three-column row: on a 1080-pixel screen where dip2Pixel(38) gives 114,
        // each cell is (1080 - 114) / 3 = 322 pixels tall.
        params.height = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(38)) / 3;
        rootView.setLayoutParams(params);
        addOnClickListener(R.id.delete_iv, R.id.rootView);
    }

    public void setData(ImageData item) {
        // Filled or empty is decided by url alone, and a non-empty path is loaded in place of url.
        // Empty cells clear photoIv, so a recycled cell drops its old image.
        if (!StringUtils.isEmptyStr(item.url)) {
            addPhotoIv.setVisibility(View.GONE);
            deleteIv.setVisibility(View.VISIBLE);
            String url = item.url;
            if (!StringUtils.isEmptyStr(item.path)) url = item.path;
            GlideUtil.loadImage(url, UiUtil.dip2Pixel(3), CornerType.ALL, false, 0, 0, 1, photoIv);
        } else {
            addPhotoIv.setVisibility(View.VISIBLE);
            deleteIv.setVisibility(View.GONE);
            photoIv.setImageDrawable(null);
        }
    }
}
