/*
 * RecyclerView adapter for chat messages in which each NimMsgData.type selects a view holder from
 * MsgViewHolderFactory, all built from the nim_message_item layout. appendData adds new messages
 * and decides whether to scroll to the bottom. updateData either redraws everything and scrolls
 * down, or prepends a page of history. The public list field is captured from getData() at
 * construction.
 */
package com.jalrevo.live.view.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.jalrevo.live.view.chat.view_holder.MsgBaseViewHolder;
import com.jalrevo.live.view.chat.view_holder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgAdapter extends BaseMultiItemQuickAdapter<NimMsgData, MsgBaseViewHolder> {

    public List<NimMsgData> list;
    private long userId;

    public ChatMsgAdapter(long id) {
        super(new ArrayList<NimMsgData>());
        userId = id;
        this.list = getData();
    }

    @Override
    public void convert(@NonNull MsgBaseViewHolder helper, NimMsgData item) {
        // Passes false and the peer's id with every item; the view holder decides how to render
        // from these.
        helper.setData(item,false,userId);
    }

    @Override
    public int getDefItemViewType(int position) {
        NimMsgData data = getData().get(position);
        return data.type;
    }

    @Override
    public MsgBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.nim_message_item, parent, false);
        return   MsgViewHolderFactory.getDefaultViewHolderByType(viewType,view,this);
    }

    /**
     * 添加data
     * @param data
     */
    public void appendData(List<NimMsgData> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        addData(data);
        // Scrolls when the newest appended message is from the logged-in account; otherwise only
        // when the reader was already at the bottom. Example: with 10 items, appending 1 makes 11,
        // getBottomDataPosition is 9 (the previous last message), so the view follows only if that
        // message was fully visible.
        if (isMyMessage(data.get(data.size() -1).imMessage)) {
            scrollToBottom();
        } else {
            if (isLastMessageVisible()) {
                scrollToBottom();
            }
        }
    }
    public final boolean isMyMessage(IMMessage message) {
        // The sender's account is compared as a string with the logged-in user id.
        return message != null && message.getFromAccount() != null && TextUtils.equals(message.getFromAccount(), AccountUtils.getUserId() + "");
    }

    public void scrollToBottom() {
        if (getRecyclerView() == null) {
            return;
        }
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager == null) {
                getRecyclerView().scrollToPosition(getItemCount() - 1);
            } else {
                layoutManager.scrollToPositionWithOffset(getItemCount() - 1, Integer.MIN_VALUE);
            }
        } catch (Exception e) {
            // Scroll errors are reported to CrashReport instead of crashing the chat.
            CrashReport.postCatchedException(e);
        }
    }


    public boolean isLastMessageVisible() {
        if (getRecyclerView() == null) {
            // With no RecyclerView or layout manager, the last message counts as visible, so
            // appendData scrolls.
            return true;
        }
        LinearLayoutManager lastVisibleItemPosition = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (lastVisibleItemPosition == null) return true;
        int lastPosition = lastVisibleItemPosition.findLastCompletelyVisibleItemPosition();
        return !(lastPosition < getBottomDataPosition());
    }

    public int getBottomDataPosition() {
        // One less than the last index, i.e. the last item present before a single appended
        // message.
        return getItemCount() - 2;
    }

    public List<NimMsgData>  getList(){
        return  list;
    }


    /**
     * 更改data数据
     * @param data
     * @param firstFetC
     * @param fetchMore  //加载历史消息返回
     */
    public void updateData(List<NimMsgData> data, boolean firstFetC, boolean fetchMore){

        // An empty adapter returns early even for fetchMore, so history cannot be prepended into
        // an empty list.
        if(getData() ==null  || getData().size() <=0 ){
            return;
        }
        if (!fetchMore){
            // This path ignores data and firstFetC; it only redraws and scrolls down.
            notifyDataSetChanged();
            scrollToBottom();

        }else {
            // Older messages are inserted at index 0, and only that range is notified so the rows
            // already shown keep their positions.
            mData.addAll(0,data);
            notifyItemRangeInserted(0,data.size());
        }
    }




}
