/*
 * Bottom dialog listing recent private-message conversations, with two fixed header rows for
 * system and interaction messages and a mail-list button. Its data comes from the shared
 * MessageModel instance. onViewCreated builds the views first, then registers callback and queries
 * the recent contacts. callback pushes each result into the MessageAdapter or the header rows.
 * onResume asks for unread counts, and pull-to-refresh repeats the query. onDestroy unregisters
 * the callback so the model stops touching this dialog's views.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.RecyclerViewAnimUtil;
import com.jalrevo.live.view.main.message.MessageAdapter;
import com.jalrevo.live.view.main.message.MessageModel;
import com.jalrevo.live.view.main.message.SelfContactData;
import com.jalrevo.live.view.main.message.TypeListData;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description: 房间私信
 */
public class RoomMessageDialog extends BaseDialogFragment implements View.OnClickListener {
    private MessageAdapter adapter;
    /**
     * The latest header data from the model, null until onTypeListData first arrives.
     */
    private List<TypeListData> typeListData;
    private MessageModel messageModel;
    private View headView;
    /**
     * The system and interaction rows inside headView. They share one item layout and differ only
     * by icon, label and route.
     */
    private View systenItem;
    private View interactionTtem;
    private SmartRefreshLayout refreshLayout;

    public static RoomMessageDialog newInstance() {
        Bundle arguments = new Bundle();
        RoomMessageDialog fragment = new RoomMessageDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The fixed 350dp height replaces the full-display height set in initWindow.
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), UiUtil.dip2Pixel(350));
        }
    }

    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        // A dim amount of zero keeps the room behind the sheet at full brightness.
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_room_message, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before addCallback, because the callback methods use refreshLayout and
        // adapter, which initView creates.
        initView(view);
        messageModel = MessageModel.getInstance();
        messageModel.addCallback(callback);
        messageModel.init();
        // Query results come back through callback.queryRecentContacts, which fills the adapter
        // and ends any running refresh.
        messageModel.queryRecentContacts();
    }

    public final void initView(View rootView) {
        refreshLayout = rootView.findViewById(com.xinghai.live.R.id.refreshview);
        // Refresh only, with no paging. A pull reruns the same query, and the null check makes it
        // a no-op once onDestroy has cleared messageModel.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (messageModel != null) {
                    messageModel.queryRecentContacts();
                }
            }
        });
        RecyclerView recyclerView = rootView.findViewById(com.xinghai.live.R.id.recycler);
        RecyclerViewAnimUtil.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MessageAdapter());
        adapter.bindToRecyclerView(recyclerView);

        // The header is inflated without a parent, so the layout params of its XML root are
        // ignored. Added as the adapter header, it sits above every contact row.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.view_message_head, null);
        adapter.addHeaderView(headView);

        initHead();
        rootView.findViewById(R.id.mail_list_iv).setOnClickListener(this);
    }

    public void initHead() {
        systenItem = headView.findViewById(R.id.system_item);
        systenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.route(ActivityType.system);
            }
        });
        Glide.with(getContext()).load(R.drawable.icon_message_xitong).into((RoundImageView) systenItem.findViewById(com.xinghai.live.R.id.user_head));
        ((TextView) systenItem.findViewById(com.xinghai.live.R.id.nick_tv)).setText("系统消息");
        interactionTtem = headView.findViewById(R.id.interaction_item);
        Glide.with(getContext()).load(R.drawable.icon_message_hudong).into((RoundImageView) interactionTtem.findViewById(com.xinghai.live.R.id.user_head));
        ((TextView) interactionTtem.findViewById(com.xinghai.live.R.id.nick_tv)).setText("互动消息");
        interactionTtem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RouterUtil.route(ActivityType.interaction);
            }
        });
    }

    /**
     * Needs at least two entries: index 0 fills the system row and index 1 the interaction row.
     * With fewer entries the header is left as it was. A count of 0 hides the badge with
     * INVISIBLE, which keeps its space. A count of 5 shows "5".
     */
    public void initHeadUnRed() {
        if (typeListData == null || typeListData.size() < 2) {
            return;
        }
        ((TextView) systenItem.findViewById(com.xinghai.live.R.id.time_tv)).setText(typeListData.get(0).showTime);
        ((TextView) interactionTtem.findViewById(com.xinghai.live.R.id.time_tv)).setText(typeListData.get(1).showTime);
        ((TextView) systenItem.findViewById(com.xinghai.live.R.id.content_tv)).setText(typeListData.get(0).description);
        ((TextView) interactionTtem.findViewById(com.xinghai.live.R.id.content_tv)).setText(typeListData.get(1).description);
        ((TextView) systenItem.findViewById(R.id.unReadCount_tv)).setText(typeListData.get(0).unreadCount + "");
        ((TextView) interactionTtem.findViewById(R.id.unReadCount_tv)).setText(typeListData.get(1).unreadCount + "");
        ((TextView) systenItem.findViewById(R.id.unReadCount_tv)).setVisibility(typeListData.get(0).unreadCount == 0 ? View.INVISIBLE : View.VISIBLE);
        ((TextView) interactionTtem.findViewById(R.id.unReadCount_tv)).setVisibility(typeListData.get(1).unreadCount == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageModel != null) {
            // Asks the model for unread counts each time the dialog comes back to the foreground.
            messageModel.getUnRed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is a shared instance that outlives this dialog. Removing the callback stops it
        // from calling into views that are being destroyed.
        messageModel.removeCallback(callback);
        messageModel = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mail_list_iv:
                RouterUtil.route(ActivityType.mail_list);
                break;
        }
    }

    /**
     * Routes model events to the adapter or the header rows. Every method here relies on initView
     * having already run.
     */
    public MessageModel.Callback callback = new MessageModel.Callback() {
        @Override
        public void queryRecentContacts(List<SelfContactData> items) {
            // Ends the pull animation, whether the query came from a user refresh or from the
            // first load in onViewCreated.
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
            // Rows are removed by contact id.
            adapter.delete(recent.getContactId());
        }

        @Override
        public void userChang(List<String> accounts) {
            adapter.updateUserInfo(accounts);
        }

        @Override
        public void onTypeListData(List<TypeListData> data) {
            // The list is stored before initHeadUnRed reads it from the field.
            typeListData = data;
            initHeadUnRed();
        }

        @Override
        public void refreshUnRead() {

        }
    };
}
