/*
 * Lays out the broadcaster's seat and, during a PK, the PK seats, header and progress widgets of a
 * live room. onRoomData chooses the layout: with no PK data it tears the PK views down and fills
 * only the main seat. With PK data, an owner gets a shrunk main seat plus a second seat inside
 * mainSeatViewPK, while a viewer gets the side-by-side meSeat and otherSeat. The layout helper
 * methods resize mainSeatLayout and the seat children, and they must run in the order onRoomData
 * uses. pkTime, onCoinData and onEndTimeNumber feed live PK figures to the widgets, and switchRoom
 * clears everything.
 */
package com.jalrevo.live.view.room.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;

public class LiveRoomSeatView implements LiveRoomActivityContract.SeatView, View.OnClickListener {
    private final FrameLayout mainSeatView;
    private final FrameLayout seatMeView;
    private final FrameLayout seatOtherView;
    private final View pkSeatLayout;
    private final LiveRoomActivityContract.SeatViewPresenter presenter;
    private final SeatLayoutModel mainSeat;

    private final View rootView;
    private final SeatLayoutModel meSeat, otherSeat;
    private final SeatLayoutModel mainSeatPK;
    private final View pkTimeLayout;
    private final TextView pkTimeTv;
    private final ImageView pkTimeIv;
    private final View otherUserLayout;
    private final ImageView pkRoomBgIv;
    private final UserHead otherUserHead;
    private final TextView otherUserNickTv;
    private final RoomPkTabView pkTabView;
    private final PkProgressView pkProgressView;
    private final RoomEndPkView roomEndPkView;

    private final FrameLayout mainSeatViewPK;

    public LiveRoomSeatView(LiveRoomActivityContract.SeatViewPresenter presenter, View rootView, ViewGroup seatView, long roomId, boolean isStart) {
        this.rootView = rootView;
        this.presenter = presenter;
        mainSeatView = seatView.findViewById(R.id.mian_seat_view);
        mainSeatLayout = seatView.findViewById(R.id.main_seat_layout);
        seatMeView = seatView.findViewById(R.id.seat_view1);
        seatOtherView = seatView.findViewById(R.id.seat_view2);

        pkSeatLayout = seatView.findViewById(R.id.pk_seat_layout);
        mainSeatViewPK = seatView.findViewById(R.id.main_seat_view_pk);
        view_param = seatView.findViewById(R.id.view_param);
        pkRoomBgIv = seatView.findViewById(R.id.pk_room_bg_iv);
        pkProgressView = rootView.findViewById(R.id.pk_progress_view);
        pkTabView = rootView.findViewById(R.id.pk_tab_view);
        roomEndPkView = rootView.findViewById(R.id.room_end_pk_view);
        // Each SeatLayoutModel wraps one container with its own index: 0 for the main seat, 1 and
        // 2 for the two PK seats, and 3 for the seat the owner path fills during a PK.
        mainSeat = new SeatLayoutModel(mainSeatView, 0);
        meSeat = new SeatLayoutModel(seatMeView, 1);
        otherSeat = new SeatLayoutModel(seatOtherView, 2);
        mainSeatPK = new SeatLayoutModel(mainSeatViewPK, 3);
        // Posted so it runs after the first layout: the main seat's measured height is written
        // back as a fixed height, so later content changes inside it no longer resize it.
        mainSeatView.post(new Runnable() {
            @Override
            public void run() {
                int mainSeatHight = mainSeatView.getHeight();
                ViewGroup.LayoutParams layoutParams = mainSeatView.getLayoutParams();
                layoutParams.height = mainSeatHight;
                mainSeatView.setLayoutParams(layoutParams);
            }
        });

        pkTimeLayout = rootView.findViewById(R.id.pk_time_layout);
        pkTimeTv = rootView.findViewById(R.id.pk_time_tv);
        pkTimeIv = rootView.findViewById(R.id.pk_time_iv);

        otherUserLayout = rootView.findViewById(R.id.other_user_layout);
        otherUserLayout.setOnClickListener(this);
        otherUserHead = rootView.findViewById(R.id.other_user_head);
        otherUserNickTv = rootView.findViewById(R.id.other_user_nick_tv);
        // When starting a broadcast, the main seat is filled at once with a placeholder
        // RoomDetailData that carries only the own account's profile, before any room data
        // arrives; isSDKSuccess is false for it.
        if (isStart) {
            LiveModel.getInstance().init();
            RoomDetailData roomDetailData = new RoomDetailData();
            roomDetailData.chatroomUserData = AccountUtils.getUserProfile();
            mainSeat.addView(true, roomDetailData, false);
        }
    }

    /**
     * Clears mainSeatViewPK and shows it, then moves mainSeatLayout 150dp down and makes it 300dp
     * tall at full width. The cast requires mainSeatLayout's parent to be a FrameLayout.
     */
    public final void setStartOwnerPkParentLayoutParams() {
        mainSeatViewPK.removeAllViews();
        mainSeatViewPK.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams lam1 = (FrameLayout.LayoutParams) mainSeatLayout.getLayoutParams();
        lam1.topMargin = UiUtil.dip2Pixel(150);
        lam1.height = UiUtil.dip2Pixel(300);
        lam1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mainSeatLayout.setLayoutParams(lam1);
    }

    /**
     * Undoes the PK parent layout: empties and hides mainSeatViewPK, and gives mainSeatLayout full
     * size with no top margin. The LinearLayout MATCH_PARENT constant is the same -1 that every
     * ViewGroup.LayoutParams uses.
     */
    public final void SetEndOwnerPkLayoutParams() {
        mainSeatViewPK.removeAllViews();
        mainSeatViewPK.setVisibility(View.GONE);
        FrameLayout.LayoutParams lam1 = (FrameLayout.LayoutParams) mainSeatLayout.getLayoutParams();
        lam1.topMargin = UiUtil.dip2Pixel(0);
        lam1.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lam1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mainSeatLayout.setLayoutParams(lam1);

    }

    private final LinearLayout mainSeatLayout;
    private final View view_param;

    /**
     * Sizes the main seat's first child to 300dp high by half the window width, so a 1080px window
     * gives each seat 540px. The same params object is then assigned to the PK seat's first child,
     * so both children share it. Nothing happens if the main seat has no child yet.
     */
    public final void setStartOwnerPkChildLayoutParams() {
        View mainSeatChildView = mainSeatView.getChildAt(0);
        if (mainSeatChildView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainSeatChildView.getLayoutParams();
            layoutParams.height = UiUtil.dip2Pixel(300);
            layoutParams.width = WindowUtil.getWindowWidth(BaseApplication.getInstance()) / 2;
            mainSeatChildView.setLayoutParams(layoutParams);
            View childAt2 = mainSeatViewPK.getChildAt(0);
            if (childAt2 != null) {
                childAt2.setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * Restores only the main seat's first child to full height and full window width; the PK child
     * is dropped by removeAllViews in SetEndOwnerPkLayoutParams.
     */
    public final void SetEndOwnerPkChildLayoutParams() {

        View mainSeatChildView = mainSeatView.getChildAt(0);
        if (mainSeatChildView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainSeatChildView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = WindowUtil.getWindowWidth(BaseApplication.getInstance());
            mainSeatChildView.setLayoutParams(layoutParams);

        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onRoomData(RoomDetailData roomData, boolean isSDKSuccess) {
        // With no PK, this hides the PK background, resets all PK views, refills the main seat and
        // restores its child to full size.
        if (roomData.roomPKData == null) {
            if (pkRoomBgIv.getVisibility() == View.VISIBLE) {
                pkRoomBgIv.setVisibility(View.GONE);
            }
            clearPkView();
            mainSeat.addView(presenter.isOwner(), roomData, isSDKSuccess);
            SetEndOwnerPkChildLayoutParams();

        } else {
            if (pkRoomBgIv.getVisibility() == View.GONE) {
                pkRoomBgIv.setVisibility(View.VISIBLE);
            }
            // isStart gates the one-time PK setup of the opponent header, tab and progress
            // animation; updates with it false refresh only the timer, the end view and the seats.
            if (roomData.isStart) {
                otherUserHead.setUserHead(roomData.roomPKData.pkUser);
                otherUserNickTv.setText(roomData.roomPKData.pkUser.nickname);
                setTextMarquee(otherUserNickTv);
                pkTabView.startPk(roomData);
                pkTimeLayout.setVisibility(View.VISIBLE);
                otherUserLayout.setVisibility(View.VISIBLE);
                pkProgressView.start();
            }
            // Remaining PK time takes priority for the timer icon. With remainingTime 0 and
            // punishTime 30 the punishment icon shows, and with both at 0 the icon is left
            // unchanged.
            if (roomData.roomPKData.remainingTime > 0) {
                pkTimeIv.setImageResource(R.drawable.icon_pk_time);
            } else if (roomData.roomPKData.punishTime > 0) {
                pkTimeIv.setImageResource(R.drawable.icon_pk_pun_time);
            }
            roomEndPkView.setPkData(roomData.roomPKData);
            pkTimeTv.setText(roomData.pkTimeStr);
            // Order matters for the owner: the parent step clears mainSeatViewPK before the new
            // seat is added, and the child step needs that seat to exist as child 0 to give it the
            // shared half-width params.
            if (presenter.isOwner()) {
                setStartOwnerPkParentLayoutParams();
                mainSeatPK.addView(presenter.isOwner(), roomData, isSDKSuccess);
                setStartOwnerPkChildLayoutParams();
            } else {
                // A viewer keeps the main seat layout at full size and shows the two PK seats side
                // by side instead.
                SetEndOwnerPkLayoutParams();
                pkSeatLayout.setVisibility(View.VISIBLE);
                meSeat.addView(presenter.isOwner(), roomData, isSDKSuccess);
                otherSeat.addView(presenter.isOwner(), roomData, isSDKSuccess);
            }

        }
    }

    /**
     * 主播昵称跑马灯
     */
    public static void setTextMarquee(TextView pkNickNameTv) {
        // A marquee only scrolls on a single-line view that is selected; a repeat limit of -1
        // makes it scroll without end.
        if (pkNickNameTv != null) {
            pkNickNameTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            pkNickNameTv.setSingleLine(true);
            pkNickNameTv.setSelected(true);
            pkNickNameTv.setFocusable(true);
            pkNickNameTv.setMarqueeRepeatLimit(-1);
            pkNickNameTv.setFocusableInTouchMode(true);
        }

    }


    @Override
    public void pkTime(String pkTimeStr) {
        pkTimeTv.setText(pkTimeStr);
    }

    @Override
    public void switchRoom() {
        // Leaves the layout as for a room without PK, with the main seat empty until the next
        // room's data arrives.
        mainSeat.removeAllViews();
        clearPkView();

    }

    @Override
    public void onCoinData(RoomCintributionPkData data) {
        pkTabView.onCoinData(data);
        pkProgressView.onCoinData(data);
    }

    @Override
    public void onEndTimeNumber(int timeNumber) {
        roomEndPkView.setEndTimeNumber(timeNumber);
    }

    /**
     * Restores the non-PK parent layout, empties all three PK seats, resets the tab, end and
     * progress widgets, and hides the PK seat row, timer and opponent header. Runs on every room
     * update without PK data.
     */
    public void clearPkView() {

        SetEndOwnerPkLayoutParams();
        meSeat.removeAllViews();
        otherSeat.removeAllViews();
        mainSeatPK.removeAllViews();
        pkTabView.destry();
        pkSeatLayout.setVisibility(View.GONE);
        roomEndPkView.destry();
        pkProgressView.destry();
        if (pkTimeLayout.getVisibility() == View.VISIBLE) {
            pkTimeLayout.setVisibility(View.GONE);
        }
        if (otherUserLayout.getVisibility() == View.VISIBLE) {
            otherUserLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (EventUtil.isFastClick("LiveRoomSeatView")) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // For the owner, tapping the opponent header only shows an error toast; for anyone else it
        // enters the opponent's room by pkRoomId, and it does nothing when there is no PK data.
        if (view.getId() == R.id.other_user_layout) {
            if (presenter.isOwner()) {
                CustomedToast.error("当前正在开播");
                return;
            }
            RoomPKData pkData = presenter.getRoomPkData();
            if (pkData != null) {
                EnterRoomUtil.getInstance().enterRoom(pkData.pkRoomId, false);
            }
        }
    }
}
