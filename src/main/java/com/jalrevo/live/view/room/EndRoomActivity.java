package com.jalrevo.live.view.room;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.live.databinding.ActivityEndRoomBinding;

/**
 * The viewer's end screen, routed to by IMSDK when the room's anchor ends the broadcast (or the
 * viewer is kicked); the route's roomId names the room that ended, back closes it.
 */
@Route(path = "/activity/end_room")
public class EndRoomActivity extends BaseActivity {

    @Autowired
    public long roomId;

    @Override
    public ActivityType getType() {
        return ActivityType.end_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEndRoomBinding binding = ActivityEndRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backTv.setOnClickListener(v -> finish());
    }
}
