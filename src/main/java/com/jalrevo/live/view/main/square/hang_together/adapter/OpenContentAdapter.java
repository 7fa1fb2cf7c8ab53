/*
 * Shows a plain list of strings, setting each one as the text of txt_tv in the item_oepn_content
 * layout.
 */
package com.jalrevo.live.view.main.square.hang_together.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class OpenContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OpenContentAdapter() {
        super(R.layout.item_oepn_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(com.jalrevo.chat.R.id.txt_tv,item);
    }
}
