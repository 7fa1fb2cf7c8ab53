/*
 * Binds TypeData items to small grade badges. Each image view is sized from the item's
 * width-to-height ratio, so badges of different shapes share one height. The fields hold the
 * target height, the right padding and the layout's own image size. That size is captured once
 * from the first bound view and reused to undo ratio sizing on recycled views.
 */
package com.jalrevo.live.view.user.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.socks.library.KLog;

public class UserSmallGradeAdapter extends BaseQuickAdapter<TypeData, BaseViewHolder> {

    /**
     * Default sizes in pixels, converted from 18 and 4 dp. The constructors replace them only with
     * positive values.
     */
    private int hight = UiUtil.dip2Pixel(18);
    private int pading = UiUtil.dip2Pixel(4);

    /**
     * The first view bound has not been resized yet, so its params still hold the layout's size.
     */
    private boolean layoutSizeSaved;
    private int layoutWidth;
    private int layoutHeight;

    public UserSmallGradeAdapter() {
        super(R.layout.item_user_small_grade);
    }

    public UserSmallGradeAdapter(int high) {
        super(R.layout.item_user_small_grade);
        if (high > 0) {
            hight = high;
        }
    }

    public UserSmallGradeAdapter(int high, int pad) {
        super(R.layout.item_user_small_grade);
        if (high > 0) {
            hight = high;
        }
        if (pad > 0) {
            pading = pad;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TypeData typeData) {
        ImageView imageView = baseViewHolder.getView(R.id.iv);
        KLog.e(typeData.ratio + "--->");
        // With no positive ratio the layout's own size is used. A recycled view gets that size back.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (!layoutSizeSaved) {
            layoutWidth = params.width;
            layoutHeight = params.height;
            layoutSizeSaved = true;
        }
        if(typeData.ratio > 0){
            // Example: a ratio of 2.5 with hight at 36 px gives 90. With pading at 8 px the width
            // becomes 98 and the height 36. The cast truncates, so a ratio of 1.33 gives 47.
            int width = (int) (typeData.ratio * hight);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width + pading;
            layoutParams.height = hight;
            imageView.setLayoutParams(layoutParams);
        } else if (params.width != layoutWidth || params.height != layoutHeight) {
            params.width = layoutWidth;
            params.height = layoutHeight;
            imageView.setLayoutParams(params);
        }
        // The right padding sits inside the width set above, so the image itself spans ratio times
        // hight.
        imageView.setPadding(0, 0, pading, 0);
        GlideUtil.loadImage(typeData.icon, 0, CornerType.NORMAL, false,
                            0, 0, 1, imageView);
    }
}
