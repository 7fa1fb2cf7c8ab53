/*
 * Renders one contact row and handles its taps. The constructor looks up the views and installs
 * three click listeners that read the item field. As a result they always act on the row last
 * bound by setData, and do nothing before the first bind. setData fills the avatar, icons,
 * nickname, sex/age, signature and city, shows a dot or an animation for the online state, and
 * shows the follow button only for the fans list. setFollow toggles the follow state on the server
 * and redraws the row if it still shows the same item.
 */
package com.jalrevo.live.view.mail_list;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.Map;

public class MailViewHolder extends BaseViewHolder {
    private UserHead userHead;
    private View onlineView;
    private IconRecyclerView iconRecyclerView;
    private TextView nickTv;
    private SexOrAgeView sexView;
    private TextView signTv;
    private TextView cityTv;
    private TextView followTv;
    private MailData item;
    private String type;
    private SVGAImageView svgaImageView;

    public MailViewHolder(View view) {
        super(view);
        userHead = (UserHead) view.findViewById(R.id.user_head);
        onlineView = (View)view.findViewById(com.jalrevo.live.R.id.online_view);
        iconRecyclerView = (IconRecyclerView)view.findViewById(com.jalrevo.live.R.id.small_grade_recycle);
        nickTv = (TextView)view.findViewById(R.id.nick_tv);
        sexView = (SexOrAgeView)view.findViewById(com.jalrevo.live.R.id.sex_view);
        signTv = (TextView)view.findViewById(R.id.sign_tv);
        cityTv = (TextView)view.findViewById(com.jalrevo.live.R.id.city_tv);
        followTv = (TextView)view.findViewById(com.jalrevo.live.R.id.follow_tv);
        svgaImageView = (SVGAImageView)view.findViewById(com.jalrevo.live.R.id.svgaImageView);

        userHead.setOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null){
                    return;
                }
                // State 2 with a positive room id opens that room. Any other case, including state
                // 2 with room id 0, opens the user's profile.
                if (item.onlineState == 2 && item.roomId > 0){
                    EnterRoomUtil.getInstance().enterRoom(item.roomId);
                }else{
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", item.user.userId);
                    RouterUtil.route(ActivityType.user_info, params);
                }
            }
        });

        //条目
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null){
                    return;
                }
                // A tap elsewhere on the row always opens the profile, even when the user is in a
                // room.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", item.user.userId);
                RouterUtil.route(ActivityType.user_info, params);
            }
        });
        //关注
        followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null){
                    return;
                }
                // Passes the current state; setFollow sends its opposite, so 1 unfollows and any
                // other value follows.
                setFollow(item.isFollow, item.user.userId);
            }
        });
    }

    public void setData(MailData data, String type){
        this.item = data;
        this.type = type;
        // 头像
        userHead.setUserHead(item.user);
        // 小标签
        iconRecyclerView.setNewData(item.user.headSmallIcons);

        // An offline row puts the leave time before the city when it is set; for example, "2h ago"
        // and "Shenzhen" give "2h ago | Shenzhen".
        if (item.onlineState == 0){ // 离线
            if (!StringUtils.isEmptyStr(item.leaveTime)){
                cityTv.setText(item.leaveTime + " | " + item.city);
            }else{
                cityTv.setText(item.city);
            }
            onlineView.setVisibility(View.GONE);
            // A recycled holder may still be running the in-room animation from a previous row, so
            // it is stopped and cleared for offline and online rows.
            if (svgaImageView.isAnimating()){
                svgaImageView.stopAnimation();
                svgaImageView.clear();
            }
        }else if (item.onlineState == 1){ // 在线
            cityTv.setText(item.city);
            onlineView.setVisibility(View.VISIBLE);
            if (svgaImageView.isAnimating()){
                svgaImageView.stopAnimation();
                svgaImageView.clear();
            }
        }else {
            // Any state other than 0 or 1 is treated as in a room, and the animation replaces the
            // online dot.
            startSvga();
            onlineView.setVisibility(View.GONE);
            cityTv.setText(item.city);
        }

        // 从左向右开始 - 昵称
        nickTv.setText(item.user.getNickname());
        // 性别年龄
        sexView.setUserInfo(item.user);
        // 个性签名
        signTv.setText(item.user.sign);
        // 关注
        if (MailListItemFragment.TYPE_FOLLOW.equals(type)){
            // Follow and friend rows hide the button; only fans rows show it.
            followTv.setVisibility(View.GONE);
        }else if (MailListItemFragment.TYPE_FANS.equals(type)){
            followTv.setVisibility(View.VISIBLE);
            // A value of 1 means followed and gets the grey style; any other value gets the
            // default button style.
            if (item.isFollow == 1){
                followTv.setText("已关注");
                followTv.setTextColor(Color.parseColor("#999999"));
                followTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_f3f3f3_round_19dp);
            }else {
                followTv.setTextColor(Color.parseColor("#FFFFFF"));
                followTv.setText("关注");
                followTv.setBackgroundResource(com.jalrevo.live.R.drawable.default_button);
            }
        }else if (MailListItemFragment.TYPE_FRIEND.equals(type)){
            followTv.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes in_room.svga from assets with a new parser on every call and starts the animation
     * once parsing completes. A parse error leaves the view as it was.
     */
    public void startSvga(){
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

    public void setFollow(final int followState, final long userId) {
        // For example, followState 1 sends state 0 (unfollow), while 0 or any other value sends 1
        // (follow).
        int state = followState == 1 ? 0 : 1;
        // The item is captured now because the holder may be rebound to another row before the
        // response arrives.
        final MailData target = item;
        new FollowAction().enqune(userId, state, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // The state is flipped on the captured item, so the data stays correct even if the
                // holder now shows another row.
                if (followState == 1) {
                    target.isFollow = 0;
                    CustomedToast.info("取消关注成功");
                } else {
                    target.isFollow = 1;
                    CustomedToast.info("关注成功");
                }
                // Redraws only when the holder still shows that item, so a recycled holder is not
                // overwritten with another row's data.
                if (item == target) {
                    setData(item, type);
                }
            }
        });
    }
}
