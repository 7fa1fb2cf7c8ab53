/*
 * Works out which user to show, builds the about and dynamics pages with a tab indicator, shows or
 * hides actions by whether that user is the logged-in one, and asks InfoModel for the profile.
 * Results come back through the CallBack methods. onUserDetail stores the profile and fills the
 * header. onFollow and onBlock update the stored profile, so later clicks send the current state.
 * The follow and more buttons read that stored profile, which is null until the first matching
 * detail arrives.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.databinding.ActivityUserInfoBinding;
import com.jalrevo.live.view.user.adapter.UserInfoNavigatorAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's profile page: header from InfoModel's profile, an about tab and a dynamics tab, and the
 * follow, private chat and more (report / block) actions. No userId means the logged-in user.
 */
@Route(path = "/activity/user_info")
public class UserInfoActivity extends BaseActivity implements InfoModel.CallBack {
    /**
     * Tab titles in page order, about then dynamics. There must be as many titles as pages.
     */
    private static final String[] TITLES = {"资料", "动态"};

    @Autowired
    public long userId;

    private ActivityUserInfoBinding binding;
    private InfoModel model;
    private UserInfoAboutFragment aboutFragment;
    /**
     * The last profile received for userId. It is null until then, so the click handlers check for
     * null first.
     */
    private UserProfile profile;

    @Override
    public ActivityType getType() {
        return ActivityType.user_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (userId <= 0) {
            userId = AccountUtils.getUserId();
        }
        boolean self = AccountUtils.isSelf(userId);

        aboutFragment = new UserInfoAboutFragment();
        Bundle args = new Bundle();
        // The "json" argument tells the about tab whether this page belongs to the logged-in user.
        args.putBoolean("json", self);
        aboutFragment.setArguments(args);
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(aboutFragment);
        pages.add(UserInfoDynamicFragment.newInstance(userId));
        // The about tab takes the profile through initData once its view exists, whichever comes first.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                // The callback is registered before the adapter is set, so it sees the about
                // page's first view creation. If the profile is still null then, nothing happens
                // here and onUserDetail fills the page later.
                if (f == aboutFragment && profile != null) {
                    aboutFragment.initData(profile);
                }
            }
        }, false);
        binding.vpUserInfo.setAdapter(new LiveFragmentPagerAdapter(pages, getSupportFragmentManager()));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new UserInfoNavigatorAdapter(binding.vpUserInfo, TITLES));
        binding.magicIndicator.setNavigator(navigator);
        // Links the indicator to the pager's scrolling and selection, so the tab highlight follows
        // swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpUserInfo);

        binding.backIv.setOnClickListener(v -> finish());
        // Follow, chat and more are for other users only; editing (info_setting) for one's own.
        if (self) {
            binding.llFollowStatus.setVisibility(View.GONE);
            binding.llPrivateChat.setVisibility(View.GONE);
            binding.moreIv.setVisibility(View.GONE);
        } else {
            binding.llEdit.setVisibility(View.GONE);
        }
        binding.llEdit.setOnClickListener(v -> RouterUtil.route(ActivityType.info_setting));
        binding.llFollowStatus.setOnClickListener(v -> {
            if (profile != null) {
                // The model gets the stored follow state, not a toggled one. The outcome comes
                // back through onFollow.
                model.setFollow(profile.followState, userId);
            }
        });
        binding.llPrivateChat.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            RouterUtil.route(ActivityType.chat, map);
        });
        // Before the profile arrives, the block state is sent as 0.
        binding.moreIv.setOnClickListener(v -> model.setMore(profile == null ? 0 : profile.blocklistState, userId));

        // Clicks are handled only after onCreate returns, so the model exists before any click
        // handler can use it.
        model = new InfoModel(this, this);
        model.getUserDetail(userId);
    }

    @Override
    public void onUserDetail(UserProfile user) {
        // The shared self-profile listener also hears the logged-in user while another is shown.
        if (user.userId != userId) {
            return;
        }
        profile = user;
        binding.nickTv.setText(user.nickname);
        binding.topNickTv.setText(user.nickname);
        // A beautFlag of 1 shows diyId instead of the numeric userId after "ID:".
        binding.tvId.setText("ID:" + (user.beautFlag == 1 ? user.diyId : user.userId));
        binding.tvPersonSign.setText(user.sign);
        binding.tvFans.setText(String.valueOf(user.fansNumber));
        binding.tvFollow.setText(String.valueOf(user.followNumber));
        // followState 1 and 3 both count as following; any other value shows the follow label.
        showFollow(user.followState == 1 || user.followState == 3);
        // The about page is filled directly only when its view exists; otherwise the lifecycle
        // callback passes the profile once the view is created.
        if (aboutFragment.getView() != null) {
            aboutFragment.initData(user);
        }
    }

    @Override
    public void onFollow(boolean isFollow) {
        if (profile != null) {
            // The state is stored as 1 or 0 here, so a stored 3 becomes 1 after a follow.
            profile.followState = isFollow ? 1 : 0;
        }
        showFollow(isFollow);
        // the fans figure follows the follow, as the room's user card reloads its card
        model.getUserDetail(userId);
    }

    @Override
    public void onBlock(int blockState) {
        if (profile != null) {
            // Stored so the next tap on more sends the new block state.
            profile.blocklistState = blockState;
        }
    }

    private void showFollow(boolean isFollow) {
        binding.tvFollowStatus.setText(isFollow ? "已关注" : "关注");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // model is still null if onCreate did not get far enough to create it.
        if (model != null) {
            model.destroy();
        }
    }
}
