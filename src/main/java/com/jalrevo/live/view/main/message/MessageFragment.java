package com.jalrevo.live.view.main.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.RecyclerViewAnimUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * Messages tab (fragment_message): entries for the server message types (system, interaction,
 * activity) with their unread badges, and below them the private conversations from MessageModel.
 * Also the whole screen of MessageActivity, which alone shows the back button.
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Positions of the entries in message/typeList: system first, then interaction, then activity.
     */
    private static final int TYPE_SYSTEM = 0;
    private static final int TYPE_INTERACTION = 1;
    private static final int TYPE_ACTIVITY = 2;

    private SmartRefreshLayout refreshLayout;
    private MessageAdapter adapter;
    private MessageModel messageModel;
    private TextView sysUnreadTv;
    private TextView interactionUnreadTv;
    private TextView activityUnreadTv;

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initWidgets(@NonNull View rootView) {
        super.initWidgets(rootView);
        EventBus.getDefault().register(this);

        View topView = rootView.findViewById(R.id.top_view);
        ImmersionBar.with(this)
                .statusBarView(topView)
                .statusBarDarkFont(true, 0.2f)
                .init();

        View backIv = rootView.findViewById(R.id.iv_back);
        // Only MessageActivity puts this fragment into fl_root; as a main tab there is no back.
        backIv.setVisibility(getId() == R.id.fl_root ? View.VISIBLE : View.GONE);
        backIv.setOnClickListener(this);
        rootView.findViewById(R.id.ll_system).setOnClickListener(this);
        rootView.findViewById(R.id.ll_inactive).setOnClickListener(this);
        rootView.findViewById(R.id.ll_activity).setOnClickListener(this);
        rootView.findViewById(R.id.message_clear_iv).setOnClickListener(this);
        sysUnreadTv = rootView.findViewById(R.id.msg_sys_unread_tv);
        interactionUnreadTv = rootView.findViewById(R.id.msg_ina_unread_tv);
        activityUnreadTv = rootView.findViewById(R.id.msg_act_unread_tv);
        showUnread(sysUnreadTv, 0);
        showUnread(interactionUnreadTv, 0);
        showUnread(activityUnreadTv, 0);

        // Pull-to-refresh reloads both the conversations and the type counts; there is no paging.
        refreshLayout = rootView.findViewById(R.id.refreshview);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                messageModel.queryRecentContacts();
                messageModel.getUnRed();
            }
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        RecyclerViewAnimUtil.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MessageAdapter());
        adapter.bindToRecyclerView(recyclerView);

        // The callback touches refreshLayout and adapter, so it is added after they exist.
        messageModel = MessageModel.getInstance();
        messageModel.addCallback(callback);
        messageModel.init();
    }

    @Override
    public void getData() {
        super.getData();
        messageModel.queryRecentContacts();
        messageModel.getUnRed();
    }

    @Override
    public void onNotFristData() {
        super.onNotFristData();
        messageModel.getUnRed();
    }

    /**
     * The server asks the list to reload (NIM notice 888888).
     */
    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case im_message_list_refresh:
                messageModel.queryRecentContacts();
                messageModel.getUnRed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.ll_system) {
            RouterUtil.route(ActivityType.system);
        } else if (id == R.id.ll_inactive) {
            RouterUtil.route(ActivityType.interaction);
        } else if (id == R.id.ll_activity) {
            RouterUtil.route(ActivityType.active_center);
        } else if (id == R.id.message_clear_iv) {
            messageModel.clearAllUnreadCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (messageModel != null) {
            messageModel.removeCallback(callback);
        }
    }

    /**
     * 0 or less hides the badge; above 99 shows "99+".
     */
    private void showUnread(TextView textView, int count) {
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    private final MessageModel.Callback callback = new MessageModel.Callback() {
        @Override
        public void queryRecentContacts(List<SelfContactData> items) {
            refreshLayout.finishRefresh();
            adapter.setNewData(items);
        }

        @Override
        public void onRecentUpdate(SelfContactData recent) {
            adapter.onRecentUpdate(recent);
        }

        @Override
        public void addTop(String sessionId) {
            adapter.addTop(sessionId);
        }

        @Override
        public void delete(RecentContact recent) {
            adapter.delete(recent.getContactId());
        }

        @Override
        public void userChang(List<String> accounts) {
            adapter.updateUserInfo(accounts);
        }

        @Override
        public void onTypeListData(List<TypeListData> data) {
            showUnread(sysUnreadTv, unreadOf(data, TYPE_SYSTEM));
            showUnread(interactionUnreadTv, unreadOf(data, TYPE_INTERACTION));
            showUnread(activityUnreadTv, unreadOf(data, TYPE_ACTIVITY));
        }

        @Override
        public void refreshUnRead() {

        }
    };

    private static int unreadOf(List<TypeListData> data, int index) {
        if (data == null || index >= data.size() || data.get(index) == null) {
            return 0;
        }
        return data.get(index).unreadCount;
    }
}
