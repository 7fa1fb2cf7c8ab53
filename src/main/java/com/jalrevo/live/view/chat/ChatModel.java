/*
 * Wires one peer-to-peer chat screen together: ChatViewModel draws it, ChatSendUtils sends and
 * ChatNimModel loads NIM message history, all connected through three presenter objects. View
 * events reach the sender or the history model through viewPresenter. Sent messages reach
 * chatNimModel through sendPresenter, and chatNimModel pushes messages and refresh state back to
 * the view through nimPresenter. The constructor also requests the peer's profile, and destry
 * tears every part down through the same path as the view's back event.
 */
package com.jalrevo.live.view.chat;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.PicChatData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chat.GetInformationAction;
import com.jalrevo.live.api.chat.StickmationAction;
import com.jalrevo.live.view.chat.data.GetInformationData;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.jalrevo.live.view.chat.presenter.ActivityPresenter;
import com.jalrevo.live.view.chat.presenter.NimPresenter;
import com.jalrevo.live.view.chat.presenter.SendPresenter;
import com.jalrevo.live.view.chat.presenter.ViewPresenter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatModel implements ChatViewModel.MyLister {
    private ChatViewModel chatViewModel;
    private ChatSendUtils chatSendUtils;
    private ChatNimModel chatNimModel;
    private ActivityPresenter activityPresenter;
    private Context context;
    /**
     * Peer's id; its string form is the NIM account for the session, the sender and image
     * messages.
     */
    private long userId;

    private UserProfile userProfile;


    public ChatModel(View view, long toid, ActivityPresenter presenter, Context context) {
        this.activityPresenter = presenter;
        this.context = context;
        this.userId = toid;
        // The presenter fields are initialised before the constructor body runs, so the objects
        // passed here are non-null; the null checks inside them cover calls made before later
        // fields are assigned.
        chatViewModel = new ChatViewModel(view, toid, viewPresenter, context);
        chatViewModel.getListener(this);
        chatSendUtils = new ChatSendUtils(String.valueOf(toid), sendPresenter);
        chatNimModel = new ChatNimModel(String.valueOf(toid), nimPresenter);
        getOtherUser();
    }


    public void getOtherUser() {
        // The profile is cached and passed to the view only when the response parses to data.
        new GetInformationAction().enqune(userId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                GetInformationData informationData = data.getData(GetInformationData.class);
                if (informationData != null && chatViewModel != null) {
                    userProfile = informationData.user;
                    chatViewModel.onUserData(informationData);
                }
            }
        });

    }

    //获得表情包数据
    public void getPicData() {
        // The sticker data is handed to the view model without a null check.
        new StickmationAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                PicChatData.DataDTO picData = data.getData(PicChatData.DataDTO.class);
                chatViewModel.getPicData(picData);
            }
        });
    }

    /**
     * Forwards each message the sender reports as sent to chatNimModel.
     */
    public SendPresenter sendPresenter = new SendPresenter() {
        @Override
        public void onSuccess(IMMessage message) {
            if (chatNimModel != null) {
                chatNimModel.onSuccess(message);
            }
        }
    };

    public ViewPresenter viewPresenter = new ViewPresenter() {
        @Override
        public void setText(String text) {
            if (chatSendUtils != null) {
                chatSendUtils.sendText(text);
            }
        }

        // Tears down the view, sender and history model in that order, then tells the activity
        // presenter to finish.
        @Override
        public void back() {
            if (chatViewModel != null) {
                chatViewModel.onDesty();
            }
            if (chatSendUtils != null) {
                chatSendUtils.onDesty();
            }
            if (chatNimModel != null) {
                chatNimModel.onDesty();
            }
            if (activityPresenter != null) {
                activityPresenter.destry();
            }

        }

        @Override
        public void onRefresh() {
            if (chatNimModel != null) {
                // Pulling to refresh loads older messages (QUERY_OLD).
                chatNimModel.onRefresh(QueryDirectionEnum.QUERY_OLD);
            }
        }

        @Override
        public void mediaChoose(List<ImageData> image) {
            if (chatSendUtils != null) {
                chatSendUtils.sendImag(image);
            }
        }
    };

    public NimPresenter nimPresenter = new NimPresenter() {
        @Override
        public void addData(NimMsgData data) {
            if (chatViewModel != null) {
                // Wraps the single message in a one-element list because the view model only
                // accepts lists.
                List<NimMsgData> list = new ArrayList<>(1);
                list.add(data);
                chatViewModel.addData(list);
            }
        }

        @Override
        public List<NimMsgData> getData() {
            if (chatViewModel != null) {
                return chatViewModel.getData();
            }
            // Returns null when there is no view model, so callers must handle null.
            return null;
        }

        @Override
        public void finishRefresh(boolean wildfire) {
            if (chatViewModel != null) {
                chatViewModel.finishRefresh();
            }
        }

        @Override
        public void onEnableRefresh(boolean enable) {
            if (chatViewModel != null) {
                chatViewModel.onEnableRefresh(enable);
            }
        }

        @Override
        public void addMessageHistory(List<NimMsgData> total, boolean isFetFet) {
            if (chatViewModel != null) {
                chatViewModel.addMessageHistory(total, isFetFet);
            }
        }

        @Override
        public void notifyItemChanged(int index) {
            if (chatViewModel != null) {
                chatViewModel.notifyItemChanged(index);
            }
        }
    };

    public void destry() {
        // Shares the teardown path with the view's back event.
        viewPresenter.back();
    }

    @Override
    public void getUrl(String url) {
        // Downloads the url to a local file with Glide on a new thread, because submit().get()
        // blocks. It then builds and sends a P2P image message with the content "图片" on the UI
        // thread; any failure is only printed and nothing is sent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File imageFile = Glide.with(context).asFile().load(url).submit().get();
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IMMessage message = MessageBuilder.createImageMessage(String.valueOf(userId), SessionTypeEnum.P2P, imageFile);
                            message.setContent("图片");
                            chatSendUtils.sendMessage(message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }
}
