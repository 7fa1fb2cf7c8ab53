/*
 * A FrameLayout that starts hidden and becomes the PK banner when startPk is called: this host's
 * and the opponent's avatars and nicknames slide in from opposite sides while the PK icon zooms
 * in. One second later the handler hides both user panels and shows the contribution panel, which
 * holds two three-column grids seeded with three empty slots each. onCoinData fills those slots in
 * place with contributors, and tapping any slot opens a contribution dialog built from
 * roomDetailData. startPk sets roomDetailData and destry clears it, cancelling the pending panel
 * swap and all animations and hiding the view.
 */
package com.jalrevo.live.view.room.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.PkContributionData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.dialog.pk.PkContributionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * PK 信号条
 */
public class RoomPkTabView extends FrameLayout implements View.OnClickListener {
    private View pkIv;//PK的图片
    private View meUserLayout;
    private TextView meNickTv;
    private UserHead meUserHead;
    private TextView otherNickTv;
    private UserHead otherUserHead;
    private View otherUserLayout;
    /**
     * Panel holding both contributor grids; startPk hides it for the intro and the handler shows
     * it again.
     */
    private View contributionLayout;
    private PkContributionAdapter meAdapter;
    private PkContributionAdapter otherAdapter;
    /**
     * Set by startPk and cleared by destry; the slot click listeners open the dialog only while it
     * is non-null.
     */
    private RoomDetailData roomDetailData;

    public RoomPkTabView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomPkTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomPkTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating with this as root attaches the layout as children of this FrameLayout, so the
        // findViewById calls below resolve inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_pk_tab, this);
        setVisibility(GONE);
        pkIv = findViewById(R.id.pk_iv);
        contributionLayout = findViewById(R.id.contribution_pk_layout);
        meUserLayout = findViewById(R.id.me_user_layout);
        otherUserLayout = findViewById(R.id.other_user_layout);
        meNickTv = findViewById(R.id.me_nick_tv);
        otherNickTv = findViewById(R.id.other_nick_tv);
        meUserHead = findViewById(R.id.meUserHead);
        otherUserHead = findViewById(R.id.otherUserHead);
        RecyclerView meRecyclerView = findViewById(R.id.me_recycler);
        // Three columns match the three seeded slots below, so each grid shows them as a single
        // row.
        meRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        meAdapter = new PkContributionAdapter();
        meRecyclerView.setAdapter(meAdapter);
        meAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                if (activity != null && roomDetailData != null) {
                    // Passes 0 where the other grid's listener passes 1, together with the PK
                    // channel id, this room's user id and the opponent's user id.
                    activity.showFrgmtDlg(PkContributionFragment.newInstance(0, roomDetailData.roomPKData.channelId,
                            roomDetailData.chatroomUserData.userId,
                            roomDetailData.roomPKData.pkUser.userId));
                }
            }
        });
        RecyclerView otherRecyclerView = findViewById(R.id.other_recycler);
        otherRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        otherAdapter = new PkContributionAdapter();
        otherRecyclerView.setAdapter(otherAdapter);
        otherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                if (activity != null && roomDetailData != null) {
                    activity.showFrgmtDlg(PkContributionFragment.newInstance(1, roomDetailData.roomPKData.channelId,
                            roomDetailData.chatroomUserData.userId,
                            roomDetailData.roomPKData.pkUser.userId));
                }
            }
        });
        // Own slots are numbered 2, 1, 0 from position 0 to 2, while the other list runs 0, 1, 2,
        // so the two rows mirror each other; onCoinData puts the contributor at index n of each
        // list into the slot numbered n.
        List<PkContributionData> meList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PkContributionData pkContributionData = new PkContributionData();
            pkContributionData.number = 2 - i;
            pkContributionData.isMeRoom = true;
            meList.add(pkContributionData);
        }
        List<PkContributionData> otherList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PkContributionData pkContributionData = new PkContributionData();
            pkContributionData.number = i;
            otherList.add(pkContributionData);
            pkContributionData.isMeRoom = false;
        }
        // Slots start with no user; onCoinData later edits these same item objects through
        // getData() and only asks the adapters to refresh.
        meAdapter.setNewData(meList);
        otherAdapter.setNewData(otherList);
    }

    public void startPk(RoomDetailData roomDetailData) {
        this.roomDetailData = roomDetailData;
        setVisibility(VISIBLE);
        // Only the user panels are shown during the intro; the handler message swaps the
        // contribution panel back in.
        contributionLayout.setVisibility(GONE);
        initUserData(roomDetailData);
        startLeftUserAn();
        startRightUserAn();
        startPkIconAn();
        // Dropping a pending message first means a repeated startPk restarts the one-second delay
        // instead of leaving an earlier swap queued.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1,1000);
    }
    /**
     * Bound to the main looper so the visibility changes run on the UI thread; it ignores msg.what
     * and performs the same swap for any message it gets.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            meUserLayout.setVisibility(GONE);
            otherUserLayout.setVisibility(GONE);
            contributionLayout.setVisibility(VISIBLE);
        }
    };

    public void startLeftUserAn() {
        meUserLayout.clearAnimation();
        meUserLayout.setVisibility(VISIBLE);
        // With false, each child keeps its own interpolator; setDuration on the set still gives
        // both children 500 ms.
        AnimationSet animationSet = new AnimationSet(false);
        // RELATIVE_TO_PARENT with -1.0f starts the panel one full parent width to the left and
        // ends at its laid-out place, with no vertical movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                -1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.setDuration(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // setAnimation without a start time begins the set the next time the view is drawn;
        // clearAnimation above drops any run left from an earlier PK.
        meUserLayout.setAnimation(animationSet);
    }

    public void startRightUserAn() {
        otherUserLayout.clearAnimation();
        otherUserLayout.setVisibility(VISIBLE);
        AnimationSet animationSet = new AnimationSet(false);
        // Mirror of the left panel: starts one parent width to the right and slides in to its
        // place.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.setDuration(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        otherUserLayout.setAnimation(animationSet);
    }

    public void startPkIconAn() {
        pkIv.clearAnimation();
        AnimationSet animationSet = new AnimationSet(false);
        // Shrinks from 5x to normal size around the icon's centre (pivots 0.5, 0.5 of itself)
        // while fading in, so the icon appears to drop in.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                5.0f, 1.0f, 5.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.setDuration(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        pkIv.setAnimation(animationSet);
    }

    /**
     * Returns without touching the views when the data, this room's user or the PK opponent is
     * missing, so earlier names and avatars stay on screen.
     */
    public void initUserData(RoomDetailData roomDetailData) {
        if (roomDetailData == null || roomDetailData.chatroomUserData == null || roomDetailData.roomPKData.pkUser == null)
            return;
        meUserHead.setUserHead(roomDetailData.chatroomUserData);
        meNickTv.setText(roomDetailData.chatroomUserData.nickname);
        otherUserHead.setUserHead(roomDetailData.roomPKData.pkUser);
        otherNickTv.setText(roomDetailData.roomPKData.pkUser.nickname);
    }

    /**
     * removeCallbacksAndMessages(null) cancels every pending message, so a panel swap scheduled by
     * startPk cannot fire after teardown; clearing roomDetailData also disables the slot dialogs.
     */
    public void destry() {
        handler.removeCallbacksAndMessages(null);
        pkIv.clearAnimation();
        roomDetailData = null;
        meUserLayout.clearAnimation();
        otherUserLayout.clearAnimation();
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity != null)
            return;
        view.getId();
    }

    /**
     * Updates the seeded slot objects in place and then refreshes each adapter; a null pkData
     * leaves both grids unchanged.
     */
    public void onCoinData(RoomCintributionPkData pkData) {
        if (pkData == null)
            return;
        List<UserProfile> ownList = pkData.ownList;
        List<PkContributionData> contributionData = meAdapter.getData();
        // Own contributors fill the slots in reverse: slot i gets ownList[2 - i], matching its
        // seeded number. For example ownList [A, B] gives slot 0 null, slot 1 B, slot 2 A, and any
        // entries past the third are ignored.
        if (ownList != null && ownList.size() != 0) {
            for (int i = 0; i < contributionData.size(); i++) {
                switch (i) {
                    case 0:
                        if (ownList.size() > 2) {
                            contributionData.get(0).user = ownList.get(2);
                        } else {
                            contributionData.get(0).user = null;
                        }
                        break;
                    case 1:
                        if (ownList.size() > 1) {
                            contributionData.get(1).user = ownList.get(1);
                        } else {
                            contributionData.get(1).user = null;
                        }
                        break;
                    case 2:
                        // No size check is needed here because the list was already checked to be
                        // non-empty.
                        contributionData.get(2).user = ownList.get(0);
                        break;
                }
            }
        } else {
            // A null or empty list clears every slot so stale contributors disappear.
            for (int i = 0; i < contributionData.size(); i++) {
                contributionData.get(i).user = null;
            }
        }
        meAdapter.notifyDataSetChanged();
        List<UserProfile> otherList = pkData.otherList;
        List<PkContributionData> otherContributionData = otherAdapter.getData();
        // The other side maps straight across: slot i gets otherList[i] and slots past its end are
        // cleared, so [C] gives C, null, null.
        if (otherList == null || otherList.size() == 0) {
            for (int i = 0; i < otherContributionData.size(); i++) {
                otherContributionData.get(i).user = null;
            }
        } else {
            for (int i = 0; i < otherContributionData.size(); i++) {
                if (i < otherList.size()) {
                    otherContributionData.get(i).user = otherList.get(i);
                } else {
                    otherContributionData.get(i).user = null;
                }
            }
        }
        otherAdapter.notifyDataSetChanged();
    }
}
