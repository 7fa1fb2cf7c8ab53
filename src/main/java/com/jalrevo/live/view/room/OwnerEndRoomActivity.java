/*
 * Fetches the figures of the ended broadcast for roomId with one LiveStatisticsAction request in
 * onCreate and writes them into the screen's text views. Until the reply arrives, the views show
 * what the layout gives them. Both close controls only finish the activity.
 */
package com.jalrevo.live.view.room;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.LiveStatisticsAction;
import com.jalrevo.live.databinding.ActivityOwnerEndRoomBinding;
import com.jalrevo.live.view.room.data.EndRoomData;

/**
 * The owner's end screen, routed to by LiveRoomServiceModel when an owner leaves a room that was
 * live: the broadcast's figures for the route's roomId (chatroom/liveStatistics); close or back
 * closes it.
 */
@Route(path = "/activity/owner_end_room")
public class OwnerEndRoomActivity extends BaseActivity {

    /**
     * Set by the generated injector; without the extra it stays 0, and that 0 is sent as is.
     */
    @Autowired
    public long roomId;

    private ActivityOwnerEndRoomBinding binding;

    @Override
    public ActivityType getType() {
        return ActivityType.owner_end_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOwnerEndRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.backTv.setOnClickListener(v -> finish());
        binding.closeIv.setOnClickListener(v -> finish());
        new LiveStatisticsAction().enqune(roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                EndRoomData data = baseData.getData(EndRoomData.class);
                // A null reply leaves the views untouched, and the check on finishing skips
                // drawing once the user has already closed the screen.
                if (data != null && !isFinishing()) {
                    showFigures(data);
                }
            }
        });
    }

    private void showFigures(EndRoomData data) {
        // Without a user only the nickname is skipped; the figures below are still shown.
        if (data.user != null) {
            binding.nickTv.setText(data.user.nickname);
        }
        // Each figure is passed to setText as the server sent it, with no formatting here.
        binding.timeTv.setText(data.liveTime);
        binding.giftUserTv.setText(data.giftUser);
        binding.hotTv.setText(data.hot);
        binding.followTv.setText(data.newFollow);
        binding.likeTv.setText(data.likeCount);
        binding.shareTv.setText(data.shareCount);
        binding.onlineTv.setText(data.onlineCount);
        binding.incomeTv.setText(data.income);
    }
}
