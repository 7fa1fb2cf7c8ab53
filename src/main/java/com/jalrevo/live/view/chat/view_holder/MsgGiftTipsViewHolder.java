/*
 * Renders a gift tip as a centred line of coloured, clickable text segments joined into one
 * spannable, where one segment can open P2pGiftDialog on the topmost activity.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.utils.Clickable;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.jalrevo.live.view.chat.gift.P2pGiftDialog;

import java.util.HashMap;

public class MsgGiftTipsViewHolder extends MsgBaseViewHolder {
    private TextView textView;
    public <T extends ChatMsgAdapter> MsgGiftTipsViewHolder(@NonNull View itemView, T msgAdapter) {
        super(itemView,msgAdapter);
    }
    @Override
    public void initContentView(View contentView) {
        textView =contentView.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void setContentData(NimMsgData item) {
       // With a null list the label keeps whatever text a previous binding left in this recycled
       // row.
       if(item.tipData.textList==null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < item.tipData.textList.size(); i++) {
            // e.g. with four segments, indexes 0 and 2 use #999999 and indexes 1 and 3 use
            // #5DA0FF.
            int color = Color.parseColor("#5DA0FF");
            if (i == 0 || i == 2) {
                color = Color.parseColor("#999999");
            }
            int textColor  = color;
            // Copied into a final local so each anonymous listener captures the index of its own
            // segment.
            final int p = i;
            SpannableString text = TextUtil.buildText(new TextData(item.tipData.textList.get(i).text,textColor, 13));
            // Every segment gets a Clickable span, with its colour passed along, but only index 1
            // acts on a tap.
            text.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String, String> map = new HashMap<>();
                    // The second segment opens the gift dialog
                    if (p == 1) {
                        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                        if (activity != null) {
                            // userId is read when the tap happens, not when the row is bound.
                            activity.showFrgmtDlg(P2pGiftDialog.newInstance(userId));
                        }
                    }
                }
            }, color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(text);

        }
        // A transparent highlight hides the press highlight drawn behind a tapped span.
        textView.setHighlightColor(textView.getContext().getResources().getColor(R.color.transparent));
        // Without a movement method the Clickable spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_tips;
    }

    /**
     * Makes setContent centre the body instead of aligning it by direction.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
