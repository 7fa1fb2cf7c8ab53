/*
 * Manages the room's side drawer, which lists a family's rooms in a two-column grid. The list is
 * fetched through FamilySidebarAction for the given room id at construction, and again each time
 * the drawer opens using the presenter's current room id. When data arrives, the entry for the
 * current room is flagged inRoom so tapping it does nothing. Tapping any other entry with a
 * positive room id enters that room through EnterRoomUtil.
 */
package com.jalrevo.live.view.room.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chatroom.FamilySidebarAction;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.adapter.SideFamilyAdapter;
import com.jalrevo.live.view.room.data.FamliyData;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;

public class LiveRoomActivityView implements LiveRoomActivityContract.ActivityView, View.OnClickListener {
    private final DrawerLayout drawerLayout;
    private final View roomSideView;
    private final SideFamilyAdapter adapter;
    private final RecyclerView familyRecy;
    private final LiveRoomActivityContract.ActivityViewPresente presente;
    private final TextView familyNameTv;
    private boolean isMore = false;
    private FamliyData famliyData;
    /**
     * Room id of the most recent request; initData uses it to mark the current room.
     */
    private long roomId;

    public LiveRoomActivityView(LiveRoomActivityContract.ActivityViewPresente presenter,
                                View view, long rid
    ) {
        presente = presenter;
        drawerLayout = view.findViewById(R.id.drawer_view);
        roomSideView = view.findViewById(R.id.room_side_view);
        // The transparent scrim keeps the room behind the open drawer from being dimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        familyRecy = view.findViewById(R.id.family_recyler);
        familyNameTv = view.findViewById(R.id.family_name_tv);
        familyRecy.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        adapter = new SideFamilyAdapter();
        familyRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotListData data = LiveRoomActivityView.this.adapter.getData().get(position);
                // Skips entries that are the current room or lack a positive room id.
                if (data != null && !data.inRoom && data.roomId > 0) {
                    EnterRoomUtil.getInstance().enterRoom(data.roomId);
                }
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Refetches each time the drawer opens so the list follows the presenter's current
                // room.
                getFamilySidebar();
            }
        });
        getFamilySidebar(rid);
    }

    public void getFamilySidebar(long rid) {
        roomId = rid;
        new FamilySidebarAction().enqune(rid, new ApiCallback() {
            @Override
            public void onSuccess(BaseData msg) {
                super.onSuccess(msg);
                // A null result leaves the grid as it was.
                famliyData = msg.getData(FamliyData.class);
                if (famliyData != null)
                    initData(famliyData);

            }
        });
    }

    /**
     * 刷新家族数据
     */
    @Override
    public void getFamilySidebar() {
        // Skipped when there is no presenter or its room id is 0; otherwise cached data is cleared
        // before a fresh request.
        if (presente != null && presente.getRoomId() != 0) {
            this.famliyData = null;
            this.isMore = false;
            getFamilySidebar(presente.getRoomId());
        }
    }

    /**
     * 打开侧边栏
     */
    @Override
    public void openDrawer() {
        drawerLayout.openDrawer(roomSideView);
    }

    /**
     * 处理数据
     */
    public void initData(FamliyData data) {

        // An empty or missing list hides the grid and leaves the family name as it was. Only the
        // first entry whose roomId matches is flagged inRoom.
        if (data.familyList != null && data.familyList.size() > 0) {
            familyRecy.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.familyList.size(); i++) {
                HotListData hotListData = data.familyList.get(i);
                if (roomId == hotListData.roomId) {
                    hotListData.inRoom = true;
                    break;
                }
            }
            adapter.setNewData(data.familyList);
            familyNameTv.setText(data.familyName);
        } else {
            familyRecy.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

}
