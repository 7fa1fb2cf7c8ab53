/*
 * Binds nested replies from the item_comment_second layout to CommentSecondViewHolder; each
 * CommentViewHolder owns one and passes down the outer list's Callback.
 */
package com.jalrevo.live.view.main.square.dynamic;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.data.ReplyData;

public class CommentSecondAdapter extends BaseQuickAdapter<ReplyData, CommentSecondViewHolder> {

    /**
     * Null until setCallback runs, and holders ignore clicks while it is null.
     */
    private CommentAdapter.Callback callback;

    public CommentSecondAdapter() {
        super(R.layout.item_comment_second);
    }

    @Override
    public void convert(@NonNull CommentSecondViewHolder helper, ReplyData item) {
        helper.setData(item, callback);
    }

    public void setCallback(CommentAdapter.Callback callback) {
        this.callback = callback;
    }
}
