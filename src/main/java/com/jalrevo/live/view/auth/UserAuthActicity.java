/*
 * Hosts two verification pages in a ViewPager, PhoneAuthFragment at index 0 and
 * ArtificialAuthFragment at index 1, switched by tapping the two tab layouts. setIndex recolours
 * the tab texts and underline views for the chosen index, then jumps the pager there without
 * animation. Activity results are passed on to every fragment that the fragment manager holds.
 */
package com.jalrevo.live.view.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/user_auth")
public class UserAuthActicity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private List<BaseFragment> fragmentList;
    private TextView artificialTv, phoneTv;
    private View viewLine1, viewLine2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auth);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    public final void initView() {
        viewPager = findViewById(R.id.viewpager);
        // With two pages, a limit of 2 keeps both pages attached whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        fragmentList = new ArrayList<>();
        // setIndex's 0 and 1 assume this order of the list.
        fragmentList.add(PhoneAuthFragment.newInstance());
        fragmentList.add(ArtificialAuthFragment.newInstance());
        viewPager.setAdapter(new RoomOnlieBaseAdapter(getSupportFragmentManager(), fragmentList));
        findViewById(R.id.phone_layout).setOnClickListener(this);
        findViewById(R.id.artificial_layout).setOnClickListener(this);
        artificialTv = findViewById(R.id.artificial_tv);
        phoneTv = findViewById(R.id.phone_tv);
        viewLine1 = findViewById(R.id.view_line_1);
        viewLine2 = findViewById(R.id.view_line_2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pages are the fragments the manager holds: after the screen is re-created these are
        // the restored ones, not the new, never-attached ones in fragmentList.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_layout:
                setIndex(0);
                break;
            case R.id.artificial_layout:
                setIndex(1);
                break;
        }
    }

    /**
     * Tab colours change only through this method, and no page listener is set here. An index
     * other than 0 or 1 leaves the colours as they are but still reaches setCurrentItem, which
     * ViewPager clamps to its page range.
     */
    public void setIndex(int index) {
        switch (index) {
            case 0:
                phoneTv.setTextColor(Color.parseColor("#3AAEFE"));
                artificialTv.setTextColor(Color.parseColor("#333333"));
                viewLine1.setBackgroundColor(Color.parseColor("#cccccc"));
                viewLine2.setBackgroundColor(Color.parseColor("#F3F3F3"));
                break;
            case 1:
                phoneTv.setTextColor(Color.parseColor("#333333"));
                artificialTv.setTextColor(Color.parseColor("#FFA053"));
                viewLine1.setBackgroundColor(Color.parseColor("#F3F3F3"));
                viewLine2.setBackgroundColor(Color.parseColor("#cccccc"));
                break;
        }
        viewPager.setCurrentItem(index, false);
    }

    @Override
    public ActivityType getType() {
        // No ActivityType is reported for this screen.
        return null;
    }
}
