/*
 * Shows the live room's chat side: a message list, a like animation, a winners' marquee list, a
 * prize pool badge and a crystal ball entry, all bound to views found under rootView. The
 * presenter pushes room data, messages, gift results, pool figures and countdown text in through
 * the MsgView methods. Clicks and user taps in the message list go back out to the presenter. The
 * marquee list's last scroll state, kept in newState by onScrollListener, decides whether a new
 * winner line auto-scrolls into view. switchRoom empties both lists, and destroy unhooks the
 * adapter and the scroll listener.
 */
package com.jalrevo.live.view.room.view;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLikeView;
import com.jalrevo.live.custom.RecyclerViewSpacesItemDecoration;
import com.jalrevo.live.view.chat.RecyclerViewAnimUtil;
import com.jalrevo.live.view.room.SimpleRoomCallback;
import com.jalrevo.live.view.room.adapter.LuckDrawAdapter;
import com.jalrevo.live.view.room.adapter.RoomMsgAdapter;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.dialog.webview.WebViewDialog;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.jalrevo.live.view.room.util.NumberToImageUtils;
import com.socks.library.KLog;

import java.util.HashMap;

/**
 * 直播间 聊天
 */
public class LiveRoomMsgView implements LiveRoomActivityContract.MsgView,View.OnClickListener{
    private final LiveRoomActivityContract.MsgViewPresenter presenter;
    /**
     * Set from each room's detail data in onRoomData and null until then; the crystal ball click
     * passes it to the web dialog.
     */
    public String crystalBallUrl;
    private final RecyclerView roomMsgRecycler;
    private final RoomMsgAdapter roomMsgAdapter;
    private final FlowLikeView flowLikeView;//点赞loveview
    private final RecyclerView luckDrawRecycler;//跑马灯
    private final LuckDrawAdapter adapter;
    private final View rootView;
    private final View endRoomLayout;
    private TextView prizePoolMoneyTv;
    private TextView prizePoolTimeTv;
    private final ConstraintLayout prizePoolLayout;
    private final ImageView prizePoolIv;
    private final ConstraintLayout sjPoolLayout;//水晶球

    /**
     * The size is stored in the adapter, and notifyDataSetChanged rebinds every visible row so
     * existing messages pick it up, not only new ones.
     */
    @Override
    public void setTextSize(int textSize) {
        if(roomMsgAdapter!=null){
            roomMsgAdapter.setTextSize(textSize);
            roomMsgAdapter.notifyDataSetChanged();
        }
    }

    public LiveRoomMsgView(LiveRoomActivityContract.MsgViewPresenter presenter, View rootView,long roomId) {
        this.presenter=presenter;
        this.rootView=rootView;
        roomMsgRecycler = rootView.findViewById(R.id.room_msg_recycler);
        RecyclerViewAnimUtil.closeDefaultAnimator(roomMsgRecycler);
        endRoomLayout = rootView.findViewById(R.id.end_room_layout);
        roomMsgRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        roomMsgRecycler.requestDisallowInterceptTouchEvent(true);
        roomMsgRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // callback is a field initializer, and Java runs those before the constructor body, so it
        // is already non-null here even though it is declared further down.
        roomMsgAdapter = new RoomMsgAdapter(roomMsgRecycler, callback);
        roomMsgRecycler.setAdapter(roomMsgAdapter);

        // The decoration reads spacing values by key; only "bottom_decoration" is set here, to 8.
        HashMap<String, Integer> listMap = new HashMap<>();
        listMap.put("bottom_decoration", 8);
        roomMsgRecycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(listMap));

        flowLikeView = rootView.findViewById(R.id.flow_like_view);


        luckDrawRecycler = rootView.findViewById(R.id.luck_draw_recycler);
        luckDrawRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        adapter = new LuckDrawAdapter();
        luckDrawRecycler.setAdapter(adapter);
        rootView.findViewById(R.id.open_drawer).setOnClickListener(this);

        final ViewGroup intputLayout = rootView.findViewById(R.id.input_layout);
        // The input layout's window position is only known after the first layout pass, so the
        // chat list height is set from a one-shot global layout listener.
        intputLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the resize runs once; otherwise every later layout pass would
                // run it again, and each setLayoutParams would request yet another layout.
                intputLayout.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                intputLayout.getLocationInWindow(heght);

                // heght[1] is the input layout's top edge in window pixels, and the chat list gets
                // that minus 480dp; a top at 1800px on a 3x density screen gives 1800 - 1440 =
                // 360px.
                int height = heght[1] - UiUtil.dip2Pixel(480);
                ViewGroup.LayoutParams layoutParams = roomMsgRecycler.getLayoutParams();
                layoutParams.height = height;
                roomMsgRecycler.setLayoutParams(layoutParams);
                KLog.e("最终高度----->" + height);
            }
        });


        // Records the marquee list's scroll state so onGiftData can skip auto-scrolling while the
        // list is being dragged or is still settling.
        luckDrawRecycler.addOnScrollListener(onScrollListener);
        prizePoolMoneyTv = rootView.findViewById(R.id.prize_pool_money_tv);
        prizePoolTimeTv = rootView.findViewById(R.id.prize_pool_time_tv);
        prizePoolIv = rootView.findViewById(R.id.prize_pool_iv);
        prizePoolLayout = rootView.findViewById(R.id.prize_pool_layout);
        prizePoolLayout.setOnClickListener(this);
        sjPoolLayout = rootView.findViewById(R.id.sj_poll_layout);
        sjPoolLayout.setOnClickListener(this);
    }

    @Override
    public void destroy() {
        if(roomMsgAdapter!=null){
            roomMsgAdapter.destroy();
        }
        if(luckDrawRecycler!=null){
            luckDrawRecycler.removeOnScrollListener(onScrollListener);
        }

    }

    @Override
    public void onReceiveMessage(RoomMsgData roomMsgData) {
        roomMsgAdapter.mAddData(roomMsgData);
        // For a message flagged as first, a second entry of type 6 carrying the room's
        // chatroomUserData is appended right after it; this is skipped when the room detail or
        // that profile is not loaded yet.
        if (roomMsgData.isFirstMsg&&presenter.getRoomDetail()!=null&&presenter.getRoomDetail().chatroomUserData!=null) {
            RoomMsgData roomMsgData2 = new RoomMsgData();
            roomMsgData2.type = 6;
            roomMsgData2.userProfile= presenter.getRoomDetail().chatroomUserData;
            roomMsgAdapter.mAddData(roomMsgData2);
        }
    }
    @Override
    public void addLikeView() {
        if(flowLikeView!=null){
            flowLikeView.addLikeView();
        }
    }

    @Override
    public void onGiftData(RoomGiftData roomGiftData) {
        if (roomGiftData == null||presenter==null) {
            return;
        }

        // Only gifts with a positive winMultiple sent by the current account add a marquee line;
        // other gifts only reach the scroll step below.
        if (roomGiftData.winMultiple>0) {
            if(AccountUtils.isSelf(roomGiftData.sender.userId)){

                // The marquee is hidden while a PK is running, but the line is still added, so it
                // appears once the list is shown again.
                if(presenter.getRoomDetail()!=null&&presenter.getRoomDetail().roomPKData!=null){
                    luckDrawRecycler.setVisibility(View.INVISIBLE);
                }else {
                    luckDrawRecycler.setVisibility(View.VISIBLE);
                }
                adapter.addData("恭喜" + (AccountUtils.isSelf(roomGiftData.sender.userId) ? "您" : roomGiftData.sender.nickname) + "：" + roomGiftData.winText);
            }

        }

        // newState starts at 0, which is RecyclerView.SCROLL_STATE_IDLE, so before any scroll
        // event the list always jumps to its newest line; with 5 lines it scrolls to position 4.
        // During a drag or fling it is left where it is.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            luckDrawRecycler.scrollToPosition(adapter.getItemCount()-1);
        }

    }

    @Override
    public void switchRoom() {
        // Both lists are cleared in place through getData and fully refreshed, so no message or
        // winner line from the previous room remains.
        if(adapter!=null){
            luckDrawRecycler.setVisibility(View.INVISIBLE);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if(roomMsgAdapter!=null){
            roomMsgAdapter.getData().clear();
            roomMsgAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRoomData(RoomDetailData roomDetailData, boolean isSDKSuccess) {

        // directState 1 hides the end-of-room layout and the marquee; any other value shows the
        // end layout, and shows the marquee only when there is no PK and it already holds at least
        // one line.
        if (roomDetailData.chatroomData.directState == 1) {
            endRoomLayout.setVisibility(View.GONE);
            luckDrawRecycler.setVisibility(View.INVISIBLE);
        } else {
            if(roomDetailData.roomPKData!=null){
                luckDrawRecycler.setVisibility(View.INVISIBLE);
            }else {
                if(adapter.getData().size() >0){
                    luckDrawRecycler.setVisibility(View.VISIBLE);
                }
            }
            endRoomLayout.setVisibility(View.VISIBLE);
        }
        crystalBallUrl = roomDetailData.crystalBallUrl;

    }

    @Override
    public void showSurplusTime(SpannableStringBuilder timeNumber) {
        // A null text hides the countdown with INVISIBLE, so the layout keeps its space; the
        // checks only switch between VISIBLE and INVISIBLE, so a view set to GONE elsewhere stays
        // GONE.
        if(timeNumber!=null){
            if(prizePoolTimeTv.getVisibility()== View.INVISIBLE){
                prizePoolTimeTv.setVisibility(View.VISIBLE);
            }
            prizePoolTimeTv.setText(timeNumber);
        }else {
            if(prizePoolTimeTv.getVisibility()== View.VISIBLE){
                prizePoolTimeTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onCoinUpdate(PrizePoolData prizePoolData) {
        if(prizePoolData!=null){
            // isShown is also false when an ancestor is hidden. While the badge is not shown, an
            // inactive pool keeps it GONE and skips the text update; once it is shown, the active
            // flag is no longer checked and only the amount is refreshed.
            if(!prizePoolLayout.isShown()){
                if(!prizePoolData.isPrizePoolActive){
                    prizePoolLayout.setVisibility(View.GONE);
                    return;
                }else {
                    prizePoolLayout.setVisibility(View.VISIBLE);
                }

            }
            if(!StringUtils.isEmptyStr(prizePoolData.prizePoolCoin)){
                // The digits are turned into image spans with a text suffix appended; an empty or
                // missing amount shows the placeholder text instead.
                SpannableStringBuilder builder=  NumberToImageUtils.stringToDrawable(prizePoolData.prizePoolCoin);
                builder.append(" 星币");
                prizePoolMoneyTv.setText(builder);
            }else {
                prizePoolMoneyTv.setText("(暂未开始)");
            }

        }else {
            prizePoolLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // All three buttons share one debounce key, so a quick second tap on any of them right
        // after another is ignored.
        if (EventUtil.isFastClick("LiveRoomMsgView")) {
            return;
        }
        int id = view.getId();
        if (id == R.id.open_drawer) {
            if(presenter!=null){
                presenter.openDrawer();
            }
        } else if (id == R.id.prize_pool_layout) {
            if(presenter!=null){
                presenter.showPrizePoolDialog(-1);
            }
        } else if (id == R.id.sj_poll_layout) {
            // Opens on whichever activity is on top, with crystalBallUrl as loaded by the last
            // onRoomData.
            ActivitiesManager.getTopActivityInstance().showFrgmtDlg(WebViewDialog.newInstance(0L,crystalBallUrl));
        }
    }
    /**
     * Forwards taps on a user in the message list to the presenter's user dialog, after the base
     * class behaviour runs.
     */
    public SimpleRoomCallback callback = new SimpleRoomCallback() {

        @Override
        public void showUserDialog(long userId) {
            super.showUserDialog(userId);
            if(presenter!=null){
                presenter.showUserDialog(userId);
            }
        }
    };

    private int newState;
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            KLog.e("----------roomMsg-->" + newState);
            LiveRoomMsgView.this.newState = newState;
        }
    };
    /**
     * getLocationInWindow fills this as {x, y}; only y is used.
     */
    private final int[] heght = new int[2];

}
