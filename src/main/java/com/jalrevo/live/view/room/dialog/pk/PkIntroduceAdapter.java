/*
 * Binds each PK introduction string to the text view of one item_pk_introduce row.
 */
package com.jalrevo.live.view.room.dialog.pk;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class PkIntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PkIntroduceAdapter() {
        super(R.layout.item_pk_introduce);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
