/*
 * Shows the owner ranking for a room. The top three entries go in a header with avatars, nicknames
 * and exploration values, entries from the fourth onward go in a pull-to-refresh list, and a
 * separate row is filled by onOwnerData. initData creates StarRecordOwnerModel with this fragment
 * as its callback and reads the room id. getData and each pull-down then ask the model for data,
 * which answers through onData, onOwnerData and onRequestCompleted. onData stores the list it
 * receives in a field that the header avatar click handlers read when tapped.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.dialog.star.data.StarRecordOwnerData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomStarRecordOwnerFragment extends BaseFragment implements OnRefreshListener, StarRecordOwnerModel.Callback {

    private SmartRefreshLayout refreshLayout;
    private RecordOwnerAdapter adapter;
    private View headView;
    private TextView numberTv;
    private UserHead userHead;
    private TextView nickTv;
    private TextView txtTv;

    private UserHead firstHead;
    private TextView fitstNickTv;
    private TextView exploreTv;
    private UserHead secondHead;
    private TextView secondNickTv;
    private TextView secondExploreTv;
    private UserHead thirdHead;
    private TextView thirdNickTv;
    private TextView thirdExploreTv;
    private View firstStatusLayout;
    private View secondStatusLayout;
    private View thirdStatusLayout;

    private StarRecordOwnerModel model;
    private long roomId;
    /**
     * Holds the last list passed to onData, which may be null. The avatar handlers index into it
     * at positions 0 to 2, each behind a size check.
     */
    private List<StarRecordOwnerData> list;

    public static RoomStarRecordOwnerFragment newInstance(long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        RoomStarRecordOwnerFragment fragment = new RoomStarRecordOwnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_stat_record_owner;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);

        TextView describeTv = rootView.findViewById(R.id.describe_tv);
        describeTv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        describeTv.setFocusable(true);
        describeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        describeTv.setSingleLine();
        describeTv.setFocusableInTouchMode(true);
        describeTv.setHorizontallyScrolling(true);
        describeTv.setSelected(true);

        refreshLayout = rootView.findViewById(com.xinghai.live.R.id.refreshview);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = rootView.findViewById(com.xinghai.live.R.id.recycler);
        adapter = new RecordOwnerAdapter();
        recyclerView.setAdapter(adapter);

        headView = rootView.findViewById(R.id.record_top_layout);
        initTopView(headView);
        numberTv = rootView.findViewById(com.xinghai.live.R.id.number_tv);
        userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
        nickTv = rootView.findViewById(com.xinghai.live.R.id.nick_tv);
        txtTv = rootView.findViewById(com.jalrevo.chat.R.id.txt_tv);
    }

    /**
     * Binds the header views inside the given container. The click handlers read the list field
     * only when tapped, so they always act on the latest onData result.
     */
    public final void initTopView(View rootView) {
        firstHead = rootView.findViewById(R.id.first_head);
        fitstNickTv = rootView.findViewById(R.id.fitst_nick_tv);
        exploreTv = rootView.findViewById(R.id.explore_tv);
        secondHead = rootView.findViewById(R.id.second_head);
        secondNickTv = rootView.findViewById(R.id.second_nick_tv);
        secondExploreTv = rootView.findViewById(R.id.second_explore_tv);
        thirdHead = rootView.findViewById(R.id.third_head);
        thirdNickTv = rootView.findViewById(R.id.third_nick_tv);
        thirdExploreTv = rootView.findViewById(R.id.third_explore_tv);

        firstStatusLayout = rootView.findViewById(R.id.first_status_layout);
        secondStatusLayout = rootView.findViewById(R.id.second_status_layout);
        thirdStatusLayout = rootView.findViewById(R.id.third_status_layout);

        firstHead.setOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps a tap from indexing past a short list. A live status of 1
                // with a positive chatroomId enters that room. Anything else, such as status 1
                // with chatroomId 0, opens the user_info screen for that userId.
                if (list != null && list.size() > 0) {
                    if (list.get(0).onliveStatus == 1 &&
                            list.get(0).chatroomId > 0) {
                        EnterRoomUtil.getInstance().enterRoom(list.get(0).chatroomId);
                    }else{
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", list.get(0).user.userId);
                        RouterUtil.route(ActivityType.user_info, map);
                    }
                }
            }
        });
        secondHead.setOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same rule as the first avatar, applied to entry 1, and needs at
                // least two entries.
                if (list != null && list.size() > 1) {
                    if (list.get(1).onliveStatus == 1 &&
                            list.get(1).chatroomId > 0) {
                        EnterRoomUtil.getInstance().enterRoom(list.get(1).chatroomId);
                    }else{
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", list.get(1).user.userId);
                        RouterUtil.route(ActivityType.user_info, map);
                    }
                }
            }
        });
        thirdHead.setOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same rule applied to entry 2, and needs at least three entries.
                if (list != null && list.size() > 2) {
                    if (list.get(2).onliveStatus == 1 &&
                            list.get(2).chatroomId > 0) {
                        EnterRoomUtil.getInstance().enterRoom(list.get(2).chatroomId);
                    }else{
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", list.get(2).user.userId);
                        RouterUtil.route(ActivityType.user_info, map);
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        super.getData();
        // The model is created in initData, so initData must have run before this call or the call
        // throws.
        model.getData(roomId);
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        model = new StarRecordOwnerModel(this);
        // Reads the room id that newInstance stored. getData and onRefresh both send this id to
        // the model.
        roomId = argments.getLong("roomId");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The parameter shadows the field. onRequestCompleted stops the field's layout, which is
        // this same view.
        model.getData(roomId);
    }

    @Override
    public void onData(List<StarRecordOwnerData> list) {
        this.list = list;
        if (list == null || list.size() == 0) {
            // With no data the header is hidden and the empty view is installed. Rows already in
            // the adapter are cleared.
            headView.setVisibility(View.GONE);
            adapter.setNewData(new ArrayList<StarRecordOwnerData>());
            adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty_record, null));
            return;
        }
        headView.setVisibility(View.VISIBLE);
        // The second and third avatars and all three live badges are reset before filling, so a
        // shorter list than the previous one leaves no stale avatar or badge. INVISIBLE keeps the
        // badges' space in the layout. The first avatar is never hidden.
        secondHead.setVisibility(View.GONE);
        thirdHead.setVisibility(View.GONE);
        firstStatusLayout.setVisibility(View.INVISIBLE);
        secondStatusLayout.setVisibility(View.INVISIBLE);
        thirdStatusLayout.setVisibility(View.INVISIBLE);
        int size = list.size();
        // One or two entries fit entirely in the header. In that case the adapter is emptied
        // so no previous rows remain.
        if (size < 3) {
            adapter.setNewData(new ArrayList<StarRecordOwnerData>());
        }
        // With one entry, only the first avatar is filled. The second and third name and value
        // texts are blanked, and the list below stays empty.
        if (size == 1) {
            firstHead.setUserHead(list.get(0).user);
            fitstNickTv.setText(list.get(0).user.getNickname());
            // joinNum is shown with the suffix 探索值 appended; for example, 120 is shown as
            // "120探索值".
            exploreTv.setText(list.get(0).joinNum + "探索值");
            secondNickTv.setText("");
            secondExploreTv.setText("");
            if(list.get(0).onliveStatus == 1){
                firstStatusLayout.setVisibility(View.VISIBLE);
            }
            thirdNickTv.setText("");
            thirdExploreTv.setText("");
            return;
        }
        // With two entries, the first two avatars are filled and shown with their live badges. The
        // third slot's texts are blanked and its avatar stays hidden.
        if (size == 2) {
            thirdNickTv.setText("");
            thirdExploreTv.setText("");
            secondHead.setVisibility(View.VISIBLE);
            firstHead.setUserHead(list.get(0).user);
            fitstNickTv.setText(list.get(0).user.getNickname());
            exploreTv.setText(list.get(0).joinNum + "探索值");
            if(list.get(0).onliveStatus == 1){
                firstStatusLayout.setVisibility(View.VISIBLE);
            }
            if(list.get(1).onliveStatus == 1){
                secondStatusLayout.setVisibility(View.VISIBLE);
            }
            secondHead.setUserHead(list.get(1).user);
            secondNickTv.setText(list.get(1).user.getNickname());
            secondExploreTv.setText(list.get(1).joinNum + "探索值");
            thirdNickTv.setText("");
            thirdExploreTv.setText("");
            return;
        }
        // With three or more entries, all three avatars show entries 0 to 2, and a badge appears
        // for each one whose live status is 1.
        secondHead.setVisibility(View.VISIBLE);
        thirdHead.setVisibility(View.VISIBLE);
        firstHead.setUserHead(list.get(0).user);
        fitstNickTv.setText(list.get(0).user.nickname);
        exploreTv.setText(list.get(0).joinNum + "探索值");
        secondHead.setUserHead(list.get(1).user);
        secondNickTv.setText(list.get(1).user.nickname);
        secondExploreTv.setText(list.get(1).joinNum + "探索值");
        thirdHead.setUserHead(list.get(2).user);
        thirdNickTv.setText(list.get(2).user.nickname);
        thirdExploreTv.setText(list.get(2).joinNum + "探索值");

        if(list.get(0).onliveStatus == 1){
            firstStatusLayout.setVisibility(View.VISIBLE);
        }
        if(list.get(1).onliveStatus == 1){
            secondStatusLayout.setVisibility(View.VISIBLE);
        }
        if(list.get(2).onliveStatus == 1){
            thirdStatusLayout.setVisibility(View.VISIBLE);
        }
        // Copies the list and removes the head element three times, so entries from index 3 onward
        // become list rows. For example, five entries leave two rows (entries 3 and 4), and
        // exactly three leave an empty list. Working on a copy keeps the list field whole for the
        // avatar handlers.
        List<StarRecordOwnerData> temp = new ArrayList<>();
        temp.addAll(list);
        temp.remove(0);
        temp.remove(0);
        temp.remove(0);
        adapter.setNewData(temp);
    }

    @Override
    public void onRequestCompleted() {
        // Stops the pull-down spinner once the model reports that the request has ended.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onOwnerData(StarRecordOwnerData data) {
        // A null result returns early and leaves the row's earlier values on screen.
        if (data == null) {
            return;
        }
        // A sort of 0 shows 未上榜 instead of a rank. Any other value is shown as its number; for
        // example, 7 is shown as "7".
        numberTv.setText(data.sort == 0 ? "未上榜" : data.sort + "");
        userHead.setUserHead(data.user);
        nickTv.setText(data.user.nickname);
        txtTv.setText(data.joinNum + "探索值");
    }
}
