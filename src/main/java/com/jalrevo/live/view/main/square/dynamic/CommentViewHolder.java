/*
 * Shows one top-level comment with its author's icons and a nested list of replies, and sends like
 * toggles to the server. The constructor finds the views, builds a CommentSecondAdapter for the
 * inner list and wires clicks once. setData runs on each bind: it stores the item and callback,
 * hands the callback to the inner adapter and refills the inner list. Clicks on the like icon, the
 * like text or the animation view lead to setReplyLike, whose success handler updates the comment
 * and rebinds it through setData, which refills the inner list as well.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.ReplySetLikeAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.main.square.data.ReplyData;
import com.opensource.svgaplayer.SVGAImageView;
import com.xinghai.live.R;

public class CommentViewHolder extends BaseViewHolder implements View.OnClickListener {

    private UserHead userHead;
    private SexOrAgeView sexView;
    private TextView nickTv;
    private TextView timeTv;
    private TextView praiseTv;
    private TextView contentTv;
    private ImageView praiseIv;
    private RecyclerView recyclerView;
    /**
     * One inner adapter per holder, created once; setData replaces its rows on each bind.
     */
    private CommentSecondAdapter commentSecondAdapter;

    private CommentAdapter.Callback callback;
    private ReplyData item;
    private SVGAImageView svgaView;
    private SvgaSingleUtils svgaSingleUtils;
    private IconRecyclerView iconRecyclerView;

    public CommentViewHolder(View itemView) {
        super(itemView);
        userHead = (UserHead) itemView.findViewById(R.id.user_head);
        iconRecyclerView = (IconRecyclerView) itemView.findViewById(com.jalrevo.live.R.id.icon_recyclerView);
        sexView = (SexOrAgeView) itemView.findViewById(com.jalrevo.live.R.id.sex_view);
        nickTv = (TextView) itemView.findViewById(R.id.nick_tv);
        timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        praiseTv = (TextView) itemView.findViewById(com.jalrevo.live.R.id.praise_tv);
        contentTv = (TextView) itemView.findViewById(R.id.content_tv);
        praiseIv = (ImageView) itemView.findViewById(com.jalrevo.live.R.id.praise_iv);
        praiseIv.setOnClickListener(this);
        praiseTv.setOnClickListener(this);

        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
        // A LinearLayoutManager stacks the replies one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        commentSecondAdapter = new CommentSecondAdapter();
        recyclerView.setAdapter(commentSecondAdapter);

        // Unlike the nested row's handler, this one passes the comment on without setting
        // isSenond.
        itemView.findViewById(com.jalrevo.live.R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback !=null && item!=null) {
                    callback.onClickSenond(item);
                }
            }
        });
        // Returning true consumes the long press, so the click listener does not fire too.
        itemView.findViewById(com.jalrevo.live.R.id.item_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(callback !=null && item!=null) {
                    callback.delete(item);
                }
                return true;
            }
        });


        svgaView = (SVGAImageView) itemView.findViewById(com.jalrevo.live.R.id.svga_view);
        svgaView.setOnClickListener(this);
        // The animation helper is tied to the activity on top at creation; with none, it stays
        // null and no animation plays.
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if(activity!=null){
            svgaSingleUtils = new SvgaSingleUtils(activity,svgaView);
            svgaSingleUtils.initAnimator();
            svgaSingleUtils.setLoopCount(1);
        }
    }

    /**
     * item.user must not be null, because its nickname and headSmallIcons are read directly.
     */
    public void setData(ReplyData item, CommentAdapter.Callback callback) {
        this.item = item;
        this.callback = callback;
        userHead.setUserHead(item.user);
        sexView.setUserInfo(item.user);
        // The inner adapter gets the callback before its rows are replaced, so the nested rows
        // bound from setNewData below receive it.
        commentSecondAdapter.setCallback(callback);
        nickTv.setText(item.user.nickname);
        timeTv.setText(item.showTime);
        praiseTv.setText(item.likeCount);
        contentTv.setText(item.content);

        iconRecyclerView.setNewData(item.user.headSmallIcons);
        // Only 1 counts as liked, the same test setReplyLike uses to choose the next state.
        if(item.isLike==1) {
            praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise_yes);
        }else {
            praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise);
        }

        // A null or empty replyList hides the inner list, so rows left from an earlier bind are
        // not shown.
        if(item.replyList!=null && item.replyList.size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            // each reply remembers the id of its parent comment
            for (int i = 0;i<item.replyList.size();i++) {
                item.replyList.get(i).id2 = item.id;
            }
            commentSecondAdapter.setNewData(item.replyList);
        }else {
            recyclerView.setVisibility(View.GONE);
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
     * local flag takes the sent state only after the server succeeds, and the count comes from the response.
     */
    public void setReplyLike() {
        ReplySetLikeAction action = new ReplySetLikeAction();
        // The comment is captured now because the holder may be bound to another comment before
        // the response arrives.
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
                // Rebinding redraws the like state and also repeats the id2 loop and refills the
                // inner list.
                CommentViewHolder.this.setData(item,callback);
                // Without the helper the state still updates; with it, liking plays like.svga once
                // and unliking stops the animation.
                if(svgaSingleUtils!=null) {
                    if(item.isLike==1) {
                        svgaSingleUtils.startAnimator("like.svga");
                    }else {
                        svgaSingleUtils.stopSVGA();
                    }
                }
            }
        });
    }
}
