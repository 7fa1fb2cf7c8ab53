/*
 * Binds top-level ReplyData rows from the item_comment layout to CommentViewHolder and gives each
 * holder the shared Callback.
 */
package com.jalrevo.live.view.main.square.dynamic;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.data.ReplyData;

public class CommentAdapter extends BaseQuickAdapter<ReplyData, CommentViewHolder> {

    public CommentAdapter.Callback callback;
    /**
     * onClickSenond fires on a row click and delete on a long press; holders keep the callback
     * they had at bind time, so set it before rows bind.
     */
    public interface Callback {
        void onClickSenond(ReplyData item);
        void delete(ReplyData item);
    }

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    public void convert(@NonNull CommentViewHolder helper, ReplyData item) {
        helper.setData(item, callback);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
