package com.jalrevo.live.view.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.live.databinding.ActivityChatBinding;
import com.jalrevo.live.view.chat.presenter.ActivityPresenter;

/**
 * The one-to-one chat with the user the route names (userId): hosts the screen ChatModel drives
 * (the peer's header, the message history and new messages, the input keyboard) and closes when
 * the models have let go of it.
 */
@Route(path = "/activity/chat")
public class ChatActivity extends BaseActivity implements ActivityPresenter {

    @Autowired
    public long userId;

    private ChatModel chatModel;

    @Override
    public ActivityType getType() {
        return ActivityType.chat;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatBinding binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The status bar sits over top_bar, and the window resizes so the input stays above the
        // soft keyboard.
        initTopBar(binding.topBar);
        // The views are bound by id in ChatViewModel, which needs this activity as their context.
        chatModel = new ChatModel(binding.getRoot(), userId, this, this);
    }

    /**
     * Called last by the models' teardown (back_iv, or onDestroy below).
     */
    @Override
    public void destry() {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // However the screen is left, the IM observers are removed. After back_iv this runs the
        // teardown a second time, which changes nothing.
        if (chatModel != null) {
            chatModel.destry();
        }
        super.onDestroy();
    }
}
