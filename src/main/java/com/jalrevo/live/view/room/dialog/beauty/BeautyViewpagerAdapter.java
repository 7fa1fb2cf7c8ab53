/*
 * Each page item is a whole list of BeautyItemData. convert passes that list, together with the
 * single BeautyInterface given at construction, to the page's BeautyVpViewHolder, which fills its
 * own horizontal list.
 */
package com.jalrevo.live.view.room.dialog.beauty;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

import java.util.List;

public class BeautyViewpagerAdapter extends BaseQuickAdapter<List<BeautyItemData>, BeautyVpViewHolder> {

    private BeautyInterface beautyInterface;

    public BeautyViewpagerAdapter(BeautyInterface beautyInterface) {
        super(R.layout.item_beauty_vp);
        this.beautyInterface = beautyInterface;

    }

    @Override
    public void convert(@NonNull BeautyVpViewHolder helper, List<BeautyItemData> item) {
        helper.setData(item,beautyInterface);
    }
}
