package com.jalrevo.live.view.room;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.LiveStatisticsAction;
import com.jalrevo.live.api.home.LikeAction;
import com.jalrevo.live.databinding.ActivityEndRoomBinding;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.adapter.RecommendStreamerAdapter;
import com.jalrevo.live.view.room.data.EndRoomData;

import java.util.List;

/**
 * The viewer's end screen, routed to by IMSDK when the room's anchor ends the broadcast (or the
 * viewer is kicked); the route's roomId names the room that ended. It shows the anchor and the
 * show's viewers and time (chatroom/liveStatistics, as the owner's end screen) and recommended
 * rooms on air other than this one (home/recommend, a page at a time: refresh shows the next); a
 * card enters its room, back closes the screen.
 */
@Route(path = "/activity/end_room")
public class EndRoomActivity extends BaseActivity {

    private static final int NUMS = 6;

    @Autowired
    public long roomId;

    private ActivityEndRoomBinding binding;
    private final RecommendStreamerAdapter adapter = new RecommendStreamerAdapter();
    /**
     * Offset of the next recommended page; past the last page it starts again from 0.
     */
    private int start = 0;

    @Override
    public ActivityType getType() {
        return ActivityType.end_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEndRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backTv.setOnClickListener(v -> finish());
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> EnterRoomUtil.getInstance().enterRoom(adapter.getItem(position).roomId));
        binding.refreshTv.setOnClickListener(v -> getRecommend());
        new LiveStatisticsAction().enqune(roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                EndRoomData data = baseData.getData(EndRoomData.class);
                if (data != null && !isFinishing()) {
                    showFigures(data);
                }
            }
        });
        getRecommend();
    }

    private void showFigures(EndRoomData data) {
        if (data.user != null) {
            binding.userHead.setUserHead(data.user);
            binding.nicknameTv.setText(data.user.nickname);
            GlideUtil.loadImage(binding.streamerLevelIv, data.user.charmBigIcon);
            binding.iconRecyclerView.setNewData(data.user.headSmallIcons);
        }
        binding.numberTv.setText(data.onlineCount);
        binding.timeTv.setText(data.liveTime);
    }

    private void getRecommend() {
        new LikeAction().enqune(start, NUMS, String.valueOf(roomId), new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                List<HotListData> list = baseData.getListData(HotListData.class, "list");
                if (list == null || isFinishing()) {
                    return;
                }
                if (list.isEmpty() && start > 0) {
                    start = 0;
                    getRecommend();
                    return;
                }
                start += list.size();
                adapter.setNewData(list);
            }
        });
    }
}
