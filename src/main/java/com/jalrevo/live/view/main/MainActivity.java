package com.jalrevo.live.view.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.databinding.ActivityMainBinding;
import com.jalrevo.live.view.main.home.LiveFragment;
import com.jalrevo.live.view.main.me.MeFragment;
import com.jalrevo.live.view.main.message.MessageFragment;
import com.jalrevo.live.view.main.message.MsgData;
import com.jalrevo.live.view.main.square.SquareFragment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The main screen: home, square, messages and me, one page each under the bottom bar, whose
 * middle button starts a broadcast. The route's index picks the first page; the messages badge
 * follows the unread count.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity {
    /**
     * The route's index, 0 to 3; other values open home.
     */
    @Autowired
    public int index;

    private ActivityMainBinding binding;

    @Override
    public ActivityType getType() {
        return ActivityType.main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(new LiveFragment());
        pages.add(new SquareFragment());
        pages.add(new MessageFragment());
        pages.add(new MeFragment());
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new LiveFragmentPagerAdapter(pages, getSupportFragmentManager()));
        binding.svgBottom.setupWithViewPager(binding.viewPager);
        binding.svgBottom.setStartLiveClick(new MainActivityOnCreateAction(this));
        binding.svgBottom.selectTab(index >= 0 && index <= 3 ? index : 0);
        EventBus.getDefault().register(this);
        GuideModel.getInstance().mainInit();
    }

    /**
     * The start-live button: the broadcast setup screen, which asks for camera and microphone.
     */
    public void _lambda$onCreate$0$MainActivity() {
        RouterUtil.route(ActivityType.start_room);
    }

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event != null && event.type == EventType.msg && event.value instanceof MsgData) {
            binding.svgBottom.setMsgCount(((MsgData) event.value).msgCount);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
