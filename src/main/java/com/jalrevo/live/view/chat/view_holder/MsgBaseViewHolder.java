/*
 * Base row for chat messages: the constructor finds the shared frame views, inflates the
 * subclass's content layout into the content frame and lets the subclass find its own views.
 * setData binds a message in a fixed order: top spacer, avatars, body gravity, subclass content,
 * then the time label. Subclasses supply the layout and content and can override isMiddleItem,
 * isShowBubble and showUserHead to change placement.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class MsgBaseViewHolder extends BaseViewHolder {
    public FrameLayout contentLayout;
    private View contentView;
    public UserHead leftUserHead;
    public UserHead rightUserHead;
    private TextView timeText;
    private View topEmptyView;
    /**
     * Set by setData and read by the direction and attachment helpers, so they always refer to the
     * last bound message.
     */
    public NimMsgData nimMsgData;
    public View itemBodyView;
    public long userId;

    /**
     * getContentResId and initContentView run inside this constructor, before any subclass field
     * initialisers, so subclasses must not depend on their own initialised fields there.
     */
    public <T extends ChatMsgAdapter> MsgBaseViewHolder(@NonNull View itemView,T msgAdapter) {
        super(itemView);
        leftUserHead = itemView.findViewById(R.id.message_item_portrait_left);
        rightUserHead = itemView.findViewById(R.id.message_item_portrait_right);
        itemBodyView = itemView.findViewById(R.id.message_item_body);
        timeText = itemView.findViewById(R.id.message_item_time);
        topEmptyView = itemView.findViewById(R.id.top_empty_view);
        contentLayout = (FrameLayout) itemView.findViewById(R.id.message_item_content);
        LayoutInflater inflater = LayoutInflater.from(contentLayout.getContext());
        // Inflated without attaching and then added, so the content view gets layout params
        // generated for the content frame.
        contentView = inflater.inflate(getContentResId(), contentLayout, false);
        contentLayout.addView(contentView);
        initContentView(contentView);
    }
    public void setData(final NimMsgData item, boolean last,long userId) {
        // The spacer shows only on adapter row 0 when last is false; e.g. row 0 with last true
        // hides it, and so does any other row.
        topEmptyView.setVisibility(getBindingAdapterPosition()==0&&!last ?View.VISIBLE:View.GONE);
        this.nimMsgData = item;
        showUserHead();
        setContent();
        setContentData(item);
        setTimeTextView();
    }

    public void setContent(){
        // Rows with neither a bubble nor a middle placement keep the gravity their layout already
        // gives them.
        if (!isShowBubble() && !isMiddleItem()) {
            return;
        }
        // Middle placement overrides direction; otherwise received messages go left and sent ones
        // right.
        if (isMiddleItem()) {
            setGravity(itemBodyView,Gravity.CENTER);
        }else if(isReceivedMessage()){
            setGravity(itemBodyView,Gravity.LEFT);
        }else{
            setGravity(itemBodyView,Gravity.RIGHT);
        }
    }

    public void showUserHead() {
        // Both avatars are hidden by default; a subclass overrides this to show one.
        leftUserHead.setVisibility(View.GONE);
        rightUserHead.setVisibility(View.GONE);
    }

    public abstract int getContentResId();

    public abstract void setContentData(NimMsgData item);

    public abstract void initContentView(View contentView);

    private void setTimeTextView() {
        if (TextUtils.isEmpty(nimMsgData.timeText)) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(nimMsgData.timeText);
        }
    }
    public boolean isMiddleItem() {
        return false;
    }
    public boolean isShowBubble() {
        return true;
    }
    public boolean isShowHeadImage() {
        return true;
    }


    /**
     * False before any message is bound; otherwise any direction other than In counts as sent.
     */
    public boolean isReceivedMessage() {
        return nimMsgData!=null&&nimMsgData.imMessage.getDirect() == MsgDirectionEnum.In;
    }
    /**
     * The cast requires the view to sit directly inside a FrameLayout; the new gravity applies at
     * the next layout pass.
     */
    public final void setGravity(View view, int gravity) {
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
    }
    /**
     * Only file attachments are downloaded; for any other message the callback is never invoked.
     */
    public void downloadAttachment(RequestCallback<java.lang.Void> callback){
        if(nimMsgData.imMessage.getAttachment() !=null&&(nimMsgData.imMessage.getAttachment() instanceof FileAttachment)){
             NIMClient.getService(MsgService.class).downloadAttachment(nimMsgData.imMessage,true).setCallback(callback);
        }
    }
    /**
     * The params are set again on each view so that it requests a new layout with the shared width
     * and height.
     */
    public void setLayoutParams(int width,int height,View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
