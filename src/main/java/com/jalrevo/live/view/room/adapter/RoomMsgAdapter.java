/*
 * Displays a room's chat message stream, mapping seven message types to five holder classes, and
 * appends new messages at the end. It watches the RecyclerView's scroll state so that a new
 * message pulls the list to the bottom only while the user is not scrolling. The size from
 * setTextSize is applied on bind to every holder except owner info. Call destroy to detach the
 * scroll listener from the RecyclerView.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.dialog.RoomOwnerFragment;
import com.jalrevo.live.view.room.msg.RoomMsgEnterViewHolder;
import com.jalrevo.live.view.room.msg.RoomMsgOperationViewHolder;
import com.jalrevo.live.view.room.msg.RoomMsgOwnerInfoViewHolder;
import com.jalrevo.live.view.room.msg.RoomMsgTextViewHolder;
import com.jalrevo.live.view.room.msg.RoomMsgTipsViewHolder;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgAdapter extends BaseMultiItemQuickAdapter<RoomMsgData, BaseViewHolder> {
    private final RoomCallback callback;
    /**
     * A change applies only to rows bound afterwards. Rows already on screen keep their old size
     * until they are rebound.
     */
    private int textSize = RoomOwnerFragment.MSG_CONTENT_TEXT_SIZE_NOMAL;
    private RecyclerView recyclerView;
    /**
     * Last scroll state reported by the RecyclerView; 0 is RecyclerView.SCROLL_STATE_IDLE, which
     * is also assumed before any scroll event.
     */
    private int newState = 0;

    public RoomMsgAdapter(RecyclerView recyclerView, RoomCallback callback) {
        super(new ArrayList<>());
        this.callback = callback;
        // Types 1 and 5 share the enter layout. Type 4 has its own layout but is bound by the same
        // enter holder in convert.
        addItemType(0, R.layout.item_room_msg_text);
        addItemType(1, R.layout.item_room_msg_enter);
        addItemType(4, R.layout.item_room_msg_redpack);
        addItemType(5, R.layout.item_room_msg_enter);
        addItemType(2, R.layout.item_room_msg_tips);
        addItemType(3, R.layout.item_room_msg_operation);
        addItemType(6, R.layout.item_room_owner_info);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(onScrollListener);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RoomMsgData item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                RoomMsgTextViewHolder textViewHolder = new RoomMsgTextViewHolder(baseViewHolder.itemView);
                textViewHolder.setContentTextSize(textSize);
                textViewHolder.setData(item, callback);
                break;
            case 1:
            case 4:
            case 5:
                RoomMsgEnterViewHolder enterViewHolder = new RoomMsgEnterViewHolder(baseViewHolder.itemView);
                enterViewHolder.setContentTextSize(textSize);
                enterViewHolder.setData(item, callback);
                break;
            case 2:
                RoomMsgTipsViewHolder tipsViewHolder = new RoomMsgTipsViewHolder(baseViewHolder.itemView);
                tipsViewHolder.setContentTextSize(textSize);
                tipsViewHolder.setData(item, callback);
                break;
            case 3:
                RoomMsgOperationViewHolder operationViewHolder = new RoomMsgOperationViewHolder(baseViewHolder.itemView);
                operationViewHolder.setContentTextSize(textSize);
                operationViewHolder.setData(item, callback);
                break;
            // Owner info rows are the only rows that do not receive the configured text size.
            case 6:
                RoomMsgOwnerInfoViewHolder ownerViewHolder = new RoomMsgOwnerInfoViewHolder(baseViewHolder.itemView);
                ownerViewHolder.setData(item, callback);
                break;
            default:
                break;
        }
    }

    public void mAddData(RoomMsgData data) {
        if (data == null) {
            return;
        }
        // Adds straight into the adapter's backing list and notifies one insertion at the last
        // index. For example, with 20 messages already present, the new one lands at index 20, and
        // existing rows are not rebound.
        List<RoomMsgData> data2 = getData();
        data2.add(data);
        notifyItemInserted(data2.size() - 1);
        // 列表未滚动时自动滚到最新消息
        if(newState==0) {
            // While the user drags or the list is settling, newState is nonzero, so the list stays
            // where the user left it and the new message is simply appended.
            recyclerView.scrollToPosition(getItemCount() - 1);
        }
    }

    /**
     * Call this when the list is torn down. Otherwise the listener stays registered on the
     * RecyclerView and keeps a reference to this adapter.
     */
    public void destroy() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    /**
     * Removal in destroy works only because this same listener instance, kept in the field, was
     * the one added in the constructor.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        //参数newState 表示滚动的状态
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            KLog.e("----------roomMsg-->" + newState);
            // The parameter shadows the field, so the outer adapter's field is set through the
            // qualified name; mAddData reads it on each new message.
            RoomMsgAdapter.this.newState = newState;
        }
    };
}
