/*
 * Shows queued red-envelope notices one at a time in arrival order: each notice slides in from the
 * right, stays for 10 seconds while its text row auto-scrolls if it is too wide, then slides out
 * to the left before the next one starts. The view's tag holds the notice on screen and serves as
 * the busy flag for next(). The receive button reads the same tag to decide which room to enter.
 * MyHandler runs the timed steps on the main looper with message codes 1 to 4.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.room.EnterRoomUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoomReceiveRedEnvelopeView extends FrameLayout {
    /**
     * Main-looper handler for the timed steps; it keeps only a weak reference to this view.
     */
    private MyHandler myHandler;
    /**
     * Notices waiting for display, first in first out; the notice on screen lives in the tag, not
     * here.
     */
    private List<RoomRedEnvelopeMsgData> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private AvatarView mAvatarView;
    private RoomBigTopGiftAdapter adapter;
    /**
     * The current room, compared against a notice's room when the receive button is pressed.
     */
    private long roomId;
    /**
     * Whether the user is the room's owner; when true, the receive button refuses to leave the
     * room.
     */
    private boolean isOwner;


    public RoomReceiveRedEnvelopeView(Context context) {
        super(context);
        myHandler = new MyHandler(this);
        init();
    }

    public RoomReceiveRedEnvelopeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myHandler = new MyHandler(this);
        init();
    }

    public RoomReceiveRedEnvelopeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myHandler = new MyHandler(this);
        init();
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void isOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }


    /**
     * Called by every constructor after myHandler is set; the view starts invisible until start()
     * shows it.
     */
    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_receive_red_envelope, this);
        recyclerView = findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter = new RoomBigTopGiftAdapter());

        mAvatarView = findViewById(R.id.avatar_view);
        // Does nothing while no notice is on screen. An owner gets an error toast and stays, and
        // so does a user already in the notice's room. Otherwise the user enters the notice's
        // room: a notice for room 42 pressed from room 7 enters room 42.
        findViewById(R.id.iv_receive_red_envelope).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomRedEnvelopeMsgData data = (RoomRedEnvelopeMsgData) getTag();
                if (data == null) {
                    return;
                }
                if (isOwner) {
                    CustomedToast.error("当前正在开播,无法围观");
                    return;
                }
                if (data.data.roomId == roomId) {
                    CustomedToast.error("当前正在此房间");
                    return;
                }
                EnterRoomUtil.getInstance().enterRoom(data.data.roomId);
            }
        });
    }

    /**
     * Appends with no priority, then tries next() at once; the notice waits if another one is
     * still showing.
     */
    public synchronized void addData(RoomRedEnvelopeMsgData data) {
        dataList.add(data);
        next();
    }

    /**
     * Shows the head of the queue only if the list is non-empty and the tag is null. Setting the
     * tag first makes later calls return early until message 3 or destroy() clears it;
     * remove(Object) then drops that same head.
     */
    public synchronized void next() {
        if (dataList.size() == 0 || getTag() != null)
            return;
        RoomRedEnvelopeMsgData data = dataList.get(0);
        setTag(data);
        initData(data);
        start();
        dataList.remove(data);
    }

    /**
     * Sets the sender's avatar and resets the row's scroll, moving back left by up to 1000 px. It
     * then builds one line from four white pieces: sender nickname, a fixed word, accepter
     * nickname and a fixed phrase. TextUtil.buildMultiText2 joins them into one
     * SpannableStringBuilder, which the adapter receives as a one-element list.
     */
    public void initData(RoomRedEnvelopeMsgData data) {
        mAvatarView.setAvatar(data.data.sender.avatar);
        if (recyclerView.canScrollHorizontally(-1)) {
            recyclerView.scrollBy(-1000, 0);
        }
        List<TextData> mTextDatas = new ArrayList<>();
        TextData nameText = new TextData(data.data.sender.nickname, Color.parseColor("#FFFFFF"));
        TextData zaiText = new TextData("在", Color.parseColor("#FFFFFF"));
        TextData giftNumText = new TextData(data.data.accepter.nickname, Color.parseColor("#FFFFFF"));
        TextData textData2 = new TextData("的直播间发了一个大红包", Color.parseColor("#FFFFFF"));
        mTextDatas.add(nameText);
        mTextDatas.add(zaiText);
        mTextDatas.add(giftNumText);
        mTextDatas.add(textData2);
        List<SpannableStringBuilder> list = new ArrayList<>();
        list.add(TextUtil.buildMultiText2(mTextDatas));
        adapter.setNewData(list);
    }

    /**
     * Slides in from one parent width to the right while fading in, over 500 ms with deceleration;
     * message 1 follows after the same 500 ms.
     */
    public void start() {
        AnimationSet animationSet = new AnimationSet(true);

        float xDown = 1.0f;
        float xUp = 0.0f;

        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, xDown, Animation.RELATIVE_TO_PARENT, xUp, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animationSet.addAnimation(translateAnimation);

        Animation alphaAnimation = new AlphaAnimation(0, 1.0f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new DecelerateInterpolator());
        setVisibility(VISIBLE);
        setAnimation(animationSet);
        myHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * A wide text row starts scrolling 500 ms later through message 4, and message 2 dismisses the
     * notice 10 s after this call. At 4 px every 30 ms, about 1,260 px can scroll past in the 9.5
     * s before dismissal.
     */
    public void move() {
        if (recyclerView.canScrollHorizontally(1)) {
            myHandler.sendEmptyMessageDelayed(4, 500);
        }
        myHandler.sendEmptyMessageDelayed(2, 10000);
    }

    /**
     * Slides one parent width to the left while fading out over 500 ms, then hides the view;
     * message 3 at 500 ms starts the next notice only after this one has gone.
     */
    public void end() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new AccelerateInterpolator());
        startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RoomReceiveRedEnvelopeView.this.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        myHandler.sendEmptyMessageDelayed(3, 500);
    }

    /**
     * Drops pending messages, hides the view, empties the queue and clears the tag, so the receive
     * button does nothing until a new notice appears.
     */
    public void destroy() {
        myHandler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
        dataList.clear();
        clearAnimation();
        setTag(null);
    }

    /**
     * Main-looper handler, so each step runs on the UI thread. The weak reference lets the view be
     * collected, after which pending messages do nothing.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<RoomReceiveRedEnvelopeView> mReference;

        public MyHandler(RoomReceiveRedEnvelopeView roomBigTopGiftView) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<RoomReceiveRedEnvelopeView>(roomBigTopGiftView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final RoomReceiveRedEnvelopeView roomBigTopGiftView = mReference.get();
            if (roomBigTopGiftView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    roomBigTopGiftView.move();
                    break;
                case 2:
                    roomBigTopGiftView.end();
                    break;
                // Reset after slide-out: all pending messages, including scroll ticks, are cleared
                // before the tag is freed and the next notice is shown.
                case 3:
                    roomBigTopGiftView.myHandler.removeCallbacksAndMessages(null);
                    roomBigTopGiftView.setTag(null);
                    roomBigTopGiftView.next();
                    break;
                // Only one scroll chain runs, because older ticks are removed first; each tick
                // moves 4 px and repeats every 30 ms until the right end is reached.
                case 4:
                    roomBigTopGiftView.myHandler.removeMessages(4);
                    if (roomBigTopGiftView.recyclerView.canScrollHorizontally(1)) {
                        roomBigTopGiftView.recyclerView.scrollBy(4, 0);
                        roomBigTopGiftView.myHandler.sendEmptyMessageDelayed(4, 30);
                    }
                    break;
            }
        }
    }

}
