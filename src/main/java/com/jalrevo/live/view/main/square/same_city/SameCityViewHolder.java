/*
 * Binds one nearby-user row: avatar, nickname, sex/age badge, city, small icons, a three-column
 * photo grid and one presence indicator chosen by onlineState. The constructor looks up the views
 * once and wires two click handlers. Both handlers read the item field at click time, and setData
 * replaces that field on every bind, so they act on the row currently shown. A row tap enters the
 * user's room when onlineState is 2 and a positive room id is present, and otherwise opens the
 * profile. The message icon runs a chat-config request first and opens chat only if the account
 * check passes afterwards.
 */
package com.jalrevo.live.view.main.square.same_city;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.MessageChatConfigAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SameCityViewHolder extends BaseViewHolder {

	private UserHead userHead;
	private SVGAImageView inRoomSvga;//在房间中
	private View onlineLayout;//在线
	private IconRecyclerView iconRecyclerView;
	private TextView timeTv;//离线多久了
	private TextView nickTv;
	private SexOrAgeView sexView;
	private TextView adressTv;
	private RecyclerView recyclerView;
	private SameCityPhotoAdapter adapter;
	/**
	 * The entry bound last by setData. It is null until the first bind, which both click handlers
	 * check before reading it.
	 */
	private SameCityData item;
	private ImageView messageIv;

	public SameCityViewHolder(View view) {
		super(view);
		userHead = view.findViewById(R.id.user_head);
		userHead.setClick(false);
		inRoomSvga = view.findViewById(com.jalrevo.live.R.id.in_room_svga);
		onlineLayout = view.findViewById(com.jalrevo.live.R.id.online_layout);
		iconRecyclerView = view.findViewById(com.jalrevo.live.R.id.small_grade_recycle);
		timeTv = view.findViewById(R.id.time_tv);
		nickTv = view.findViewById(R.id.nick_tv);
		sexView = view.findViewById(com.jalrevo.live.R.id.sex_view);
		adressTv = view.findViewById(R.id.adress_tv);
		recyclerView = view.findViewById(R.id.recycler);
		// Photos are laid out three per row.
		recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
		adapter = new SameCityPhotoAdapter();
		recyclerView.setAdapter(adapter);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item == null)return;
				// Both conditions are needed: state 2 with a room id of 0 or less falls through to
				// the profile page.
				if (item.onlineState == 2 && item.roomId > 0) {
					//进入房间
					EnterRoomUtil.getInstance().enterRoom(item.roomId);
				} else {
					//去用户详情
					Map<String, Object> map = new HashMap<>();
					map.put("userId", item.user.userId);
					RouterUtil.route(ActivityType.user_info, map);
				}
			}
		});

		view.findViewById(com.jalrevo.live.R.id.message_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item == null)return;

				// Captured before the request, so the callback routes to the user that was tapped
				// even if the holder is rebound to another entry while the request is in flight.
				final SameCityData clicked = item;
				new MessageChatConfigAction().enqune(clicked.user.userId, new ApiCallback() {
					@Override
					public void onSuccess(BaseData baseData) {
						super.onSuccess(baseData);
						// Chat opens only when this check holds after a successful config request.
						// On failure or error, nothing beyond the base handling happens.
						if (AccountUtils.isChat()) {
							Map<String, Object> map = new HashMap<>();
							map.put("userId", clicked.user.userId);
							RouterUtil.route(ActivityType.chat, map);
						}
					}

					@Override
					public void onFailed(BaseData baseData) {
						super.onFailed(baseData);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
			}
		});
		// The same view the listener above was attached to; it is kept so setData can hide it on
		// the viewer's own entry.
		messageIv = view.findViewById(com.jalrevo.live.R.id.message_iv);
	}
	
	public void setData(SameCityData item) {
		this.item = item;
		userHead.setUserHead(item.user);
		nickTv.setText(item.user.nickname);
		sexView.setUserInfo(item.user);
		adressTv.setText(item.city);
		// All three presence views are hidden first because the holder is recycled. The branch
		// below then shows exactly one of them.
		onlineLayout.setVisibility(View.GONE);//在线
		inRoomSvga.setVisibility(View.GONE);//在房间中
		timeTv.setVisibility(View.GONE);//离线多久了
		iconRecyclerView.setNewData(item.user.headSmallIcons);

		if (item.onlineState == 1) {
			//在线
			if (inRoomSvga.isAnimating()) {
				inRoomSvga.stopAnimation();
				inRoomSvga.clear();
			}
			onlineLayout.setVisibility(View.VISIBLE);//在线
		} else if (item.onlineState == 2) {
			//在房间
			inRoomSvga.setVisibility(View.VISIBLE);//在房间中
			// Decodes the asset again on every bind in this state; the animation starts only once
			// decoding completes.
			startSvga();
		} else {
			//离线
			if (inRoomSvga.isAnimating()) {
				inRoomSvga.stopAnimation();
				inRoomSvga.clear();
			}
			timeTv.setVisibility(View.VISIBLE);//离线多久了
			timeTv.setText(item.leaveTime);
		}



		List<SameCityMeetData> meetList = item.meetList;
		// Null and empty lists both hide the grid.
		if (meetList == null || meetList.size() == 0) {
			recyclerView.setVisibility(View.GONE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			adapter.setNewData(item.meetList);
		}

		// The message button is hidden on the viewer's own entry.
		if (AccountUtils.isSelf(item.user.userId)) {
			messageIv.setVisibility(View.GONE);
		} else {
			messageIv.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Parses the animation from the assets file asynchronously and attaches it to inRoomSvga when
	 * parsing completes. A parse error leaves the view without a drawable.
	 */
	public void startSvga() {
		SVGAParser parser = new SVGAParser(inRoomSvga.getContext());
		parser.decodeFromAssets("in_room.svga", new SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(SVGAVideoEntity svgaVideoEntity) {
				SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
				inRoomSvga.setImageDrawable(drawable);
				inRoomSvga.startAnimation();
			}

			@Override
			public void onError() {

			}
		}, null);
	}

}
