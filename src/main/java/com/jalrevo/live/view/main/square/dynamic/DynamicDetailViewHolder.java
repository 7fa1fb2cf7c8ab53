/*
 * Shows one post (DynamicData) in a list row: author header, text, an image grid, a single image
 * or a video cover, like and comment counts, and a looping live badge. The constructor finds the
 * views and wires the click handlers once. setData then binds a post into item, and most handlers
 * read item, so they do nothing useful before it runs. Calling showDetail before setData sets
 * type, which switches setData between a follow button (detail mode) and a report menu (list
 * mode). The like and follow requests update item in their success callbacks and redraw; follow
 * redraws by calling setData again.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.event.FocusStatusEvent;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.media.MediaPlayActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xinghai.live.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDetailViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * When set, taps on the comment icon or count call it instead of routing to the detail screen.
     */
    private Callback callback;
    private TextView commentTv,toppingTv;
    private TextView praiseNumberTv;
    private TextView followTv,adressTv;
    /**
     * The post last passed to setData; it stays null until then, which the click handlers check
     * before using it.
     */
    public DynamicData item;
    private ImageView moreIv;
    /**
     * Plays the one-shot like animation through svgaSingleUtils, and is also a like tap target.
     */
    private SVGAImageView svgaView;
    private RecyclerView recyclerView;
    private DynamicPhotoAdapter dynamicPhotoAdapter;
    /**
     * Non-empty only after showDetail; setData reads it to choose between detail mode and list
     * mode.
     */
    private String type;
    private View view;
    /**
     * Stays null if no top activity existed when the holder was built; each use checks for null
     * first.
     */
    private SvgaSingleUtils svgaSingleUtils;
    private ImageView videoPlayIv;
    private ImageView singleIv;
    private View bottomLine;
    private ImageView praiseIv,examineIv;
    private UserHead userHead;
    private TextView nickTv;
    private TextView timeTv;
    private TextView contentTv;
    private SexOrAgeView sexView;
    /**
     * Shows the looping live badge while the bound post's directState is non-zero.
     */
    private SVGAImageView svgaImageView;
    private IconRecyclerView iconRecyclerView;

    public DynamicDetailViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        userHead = itemView.findViewById(R.id.user_head);
        examineIv = itemView.findViewById(com.jalrevo.live.R.id.examine_iv);
        followTv = itemView.findViewById(com.jalrevo.live.R.id.follow_tv);
        bottomLine = itemView.findViewById(com.jalrevo.live.R.id.bottom_line);
        nickTv = itemView.findViewById(R.id.nick_tv);
        videoPlayIv = itemView.findViewById(com.jalrevo.live.R.id.video_play_iv);
        sexView = itemView.findViewById(com.jalrevo.live.R.id.sex_view);
        singleIv = itemView.findViewById(com.jalrevo.live.R.id.single_iv);
        singleIv.setOnClickListener(this);
        iconRecyclerView = itemView.findViewById(R.id.recycler);
        toppingTv = itemView.findViewById(com.jalrevo.live.R.id.topping_tv);
        timeTv = itemView.findViewById(R.id.time_tv);
        contentTv = itemView.findViewById(R.id.content_tv);
        svgaImageView = itemView.findViewById(com.jalrevo.live.R.id.svgaImageView);
        commentTv = itemView.findViewById(com.jalrevo.live.R.id.comment_tv);
        adressTv = itemView.findViewById(R.id.adress_tv);
        praiseIv = itemView.findViewById(com.jalrevo.live.R.id.praise_iv);
        praiseIv.setOnClickListener(this);
        commentTv.setOnClickListener(this);
        itemView.findViewById(com.jalrevo.live.R.id.comment_iv).setOnClickListener(this);
        praiseNumberTv = itemView.findViewById(com.jalrevo.live.R.id.praise_number_tv);
        praiseNumberTv.setOnClickListener(this);
        moreIv = itemView.findViewById(com.jalrevo.live.R.id.more_iv);
        moreIv.setOnClickListener(this);
        svgaView = itemView.findViewById(com.jalrevo.live.R.id.svga_view);
        svgaView.setOnClickListener(this);
        // The like animation helper needs a BaseActivity, so it is created only when one is on
        // top; setLoopCount(1) makes each like play the animation once.
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity != null) {
            this.svgaSingleUtils = new SvgaSingleUtils(activity, svgaView);
            this.svgaSingleUtils.initAnimator();
            svgaSingleUtils.setLoopCount(1);
        }
        recyclerView = (RecyclerView) itemView.findViewById(com.jalrevo.live.R.id.photo_recycler);
        // Posts with more than one image use this three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        dynamicPhotoAdapter = new DynamicPhotoAdapter();
        recyclerView.setAdapter(dynamicPhotoAdapter);
        dynamicPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts with status 2 open no preview; setData shows examineIv for them.
                if (item != null && item.status == 2) {
                    return;
                }
                List<LocalMedia> localMediaList = new ArrayList<>();
                // Entries with an empty url are left out of the preview list, and the tapped one's
                // place in it is what the preview opens on.
                int index = 0;
                // For data [a, empty, c] and a tap at position 2, the list becomes [a, c] and
                // index is 1. A tap on the empty entry leaves index at 0.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ImageData data = (ImageData) adapter.getData().get(i);
                    if (StringUtils.isEmptyStr(data.url)) {
                        continue;
                    }
                    if (i == position) {
                        index = localMediaList.size();
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(data.url);
                    localMediaList.add(localMedia);
                }

                // The item view's context is cast to Activity to open the full-screen preview at
                // index.
                PictureSelector.create((Activity) view.getContext())
                        .themeStyle(com.jalrevo.live.R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .openExternalPreview(index, localMediaList);
            }
        });

        followTv.setOnClickListener(this);
        userHead.setOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before setData are ignored.
                if (item == null) return;
                // A directState of 1 with a positive roomId enters that room. Any other
                // combination opens the author's profile by userId.
                if (item.directState == 1 && item.roomId > 0) {//前往直播间
                    EnterRoomUtil.getInstance().enterRoom(item.roomId);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", item.user.userId);
                    RouterUtil.route(ActivityType.user_info, params);
                }
            }
        });
    }

    /**
     * Puts the holder in detail mode by setting type, showing the bottom line and hiding the more
     * icon. type only takes effect on the next setData, so this must come first.
     */
    public void showDetail(String type) {
        this.type = type;
        bottomLine.setVisibility(View.VISIBLE);
        moreIv.setVisibility(View.GONE);
    }

    /**
     * Binds a post and redraws every view the holder reuses. In detail mode, other users' posts
     * get a follow button styled by isFollow (1 means following) and the viewer's own posts get
     * neither button. In list mode, the follow button is hidden and the more icon appears only for
     * other users.
     */
    public void setData(DynamicData item) {
        this.item = item;
        if (!StringUtils.isEmptyStr(type)) {
            if (!AccountUtils.isSelf(item.user.userId)) {
                followTv.setVisibility(View.VISIBLE);
                if (item.isFollow == 1) {
                    followTv.setText("已关注");
                    followTv.setTextColor(Color.parseColor("#999999"));
                    followTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_f3f3f3_round_19dp);
                } else {
                    followTv.setTextColor(Color.parseColor("#FFFFFF"));
                    followTv.setText("关注");
                    followTv.setBackgroundResource(com.jalrevo.live.R.drawable.default_button);
                }
            } else {
                followTv.setVisibility(View.GONE);
                moreIv.setVisibility(View.GONE);
            }
        } else {
            if (AccountUtils.isSelf(item.user.userId)) {
                moreIv.setVisibility(View.GONE);
            } else {
                moreIv.setVisibility(View.VISIBLE);
            }
            followTv.setVisibility(View.GONE);
        }
        userHead.setUserHead(item.user);
        nickTv.setText(item.user.nickname);
        sexView.setUserInfo(item.user);
        contentTv.setText(item.content);
        iconRecyclerView.setNewData(item.user.headSmallIcons);
        timeTv.setText(item.showTime);
        adressTv.setText(item.city);

        // Holders are reused for different posts, so all four media views are hidden first.
        // Otherwise visibility left over from the previous post would stay.
        recyclerView.setVisibility(View.GONE);
        singleIv.setVisibility(View.GONE);
        videoPlayIv.setVisibility(View.GONE);
        examineIv.setVisibility(View.GONE);
        // With more than one image, the grid shows and gets the post's status. With exactly one
        // image, singleIv is sized from the post and loaded with 3dp corners. With no images but a
        // video, singleIv shows the cover. With neither, no media view is visible.
        if (item.images != null && item.images.size() > 0) {
            if (item.images.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                dynamicPhotoAdapter.setStatus(item.status);
                dynamicPhotoAdapter.setNewData(item.images);
            } else {
                if (item.status == 2) {
                    examineIv.setVisibility(View.VISIBLE);
                }
                singleIv.setVisibility(View.VISIBLE);
                setSingleWH();
                GlideUtil.loadImage(item.images.get(0).url, UiUtil.dip2Pixel(3), CornerType.ALL, false, 0, 0, 1, singleIv, com.jalrevo.live.R.drawable.icon_glide_empty);
            }
        } else if (item.video != null) {
            singleIv.setVisibility(View.VISIBLE);
            if (item.status == 2) {
                examineIv.setVisibility(View.VISIBLE);
            } else {
                videoPlayIv.setVisibility(View.VISIBLE);
            }
            setSingleWH();
            ImageData videoCover = item.video.videoImage;
            // When the video has no cover image, the video url itself is passed to the loader.
            GlideUtil.loadImage(videoCover != null ? videoCover.url : item.video.url, UiUtil.dip2Pixel(3), CornerType.ALL, false, 0, 0, 1, singleIv, com.jalrevo.live.R.drawable.icon_glide_empty);
        }
        if (item.isLike == 1) {
            praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise_yes);
        } else {
            praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise);
        }
        praiseNumberTv.setText(item.likeCount);
        commentTv.setText(item.replyCount);
        toppingTv.setVisibility(item.topFlag == 1 ? View.VISIBLE : View.GONE);
        // A directState of 0 stops and clears the badge, but only if it is animating. Any other
        // value decodes the badge again and starts it.
        if(item.directState == 0){
            if (this.svgaImageView.isAnimating()) {
                this.svgaImageView.stopAnimation();
                this.svgaImageView.clear();
            }
        }else {
            startSvga();
        }
    }

    /**
     * Decodes the badge asset on each call and starts it once parsing completes. onError does
     * nothing, so a failed parse leaves the badge as it was.
     */
    public void startSvga() {
        SVGAParser parser = new SVGAParser(svgaImageView.getContext());
        parser.decodeFromAssets("in_room.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);

    }

    /**
     * Copies item.width and item.high into the layout params unchanged, so item must already be
     * bound; setData only calls this after it sets item.
     */
    private void setSingleWH() {
        android.view.ViewGroup.LayoutParams params = singleIv.getLayoutParams();
        params.width = item.width;
        params.height = item.high;
        singleIv.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // The like animation view, the like count and the like icon all trigger the same toggle.
        switch (v.getId()) {
            case com.jalrevo.live.R.id.svga_view:
            case com.jalrevo.live.R.id.praise_number_tv:
            case com.jalrevo.live.R.id.praise_iv:
                setPraise();
                break;
            case com.jalrevo.live.R.id.follow_tv:
                if (item == null) return;
                // The current isFollow is passed in so that setFollow can send the opposite state.
                setFollow(item.isFollow, item.user.userId);
                break;
            case com.jalrevo.live.R.id.more_iv:
                setMore();
                break;
            case com.jalrevo.live.R.id.comment_tv:
            case com.jalrevo.live.R.id.comment_iv:
                // Without a callback, the tap routes to the detail screen with the post's meetId.
                if (callback != null) {
                    callback.showComment();
                } else {
                    if (item == null) return;
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", item.meetId);
                    RouterUtil.route(ActivityType.dynamic_detail, params);
                }
                break;
            case com.jalrevo.live.R.id.single_iv:
                if (item != null && item.status == 2) {
                    return;
                }

                // singleIv is visible only for a one-image post or a video post, so when there is
                // no video, images holds exactly one entry to preview.
                if (item.video != null) {
                    MediaPlayActivity.route(item.video.url);
                } else {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(item.images.get(0).url);
                    localMediaList.add(localMedia);
                    PictureSelector.create((Activity) view.getContext())
                            .themeStyle(com.jalrevo.live.R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .openExternalPreview(0, localMediaList);
                }
                break;
        }
    }

    /**
     * Only posts with a positive meetId can be liked. The request asks for the opposite state (1
     * becomes 0, anything else becomes 1); the local state takes the sent one only on success, the count comes
     * from the response, and the like animation runs only when the new state is liked.
     */
    public void setPraise() {
        if (item == null || item.meetId <= 0) return;
        SetLikeAction action = new SetLikeAction();

        final int likeState = item.isLike == 1 ? 0 : 1;
        action.enqune(item.meetId, likeState, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                DynamicData data = baseData.getData(DynamicData.class);
                item.isLike = likeState;
                // If the response carries no data, the old count is kept while the like state
                // still flips.
                if (data != null) item.likeCount = data.likeCount;
                if (item.isLike == 1) {
                    if (svgaSingleUtils != null) svgaSingleUtils.startAnimator("like.svga");
                    praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise_yes);
                } else {
                    praiseIv.setImageResource(com.jalrevo.live.R.drawable.icon_praise);
                }
                praiseNumberTv.setText(item.likeCount);
            }
        });
    }

    /**
     * Opens a one-option dialog. Picking the option routes to the report screen with from set to 3
     * and the post's meetId.
     */
    public void setMore() {
        new IOSSelectDialog(view.getContext())
                .addOptions(new String[]{"举报"}, new OnSelectDialogListener() {
                    @Override
                    public void select(int select) {
                        if (item == null) return;
                        Map<String, Object> params = new HashMap<>();
                        params.put("from", 3);
                        params.put("id", item.meetId);
                        RouterUtil.route(ActivityType.report, params);
                    }
                }).show();
    }

    /**
     * Sends the opposite of isFollow (1 sends 0, anything else sends 1). On success, item.isFollow
     * flips and a toast appears. The event carries the pre-toggle isFollow and the userId, and
     * then setData(item) restyles the button.
     */
    public void setFollow(int isFollow, long userId) {
        FollowAction action = new FollowAction();
        int type = isFollow == 1 ? 0 : 1;
        action.enqune(userId, type, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                if (isFollow == 1) {
                    item.isFollow = 0;
                    CustomedToast.info("取消关注成功");
                } else {
                    item.isFollow = 1;
                    CustomedToast.info("关注成功");
                }
                EventBus.getDefault().post(new FocusStatusEvent(isFollow, userId));
                setData(item);
            }
        });
    }

    /**
     * Stops the like animation when its helper was created.
     */
    public void destory() {
        if (svgaSingleUtils != null) {
            svgaSingleUtils.stopSVGA();
        }
    }

    /**
     * Set by the host screen to redirect comment taps.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The host implements this to show comments itself rather than routing away.
     */
    public interface Callback {
        void showComment();
    }
}
