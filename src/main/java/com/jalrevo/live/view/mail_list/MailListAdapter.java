/*
 * Binds each MailData row to a MailViewHolder built from item_mail_list. It passes along the list
 * type the adapter was created with, so each row can decide how to show its follow button.
 */
package com.jalrevo.live.view.mail_list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class MailListAdapter extends BaseQuickAdapter<MailData, MailViewHolder> {

    private String type;

    public MailListAdapter(String type) {
        super(R.layout.item_mail_list);
        this.type = type;
    }

    @Override
    public void convert(@NonNull MailViewHolder helper, MailData item) {
        helper.setData(item, type);
    }
}
