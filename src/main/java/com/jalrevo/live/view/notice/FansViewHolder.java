/*
 * Binds one fan notification row and lets the viewer follow back or unfollow from it. setData
 * fills the avatar, nickname and badge, then shows either a followed-you line with its time or the
 * user's signature. It also styles the follow button by user.isFollow. setFollow sends the
 * opposite state, flips isFollow on the tapped item after success, and rebinds only if the holder
 * still shows that item. A row tap opens the user's profile.
 */
package com.jalrevo.live.view.notice;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.SexOrAgeView;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.Map;

public class FansViewHolder extends BaseViewHolder {
	
	private UserHead    userHead;
	private TextView nickTv,signTv,followTv,mTimeTv;
	private SexOrAgeView sexView;
	/**
	 * Set by setData; both click handlers return early when it or its user is null.
	 */
	private SystemData item;
	
	public FansViewHolder(View view) {
		super(view);
		userHead = view.findViewById(R.id.user_head);
		nickTv = view.findViewById(R.id.nick_tv);
		signTv = view.findViewById(R.id.sign_tv);
		followTv = view.findViewById(com.jalrevo.live.R.id.follow_tv);
		mTimeTv = view.findViewById(R.id.time_tv);
		sexView = view.findViewById(com.jalrevo.live.R.id.sex_view);
		followTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item==null || item.user==null)return;
				setFollow(item.user.isFollow, item.user.userId);
			}
		});
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item==null || item.user==null)return;
				Map<String, Object> map = new HashMap<>();
				map.put("userId", item.user.userId);
				RouterUtil.route(ActivityType.user_info, map);
			}
		});
	}
	
	public void setData(SystemData item) {
		this.item = item;
		UserProfile user = item.user;
		// With no user, every view keeps what the previous bind set.
		if (user!=null) {
			userHead.setUserHead(user);
			nickTv.setText(item.user.nickname);
			mTimeTv.setText(item.datetime);
			// A description containing the follow text gets the fixed followed-you line and a
			// visible time. Any other description hides the time and shows the signature.
			if (item.description.indexOf("关注")>=0) {
				signTv.setText("关注了你");
				mTimeTv.setVisibility(View.VISIBLE);
			} else {
				mTimeTv.setVisibility(View.GONE);
				// signTv shows the signature, or is cleared when the signature is empty.
				if (!StringUtils.isEmptyStr(item.user.sign)) {
					signTv.setText(item.user.sign);
				} else {
					signTv.setText("");
				}
			}
			
			// Only isFollow 1 gets the followed style; any other value gets the follow-back style.
			if(item.user.isFollow == 1) {
				followTv.setText("已关注");
				followTv.setTextColor(Color.parseColor("#98A1AF"));
				followTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_f0f2f6_round_24dp);
			} else {
				followTv.setTextColor(Color.parseColor("#6E24FF"));
				followTv.setText("回关");
				followTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_cicle_6e24ff_border_1dp);
			}
			sexView.setUserInfo(item.user);
		}
	}
	
	public void setFollow(final int followState,  long toUserId) {
		// Captured so the success callback updates the tapped item even if the holder is rebound
		// meanwhile.
		final SystemData bound = item;
		int follow;
		// Requests the opposite state: 1 becomes 0, and any other value becomes 1.
		if(followState == 1) {
			follow = 0;
		} else {
			follow = 1;
		}
		// Only success is handled here, so on failure isFollow and the button stay as they were.
		new FollowAction().enqune(toUserId, follow, new ApiCallback() {
			@Override
			public void onSuccess(BaseData baseData) {
				super.onSuccess(baseData);
				// Flips the cached flag locally, based on the state captured at tap time, instead
				// of reloading the row.
				if(followState == 1) {
					bound.user.isFollow = 0;
					CustomedToast.info("取消关注成功");
				} else {
					bound.user.isFollow = 1;
					CustomedToast.info("关注成功");
				}
				// Rebinds only when the holder still shows the same item, so a recycled holder
				// keeps its new row.
				if (item == bound) {
					setData(item);
				}
			}
		});
	}
	
}
