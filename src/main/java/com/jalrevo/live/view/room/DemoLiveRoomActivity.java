/*
 * Builds a demo live-room screen: a vertical ViewPager2 whose pages come from
 * LiveRoomViewPagerAdapter, plus a chat keyboard view. init inflates two layouts:
 * activity_live_room becomes the content view, and view_live_room is kept detached and handed to
 * the adapter. It then sets up the status bar and window flags, and connects the input bar to the
 * keyboard so that tapping one opens the other.
 */
package com.jalrevo.live.view.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.chat.view.KeyBoardType;
import com.jalrevo.chat.view.KeyBoardView;
import com.jalrevo.chat.view.OnKeyBoardCallbackListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.LiveRoomViewPagerAdapter;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.List;

@Route(path = "/activity/demo_live_room")
public class DemoLiveRoomActivity extends BaseActivity{

    @Override
    public ActivityType getType() {
        return ActivityType.demo_live_room;
    }

    public static final String TAG = "TEST----->" + BaseActivity.class.getSimpleName();
    private View layoutView;
    private final boolean isConnected = false;
    private final int oldPosition = 0;
    private KeyBoardView keyBoardView;
    private LiveRoomViewPagerAdapter adapter;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();

    }


    public void init() {
        // rootView is not attached to the window, so views inside it must be found on rootView
        // rather than through the activity's findViewById.
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_live_room, null);
        rootView = LayoutInflater.from(this).inflate(R.layout.view_live_room, null);


        setContentView(layoutView);
        // top_bar serves as the status bar spacer, and keyboardEnable lets the layout adjust when
        // the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarView(findViewById(com.xinghai.live.R.id.top_bar))
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .init();
        // 保持屏幕常亮，并可在锁屏上显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // The input bar hides itself and opens the keyboard view. keyBoardView is assigned below,
        // before any tap can run this listener.
        rootView.findViewById(R.id.input_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                keyBoardView.show(true);
            }
        });


        // Looked up in layoutView, the content view, unlike the input bar, which lives in the
        // detached rootView.
        keyBoardView = (KeyBoardView) layoutView.findViewById(R.id.keyboardview);
        // Bound with KeyBoardType.ROOM and a null second argument; the callback's isInRoom returns
        // false.
        keyBoardView.bindView(KeyBoardType.ROOM, null, new OnKeyBoardCallbackListener() {
            @Override
            public boolean isInRoom() {
                return false;
            }

            @Override
            public void keyBoardShow(boolean show) {

            }

            @Override
            public void sendText(String text, int inputType) {

            }

            @Override
            public void mediaChoose(List<ImageData> list) {

            }

            @Override
            public void onStickerSelected(String category, String sticker, String url) {

            }

            @Override
            public void onRecorderSuccess(File file, long length, RecordType recordType) {

            }

            @Override
            public void sendRedPacket() {

            }

            @Override
            public SessionTypeEnum getSessionType() {
                return null;
            }

            @Override
            public void scroll2Bottom() {

            }

            @Override
            public void showGift() {

            }

            @Override
            public void phoneCall() {

            }
        });

        // Pages scroll vertically, and the adapter receives the detached rootView with the
        // input-bar listener already set.
        ViewPager2 viewPager2 = (ViewPager2) layoutView.findViewById(R.id.viewpager2);
        // 设置显示方式为垂直显示
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // 设置适配器
         adapter = new LiveRoomViewPagerAdapter(rootView,null);
         viewPager2.setAdapter(adapter);


        // Runs last, once the pager and keyboard are set up.
        initData();




    }




    public final void initData() {
    }
}
