/*
 * Binds the views of a one-to-one chat screen to a ViewPresenter: a message list with
 * pull-to-refresh, an input keyboard, a header showing nickname, distance and time, and back and
 * avatar buttons. User input from the keyboard goes out through the presenter, while the presenter
 * pushes data back in through addData, addMessageHistory, onUserData, finishRefresh and
 * onEnableRefresh. A sticker picked on the keyboard goes to a separate MyLister instead. The
 * keyboard view is shared by the scroll listener, the touch callback and onDesty, which all hide
 * or close it.
 */
package com.jalrevo.live.view.chat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.chat.view.IMKeyBoardView;
import com.jalrevo.chat.view.KeyBoardType;
import com.jalrevo.chat.view.OnIMKeyBoardCallbackListener;
import com.jalrevo.chat.view.emoji.PicEmojiEvent;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.room.PicChatData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chat.StickmationAction;
import com.jalrevo.live.custom.ChatHeaderView;
import com.jalrevo.live.custom.SoftUtils;
import com.jalrevo.live.custom.TouchChatView;
import com.jalrevo.live.view.chat.data.GetInformationData;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.jalrevo.live.view.chat.gift.P2pGiftDialog;
import com.jalrevo.live.view.chat.presenter.ViewPresenter;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xinghai.live.R;

import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewModel implements View.OnClickListener {
    /**
     * Chat partner id, passed to the message adapter, the gift dialog and the user-info route.
     */
    private long userId;
    private View rootView;
    public RecyclerView msgRecycler;
    private IMKeyBoardView keyBoardView;
    private ChatMsgAdapter msgAdapter;
    private ViewPresenter viewPresenter;
    private SmartRefreshLayout smartRefreshLayout;
    private Context context;
    private TextView nickTv;
    private TextView contentTv;
    private PicChatData.DataDTO pcData;
    /**
     * Receives sticker URLs from onStickerSelected, which calls it without a null check, so it
     * must be set through getListener before a sticker can be picked.
     */
    private MyLister listener;

    /**
     * Despite its name, this stores the listener rather than returning one.
     */
    public void getListener(MyLister listener) {
        this.listener = listener;
    }

    /**
     * The root view's context is cast to BaseActivity when touches arrive and when the gift dialog
     * opens, so it must be one.
     */
    public ChatViewModel(View rootView, long userId, ViewPresenter viewPresenter, Context context) {
        this.rootView = rootView;
        this.userId = userId;
        this.viewPresenter = viewPresenter;
        this.context = context;
        // Runs first because it assigns keyBoardView, which the scroll listener and the touch
        // callback below both use.
        initKeyBoard();
        initRlv();
        nickTv = rootView.findViewById(R.id.nick_tv);
        contentTv = rootView.findViewById(R.id.content_tv);
        rootView.findViewById(R.id.back_iv).setOnClickListener(this);
        rootView.findViewById(com.jalrevo.live.R.id.p2p_user_iv).setOnClickListener(this);
        TouchChatView ll = rootView.findViewById(com.jalrevo.live.R.id.touch_root_view);
        ll.setCallback(new TouchChatView.DispatchTouchEventCallback() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // A touch outside the focused view closes the text keyboard, but only when the
                // emoji panel is not the one showing; returning true consumes the touch.
                if (SoftUtils.isShouldHideKeyboard(((BaseActivity) rootView.getContext()).getCurrentFocus(), event)) {
                    if (keyBoardView.isKeyboardShow() && !keyBoardView.isEmojiView()) {
                        keyBoardView.hideInputView();
                        return true;
                    }
                }
                // While the emoji panel is open, any touch only closes it; false is returned only
                // when nothing was hidden.
                if (keyBoardView.isEmojiView()) {
                    keyBoardView.hideInputView();
                    return true;
                }
                return false;
            }
        });
    }

    public void onUserData(GetInformationData getInformationData) {
        nickTv.setText(getInformationData.user.nickname);
        // Distance and time are joined by one space, so "2km" and "5min" display as "2km 5min".
        contentTv.setText(getInformationData.distance + " " + getInformationData.time);

    }

    public final void initRlv() {
        msgRecycler = rootView.findViewById(com.jalrevo.live.R.id.msg_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        msgRecycler.setLayoutManager(linearLayoutManager);
        msgRecycler.requestDisallowInterceptTouchEvent(true);
        msgRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        msgRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling of the list closes the input panel, and returning to idle does
                // not reopen it.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    keyBoardView.hideInputView();
                }
            }
        });
        msgRecycler.setAdapter(msgAdapter = new ChatMsgAdapter(userId));
        msgAdapter.bindToRecyclerView(msgRecycler);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshview);
        // Both directions start disabled, and onEnableRefresh later turns pull-to-refresh on. Each
        // pull calls the presenter's onRefresh, which must end with finishRefresh so the header
        // stops.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshHeader(new ChatHeaderView(rootView.getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (viewPresenter != null)
                    viewPresenter.onRefresh();
            }
        });
    }

    public final void initKeyBoard() {
        keyBoardView = rootView.findViewById(com.jalrevo.live.R.id.keyboardview);
        StickmationAction stickmationAction = new StickmationAction();
        // Fetches sticker data asynchronously and hands it to the keyboard, so it may arrive after
        // bindView has run.
        stickmationAction.enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                PicChatData.DataDTO df = baseData.getData(PicChatData.DataDTO.class);
                keyBoardView.getPicData(df);
            }
        });
        // Callbacks with empty bodies leave those keyboard features inert on this screen; isInRoom
        // reports false and getSessionType returns null.
        keyBoardView.bindView(KeyBoardType.CHAT, null, new OnIMKeyBoardCallbackListener() {
            @Override
            public void keyBoardShow(boolean isShow) {


            }

            @Override
            public void sendText(String content, int type) {
                // The type argument is ignored and only the text reaches the presenter.
                if (viewPresenter != null)
                    viewPresenter.setText(content);
            }

            @Override
            public void phoneCall() {

            }

            @Override
            public void mediaChoose(List<ImageData> file) {
                if (viewPresenter != null)
                    viewPresenter.mediaChoose(file);
            }

            @Override
            public void onRecorderSuccess(File file, long length, RecordType recordType) {

            }

            @Override
            public void sendRedPacket() {

            }

            @Override
            public boolean isInRoom() {
                return false;
            }

            @Override
            public void showPlus(boolean isPlus) {

            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName, String stickerUrl) {//传播url
                // Only the URL is forwarded; the category and sticker names are dropped.
                listener.getUrl(stickerUrl);

            }

            @Override
            public void scroll2Bottom() {

            }

            @Override
            public SessionTypeEnum getSessionType() {
                return null;
            }

            @Override
            public void showGift() {
                BaseActivity context = (BaseActivity) rootView.getContext();
                if (context != null) {
                    // Opens the gift dialog for the chat partner, shown as a fragment dialog on
                    // the hosting activity.
                    context.showFrgmtDlg(P2pGiftDialog.newInstance(userId));
                }
            }
        });
    }

    public void addData(List<NimMsgData> nimMsgData) {
        // Appends to the end of the list, unlike addMessageHistory, which can replace the whole
        // list.
        msgAdapter.appendData(nimMsgData);
    }

    @Override
    public void onClick(View v) {
        // Without a presenter every click is dropped, including the avatar click, which itself
        // never uses the presenter.
        if (viewPresenter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_iv:
                viewPresenter.back();
                break;
            case com.jalrevo.live.R.id.p2p_user_iv:
                Map<String, Object> objectMap = new HashMap<>();
                // The route receives the partner id under the key "userId".
                objectMap.put("userId", userId);
                RouterUtil.route(ActivityType.user_info, objectMap);
                break;
        }
    }

    public interface MyLister {
        public void getUrl(String url);
    }



    public List<NimMsgData> getData() {
        return msgAdapter.getList();
    }

    public void getPicData(PicChatData.DataDTO pcData) {
        this.pcData = pcData;
    }

    /**
     * The index is an adapter position. Only that row is rebound.
     */
    public void notifyItemChanged(int index) {
        msgAdapter.notifyItemChanged(index);
    }

    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }

    public void onEnableRefresh(boolean enable) {
        smartRefreshLayout.setEnableRefresh(enable);
    }


    /**
     * When isFetFet is false, the adapter's own list is emptied and refilled with message, and
     * that list is then passed on. For example, 3 shown items and 2 new ones leave 2. When it is
     * true, message is passed unchanged, and the flag tells updateData what to do.
     */
    public void addMessageHistory(List<NimMsgData> message, boolean isFetFet) {
        if (!isFetFet) {
            List<NimMsgData> nimMsgData = msgAdapter.getList();

            nimMsgData.clear();
            nimMsgData.addAll(message);
            message = nimMsgData;
        }
        msgAdapter.updateData(message, true, isFetFet);

    }

    public void onDesty() {
        // Closes the keyboard view through show(false) when the screen is torn down.
        keyBoardView.show(false);
    }

    @Subscribe
    public void onEventMainThread(PicEmojiEvent data){

    }
}
