/*
 * Binds one feed post (DynamicData) to a list row, showing the author header, text, media, like
 * and comment counters and a live-room badge, and turns taps into navigation or server requests.
 * setData stores the post in item, and every click handler and request callback later reads that
 * field, so nothing acts before the first bind. showDetail must run before setData, because
 * setData chooses between the more menu and the follow button from type. Like and follow requests
 * capture the tapped post and redraw the row only if the holder still shows that post. Posts with
 * several images use a nested three-column grid backed by DynamicPhotoAdapter; a single image or a
 * video uses singleIv.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.SetLikeAction;
import com.jalrevo.live.api.message.MessageChatConfigAction;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.media.MediaPlayActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xinghai.live.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    private UserHead userHead;
    private ImageView examineIv,mIvSex,moreIv,singleIv;
    private TextView nickTv, contentTv, mTvAge,mTvAddress,
            mTvAnchorType, mTvLike,mTvComment,mTvPublishTime;
    private ConstraintLayout mLlLike;
    private RecyclerView recyclerView;
    /**
     * Null until the first setData call, which is why the click handlers and listeners check it
     * before reading fields.
     */
    public DynamicData item;
    private DynamicPhotoAdapter dynamicPhotoAdapter;
    /**
     * Empty or null means list mode; showDetail sets it and switches setData to detail mode.
     */
    private String type;
    private TextView followTv, toppingTv;
    private View bottomLine,view;
    private IconRecyclerView iconRecyclerView;
    private RelativeLayout mRlSexAge;
    /**
     * When set, a comment tap is handed to it instead of opening the post's detail screen.
     */
    private Callback callback;
    private ImageView videoPlayIv;

    /**
     * Shows the animated live-room badge when the author is streaming (directState not 0).
     */
    private SVGAImageView svgaImageView;
    //点赞动画的
    private SVGAImageView svgaView;
    /**
     * Stays null if no activity was on top when the holder was built, and then the like animation
     * is skipped.
     */
    private SvgaSingleUtils svgaSingleUtils;
    private ImageView mIvLikeIcon,mIvGiveALift;

    public DynamicItemViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        userHead = itemView.findViewById(R.id.user_head);
        examineIv = itemView.findViewById(com.jalrevo.live.R.id.examine_iv);
        followTv = itemView.findViewById(com.jalrevo.live.R.id.follow_tv);
        bottomLine = itemView.findViewById(com.jalrevo.live.R.id.bottom_line);
        nickTv = itemView.findViewById(R.id.nick_tv);
        videoPlayIv = itemView.findViewById(com.jalrevo.live.R.id.video_play_iv);
        singleIv = itemView.findViewById(com.jalrevo.live.R.id.single_iv);
        singleIv.setOnClickListener(this);
        iconRecyclerView = itemView.findViewById(R.id.recycler);
        toppingTv = (TextView) itemView.findViewById(com.jalrevo.live.R.id.topping_tv);
        contentTv = (TextView) itemView.findViewById(R.id.content_tv);
        svgaImageView = (SVGAImageView) itemView.findViewById(com.jalrevo.live.R.id.svgaImageView);
        moreIv = itemView.findViewById(com.jalrevo.live.R.id.more_iv);
        moreIv.setOnClickListener(this);
        mIvSex = itemView.findViewById(com.jalrevo.live.R.id.iv_sex);
        mTvAge = itemView.findViewById(com.jalrevo.live.R.id.tv_age);
        mTvAddress = itemView.findViewById(com.jalrevo.live.R.id.tv_address);
        mTvAnchorType = itemView.findViewById(com.jalrevo.live.R.id.tv_anchor_type);
        mTvComment = itemView.findViewById(com.jalrevo.live.R.id.tv_comment);
        mTvLike = itemView.findViewById(com.jalrevo.live.R.id.tv_like);
        mIvLikeIcon = itemView.findViewById(com.jalrevo.live.R.id.iv_like_icon);
        mTvPublishTime = itemView.findViewById(com.jalrevo.live.R.id.tv_publish_time);
        mIvGiveALift = itemView.findViewById(com.jalrevo.live.R.id.iv_give_a_lift);
        mRlSexAge = itemView.findViewById(com.jalrevo.live.R.id.rl_sex_age);
        mLlLike = itemView.findViewById(com.jalrevo.live.R.id.ll_like);
        mTvComment.setOnClickListener(this);
        mTvLike.setOnClickListener(this);
        mIvLikeIcon.setOnClickListener(this);

        svgaView = itemView.findViewById(com.jalrevo.live.R.id.svga_view);
        mIvGiveALift.setOnClickListener(this);
        mLlLike.setOnClickListener(this);
        // The like animator is built from whatever activity ActivitiesManager reports on top, not
        // from itemView's context; if that is null, no animator exists for this holder.
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();

        if (activity != null) {
            svgaSingleUtils = new SvgaSingleUtils(activity, svgaView);
            svgaSingleUtils.initAnimator();
            // Each like plays the animation once.
            svgaSingleUtils.setLoopCount(1);
        }

        recyclerView = itemView.findViewById(com.jalrevo.live.R.id.photo_recycler);
        // Three columns to match DynamicPhotoViewHolder, which sizes each cell's height to a third
        // of the screen width minus 56dp.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        dynamicPhotoAdapter = new DynamicPhotoAdapter();
        recyclerView.setAdapter(dynamicPhotoAdapter);

        dynamicPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Images of a post under review (status 2) do not open the preview.
                if (item != null && item.status==2 ){
                    return;
                }

                List<LocalMedia> list = new ArrayList<>();
                int index = 0;
                // Builds the preview list without images whose url is empty and maps the tapped
                // adapter position into that list. For urls [a, "", c] and a tap on position 2,
                // the list is [a, c] and index is 1.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (!StringUtils.isEmptyStr(((ImageData) adapter.getData().get(i)).url)) {
                        if (i == position) {
                            index = list.size();
                        }
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(((ImageData) adapter.getData().get(i)).url);
                        list.add(localMedia);
                    }
                }
                // The cast needs the view's context to be an Activity.
                PictureSelector.create((Activity) view.getContext())
                        .themeStyle(com.jalrevo.live.R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(index, list);
            }
        });


        followTv.setOnClickListener(this);

        userHead.setOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item==null ){
                    return;
                }

                // An author who is live with a positive room id opens the room; any other case
                // opens the author's profile.
                if (item.directState==1 && item.roomId>0) {
                    EnterRoomUtil.getInstance().enterRoom(item.roomId);
                }else{
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", item.user.userId);
                    RouterUtil.route(ActivityType.user_info, map);
                }

            }
        });
    }

    /**
     * Switches the row to detail mode. Call it before setData, which reads type to decide whether
     * to show the follow button.
     */
    public void showDetail(String type) {
        this.type = type;
        bottomLine.setVisibility(View.VISIBLE);
        moreIv.setVisibility(View.GONE);
    }

    public void setData(DynamicData data) {
        item = data;

        // List mode shows the more menu only on other users' posts and always hides follow. Detail
        // mode shows follow on other users' posts, styled by isFollow, and hides both controls on
        // the user's own post.
        if (StringUtils.isEmptyStr(type)) {
            if (AccountUtils.isSelf(data.user.userId)) {
                moreIv.setVisibility(View.GONE);
            } else {
                moreIv.setVisibility(View.VISIBLE);
            }
            followTv.setVisibility(View.GONE);
        } else {
            if (!AccountUtils.isSelf(data.user.userId)) {
                followTv.setVisibility(View.VISIBLE);
                if (data.isFollow == 1) {
                    followTv.setText("已关注");
                    followTv.setTextColor(Color.parseColor("#98A1AF"));
                    followTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_f3f3f3_round_19dp);
                }else{
                    followTv.setTextColor(Color.parseColor("#FFFFFF"));
                    followTv.setText("关注");
                    followTv.setBackgroundResource(com.jalrevo.live.R.drawable.default_button);
                }
            }else{
                followTv.setVisibility(View.GONE);
                moreIv.setVisibility(View.GONE);
            }
        }


        userHead.setUserHead(data.user);
        nickTv.setText(data.user.nickname);
        if (AccountUtils.isMan(data.user)) {
            mRlSexAge.setBackgroundResource(com.jalrevo.live.R.drawable.age_and_sex_male_bg_shape);
            mIvSex.setImageResource(com.jalrevo.live.R.drawable.man_icon);
        } else {
            mRlSexAge.setBackgroundResource(com.jalrevo.live.R.drawable.age_and_sex_bg_shape);
            mIvSex.setImageResource(com.jalrevo.live.R.drawable.woman_icon);
        }
        mTvAge.setText(String.valueOf(data.user.age));
        contentTv.setText(data.content);


        iconRecyclerView.setNewData(data.user.headSmallIcons);

        mTvAddress.setText(data.city);

        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift when
        // a post has no tag.
        if (data.tag != null && !TextUtils.isEmpty(data.tag.name)) {
            mTvAnchorType.setVisibility(View.VISIBLE);
            mTvAnchorType.setText(item.tag.name);
        }else{
            mTvAnchorType.setVisibility(View.INVISIBLE);
        }

        // 先隐藏的分享视频和图片资源
        recyclerView.setVisibility(View.GONE);
        singleIv.setVisibility(View.GONE);
        videoPlayIv.setVisibility(View.GONE);
        examineIv.setVisibility(View.GONE);
        // Every media view was reset above because holders are reused. More than one image uses
        // the grid; exactly one image uses singleIv with 8dp corners; no images but a video shows
        // the cover in singleIv with 12dp corners; neither leaves all media hidden.
        if (data.images != null && data.images.size() > 0) {
            if (data.images.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                // The status is set before the new data so that every cell bound by this refresh
                // sees the current review state.
                dynamicPhotoAdapter.setStatus(data.status);
                dynamicPhotoAdapter.setNewData(data.images);
            } else {
                if (data.status == 2) {
                    //显示审核中标志
                    examineIv.setVisibility(View.VISIBLE);
                }
                singleIv.setVisibility(View.VISIBLE);
                // The size is applied before the load, so the image is laid out at the post's own
                // width and height.
                setSingleWH();
                GlideUtil.loadImage(data.images.get(0).url, UiUtil.dip2Pixel(8),
                        CornerType.ALL, false, 0, 0, 1, singleIv, com.jalrevo.live.R.drawable.icon_glide_empty);
            }
        } else if (data.video != null) {
            singleIv.setVisibility(View.VISIBLE);
            if (data.status == 2) {
                //显示审核中标志
                examineIv.setVisibility(View.VISIBLE);
            }else{
                // The play icon appears only when the video is not under review, where the review
                // badge takes its place.
                videoPlayIv.setVisibility(View.VISIBLE);
            }
            setSingleWH();
            // Uses the video's cover image when there is one, otherwise the video url itself.
            GlideUtil.loadImage(data.video.videoImage != null ? data.video.videoImage.url : data.video.url, UiUtil.dip2Pixel(12),
                    CornerType.ALL, false, 0, 0, 1, singleIv, com.jalrevo.live.R.drawable.icon_glide_empty);
        }

        if (data.isLike == 1) {
            mIvLikeIcon.setImageResource(com.jalrevo.live.R.drawable.like_checked);
        } else {
            mIvLikeIcon.setImageResource(com.jalrevo.live.R.drawable.like_icon);
        }

        mTvLike.setText(data.likeCount);
        mTvComment.setText(data.replyCount);
        toppingTv.setVisibility(item.topFlag == 1 ? View.VISIBLE : View.GONE);
        // Fills the publish_time format string with the post's showTime text.
        mTvPublishTime.setText(String.format(BaseApplication.getInstance().getString(com.jalrevo.live.R.string.publish_time), item.showTime));

        // A post that is not live hides the badge and stops any animation left over from the post
        // this holder showed before. Otherwise the badge is shown and its animation is decoded
        // again on every bind.
        if (data.directState==0){
            svgaImageView.setVisibility(View.GONE);
            if (svgaImageView.isAnimating()) {
                svgaImageView.stopAnimation();
                svgaImageView.clear();
            }
        }else{
            svgaImageView.setVisibility(View.VISIBLE);
            startSvga();
        }
    }

    /**
     * Parses in_room.svga from assets on each call and starts it on the badge once decoding
     * completes. A decode error is ignored and leaves the badge without animation.
     */
    public void startSvga() {
        SVGAParser parser = new SVGAParser(svgaImageView.getContext());
        parser.decodeFromAssets("in_room.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Copies the post's width and high straight into the layout params as pixel values, with no
     * scaling. Needs item to be set.
     */
    private void setSingleWH() {
        ViewGroup.LayoutParams layoutParams = singleIv.getLayoutParams();
        layoutParams.width = item.width;
        layoutParams.height = item.high;
        singleIv.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The like text, like icon and like container all toggle the like.
        switch (v.getId()) {
            case com.jalrevo.live.R.id.more_iv:
                setMore();
                break;
            case com.jalrevo.live.R.id.tv_comment:
                // Without a registered Callback, the tap opens the post's detail screen by meetId.
                if (callback != null) {
                    callback.showComment();
                } else {
                    if (item == null) {
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", item.meetId);
                    RouterUtil.route(ActivityType.dynamic_detail, map);
                }
                break;
            case com.jalrevo.live.R.id.tv_like:
            case com.jalrevo.live.R.id.iv_like_icon:
            case com.jalrevo.live.R.id.ll_like:
                setPraise();
                break;
            case com.jalrevo.live.R.id.follow_tv:
                if (item == null) {
                    return;
                }
                // Passes the current follow state; setFollow sends the opposite one.
                setFollow(item.isFollow, item.user.userId);
                break;
            case com.jalrevo.live.R.id.single_iv:
                // A post under review does not open its media.
                if (item != null && item.status==2 ){
                    return;
                }

                // A video opens the player with its url; otherwise the single image opens in the
                // preview at index 0.
                if (item.video != null) {
                    MediaPlayActivity.route(item.video.url);
                } else {
                    // 单张
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(item.images.get(0).url);
                    list.add(localMedia);
                    PictureSelector.create((Activity) view.getContext())
                            .themeStyle(com.jalrevo.live.R.style.picture_default_style)
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list);
                }

                break;

            case com.jalrevo.live.R.id.iv_give_a_lift:
                if (item == null) {
                    return;
                }

                // The author id is captured now, so the chat opens for the post that was tapped
                // even if the holder is rebound before the response arrives.
                final long userId = item.user.userId;
                new MessageChatConfigAction().enqune(userId, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        // The chat opens only when the config request succeeds and
                        // AccountUtils.isChat() then returns true. Failure and error just run the
                        // default handling.
                        if (AccountUtils.isChat()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", userId);
                            RouterUtil.route(ActivityType.chat, map);
                        }
                    }

                    @Override
                    public void onFailed(BaseData data) {
                        super.onFailed(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

                break;
        }
    }

    /**
     * Toggles the like through the server. A post that is liked (isLike 1) sends 0, and any other
     * value sends 1. Posts without a positive meetId are ignored.
     */
    public void setPraise() {
        if (item == null || item.meetId <= 0) {
            return;
        }
        // 点赞
        final DynamicData post = item;
        SetLikeAction setLikeAction = new SetLikeAction();
        final int likeState = item.isLike == 1 ? 0 : 1;
        setLikeAction.enqune(item.meetId, likeState, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // isLike takes the sent state only after the server confirms. likeCount is taken from the
                // response instead of being counted locally.
                DynamicData dynamicData = data.getData(DynamicData.class);
                post.isLike = likeState;
                if (dynamicData != null) post.likeCount = dynamicData.likeCount;
                // A holder now showing another post is left as it is; one showing a reloaded copy
                // of this post takes the new state.
                if (item.meetId != post.meetId) {
                    return;
                }
                item.isLike = post.isLike;
                item.likeCount = post.likeCount;

                // The animation plays only when the post becomes liked, and only if the animator
                // was built.
                if (item.isLike == 1) {
                    if (svgaSingleUtils != null) svgaSingleUtils.startAnimator("like.svga");
                    mIvLikeIcon.setImageResource(com.jalrevo.live.R.drawable.like_checked);
                } else {
                    mIvLikeIcon.setImageResource(com.jalrevo.live.R.drawable.like_icon);
                }
                mTvLike.setText(item.likeCount);
            }
        });
    }

    /**
     * Opens a one-option dialog. Choosing it opens the report screen with from 3 and the post's
     * meetId, reading item at the moment of selection.
     */
    public void setMore() {
        new IOSSelectDialog(view.getContext())
                .addOptions(new String[]{"举报"}, new OnSelectDialogListener() {
                    @Override
                    public void select(int position) {
                        if (item == null) {
                            return;
                        }

                        Map<String, Object> map = new HashMap<>();
                        map.put("from", 3);
                        map.put("id", item.meetId);
                        RouterUtil.route(ActivityType.report, map);

                    }
                })
                .show();
    }

    /**
     * Sends the opposite of followState (1 sends 0, anything else sends 1). On success it updates
     * the captured post and shows a toast. The row is redrawn through setData only if the holder
     * still holds the same post object; this compares references, while setPraise compares meetId.
     */
    public void setFollow(int followState, long id) {
        final DynamicData post = item;
        FollowAction followAction = new FollowAction();
        int follow = followState == 1 ? 0 : 1;
        followAction.enqune(id, follow, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (followState == 1) {
                    post.isFollow = 0;
                    CustomedToast.info("取消关注成功");
                } else {
                    post.isFollow = 1;
                    CustomedToast.info("关注成功");
                }
                if (post == item) {
                    setData(item);
                }
            }
        });
    }

    // 停止点赞动画
    public void destory() {
        // Stops only the like animation and does nothing if the animator was never built. The
        // live-room badge is not touched.
        if (svgaSingleUtils != null) {
            svgaSingleUtils.stopSVGA();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Lets the screen that owns this row handle comment taps itself.
     */
    public interface Callback {
        void showComment();
    }
}
