/*
 * Shows one nested reply and sends its like toggles to the server. The constructor finds the views
 * and wires clicks once; setData, which CommentSecondAdapter calls on every bind, swaps in the
 * current item and callback, and the click handlers read those later. The like icon, the like text
 * and the animation view all lead to setReplyLike, whose success handler writes the result into
 * the reply and rebinds through setData. The animation helper exists only if a top activity was
 * found when the holder was built.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.ReplySetLikeAction;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.main.square.data.ReplyData;
import com.opensource.svgaplayer.SVGAImageView;
import com.xinghai.live.R;

public class CommentSecondViewHolder extends BaseViewHolder implements View.OnClickListener {

    private UserHead userHead;
    private SexOrAgeView sexView;
    private TextView nickTv;
    private TextView timeTv;
    private TextView praiseTv;
    private TextView contentTv;
    private ImageView praiseIv;

    private CommentAdapter.Callback callback;
    private ReplyData item;
    private SVGAImageView svgaView;
    /**
     * Null when no top activity existed at construction, and every use checks for that first.
     */
    private SvgaSingleUtils svgaSingleUtils;

    public CommentSecondViewHolder(View itemView) {
        super(itemView);
        userHead = (UserHead) itemView.findViewById(R.id.user_head);
        sexView = (SexOrAgeView) itemView.findViewById(com.jalrevo.live.R.id.sex_view);
        nickTv = (TextView) itemView.findViewById(R.id.nick_tv);
        timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        praiseTv = (TextView) itemView.findViewById(com.jalrevo.live.R.id.praise_tv);
        contentTv = (TextView) itemView.findViewById(R.id.content_tv);
        praiseIv = (ImageView) itemView.findViewById(com.jalrevo.live.R.id.praise_iv);
        praiseIv.setOnClickListener(this);
        praiseTv.setOnClickListener(this);

        itemView.findViewById(com.jalrevo.live.R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the reply as nested before passing it on, so the flag travels with the
                // item to onClickSenond.
                if(callback !=null && item!=null) {
                    item.isSenond = true;
                    callback.onClickSenond(item);
                }
            }
        });

        itemView.findViewById(com.jalrevo.live.R.id.root_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(callback !=null && item!=null) {
                    callback.delete(item);
                }
                // Returning true consumes the long press, so it does not also fire the click
                // listener.
                return true;
            }
        });


        svgaView = (SVGAImageView) itemView.findViewById(com.jalrevo.live.R.id.svga_view);
        svgaView.setOnClickListener(this);
        // The helper is tied to whatever activity is on top when this holder is created.
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if(activity!=null){
            svgaSingleUtils = new SvgaSingleUtils(activity,svgaView);
            svgaSingleUtils.initAnimator();
            // Each start plays the animation once.
            svgaSingleUtils.setLoopCount(1);
        }
    }

    /**
     * item.user must not be null, because its nickname is read directly.
     */
    public void setData(ReplyData item, CommentAdapter.Callback callback) {
        this.callback = callback;
        this.item = item;
        userHead.setUserHead(item.user);
        nickTv.setText(item.user.nickname);
        timeTv.setText(item.showTime);
        praiseTv.setText(item.likeCount);
        sexView.setUserInfo(item.user);

        // With a pointUser, the text becomes the prefix from the format, then the name in a
        // colored span, then the content; without one, the content is shown as plain text.
        if(StringUtils.isEmptyStr(item.pointUser)){
            contentTv.setText(item.content);
        }else {
            String format = "回复<font color=\"#12D2FD\">%s: </font>%s";
            // user text is escaped so it cannot inject markup
            String content = String.format(format, TextUtils.htmlEncode(item.pointUser),
                    TextUtils.htmlEncode(String.valueOf(item.content)));
            // fromHtml turns the font tag into a colored span around the name.
            contentTv.setText(Html.fromHtml(content));
        }

        // Only 1 counts as liked, the same test setReplyLike uses to choose the next state.
        if(item.isLike==1) {
            praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise_yes);
        }else {
            praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise);
        }
    }

    @Override
    public void onClick(View v) {
        // All three views share this handler; a click before the first bind finds item null and
        // does nothing.
        int id = v.getId();
        if (id == com.jalrevo.live.R.id.praise_iv || id == com.jalrevo.live.R.id.praise_tv
                || id == com.jalrevo.live.R.id.svga_view) {
            if(item==null) {
                return;
            }
            setReplyLike();
        }
    }

    /**
     * Sends the opposite of the current state: 1 becomes 0, and any other value becomes 1. The
     * local flag takes the sent state only after the server succeeds, and the count is taken from the response
     * rather than computed.
     */
    public void setReplyLike() {
        ReplySetLikeAction action = new ReplySetLikeAction();
        // The reply is captured now because the holder may be bound to another reply before the
        // response arrives.
        final ReplyData target = item;
        final int likeState = target.isLike==1?0:1;
        action.enqune(target.id, likeState, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                DynamicData data = baseData.getData(DynamicData.class);

                target.isLike=likeState;
                // A response without data still flips the flag but keeps the old count text.
                if (data != null) target.likeCount=data.likeCount;
                // A holder now showing another reply is left as it is; one showing a reloaded copy
                // of this reply takes the new state.
                if(item.id!=target.id) {
                    return;
                }
                item.isLike=target.isLike;
                item.likeCount=target.likeCount;
                // Rebinding redraws the icon and the count from the updated item.
                CommentSecondViewHolder.this.setData(item,callback);
                // Without the helper the state still updates, but no animation plays.
                if(svgaSingleUtils==null) {
                    return;
                }
                if(item.isLike==1) {
                    // Liking plays like.svga once, and unliking stops any running animation.
                    svgaSingleUtils.startAnimator("like.svga");
                }else {
                    svgaSingleUtils.stopSVGA();
                }
            }
        });
    }
}
