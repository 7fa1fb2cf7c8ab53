/*
 * Binds each TypeData item to the item_user_grade row in a BaseQuickAdapter list. The icon is
 * loaded into the large image view through GlideUtil, and the text and level fields fill two text
 * views. The adapter keeps no state of its own.
 */
package com.jalrevo.live.view.user.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class UserGradeAdapter extends BaseQuickAdapter<TypeData, BaseViewHolder> {

    public UserGradeAdapter() {
        super(R.layout.item_user_grade);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TypeData typeData) {
        ImageView imageView = baseViewHolder.getView(R.id.big_iv);
        // Loads the icon with the same GlideUtil arguments that UserSmallGradeAdapter uses.
        GlideUtil.loadImage(typeData.icon, 0, CornerType.NORMAL, false,
                            0, 0, 1, imageView);
        baseViewHolder.setText(R.id.name_tv, typeData.text);
        // This id comes from the com.xinghai.live R class, not the com.jalrevo.live R imported above.
        baseViewHolder.setText(com.xinghai.live.R.id.number_tv, typeData.level);
    }
}
