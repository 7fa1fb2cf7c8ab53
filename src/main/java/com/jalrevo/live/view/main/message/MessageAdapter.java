package com.jalrevo.live.view.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.chat.util.NimUtil;
import com.jalrevo.chat.view.MoonUtil;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the private conversations (item_message): avatar, nickname, latest message, time and
 * unread badge. A tap opens the chat and marks it read; the swipe menu's delete removes it through
 * MessageModel. Header views (the system and interaction entries) come before the rows.
 */
public class MessageAdapter extends BaseQuickAdapter<SelfContactData, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final SelfContactData item) {
        final RecentContact recent = item.recentContact;
        final String contactId = recent.getContactId();
        UserProfile profile = item.userProfile;

        ImageView headIv = helper.getView(R.id.user_head);
        Glide.with(headIv).load(profile == null ? null : profile.avatar).placeholder(R.drawable.nim_avatar_default).into(headIv);
        // Until the profile arrives the account id stands in for the nickname.
        String nickname = profile != null && !StringUtils.isEmptyStr(profile.nickname) ? profile.nickname : contactId;
        helper.setText(R.id.nick_tv, nickname)
                .setText(R.id.time_tv, TimeUtil.intervalTime(recent.getTime()));
        helper.setText(R.id.content_tv, getContent(recent));

        // 0 keeps the badge's space with INVISIBLE; above 99 shows "99+".
        TextView unreadTv = helper.getView(R.id.unReadCount_tv);
        int unread = recent.getUnreadCount();
        unreadTv.setVisibility(unread <= 0 ? View.INVISIBLE : View.VISIBLE);
        unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));

        helper.getView(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId;
                try {
                    // NIM accounts are the users' ids.
                    userId = Long.parseLong(contactId);
                } catch (NumberFormatException e) {
                    return;
                }
                MessageModel.getInstance().clearUnreadCount(contactId);
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                RouterUtil.route(ActivityType.chat, map);
            }
        });
        helper.getView(R.id.delete_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageModel.getInstance().deleteRecentContact(recent);
            }
        });
    }

    /**
     * Text shows with its emoji; other kinds show a label.
     */
    private CharSequence getContent(RecentContact recent) {
        MsgTypeEnum type = recent.getMsgType();
        if (type == MsgTypeEnum.text) {
            return MoonUtil.replaceEmoticons(mContext, recent.getContent(), 0.45f, 0);
        } else if (type == MsgTypeEnum.image) {
            return "[图片]";
        } else if (type == MsgTypeEnum.video) {
            return "[视频]";
        }
        return StringUtils.isEmptyStr(recent.getContent()) ? "[消息]" : recent.getContent();
    }

    /**
     * Replaces the row of the same conversation, or puts a new conversation first.
     */
    public void onRecentUpdate(SelfContactData recent) {
        int index = indexOf(recent.getContactId());
        if (index >= 0) {
            mData.set(index, recent);
            notifyItemChanged(index + getHeaderLayoutCount());
        } else {
            mData.add(0, recent);
            notifyItemInserted(getHeaderLayoutCount());
        }
    }

    /**
     * Moves the conversation with sessionId to the first row.
     */
    public void addTop(String sessionId) {
        int index = indexOf(sessionId);
        if (index <= 0) {
            return;
        }
        SelfContactData data = mData.remove(index);
        mData.add(0, data);
        notifyItemMoved(index + getHeaderLayoutCount(), getHeaderLayoutCount());
        notifyItemChanged(getHeaderLayoutCount());
    }

    public void delete(String contactId) {
        int index = indexOf(contactId);
        if (index >= 0) {
            remove(index);
        }
    }

    /**
     * Takes the new profiles of these accounts from the NIM cache and redraws their rows.
     */
    public void updateUserInfo(List<String> accounts) {
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            SelfContactData data = mData.get(i);
            String contactId = data.getContactId();
            if (accounts.contains(contactId)) {
                UserProfile profile = NimUtil.getAsyncProfile(contactId);
                if (profile != null) {
                    data.userProfile = profile;
                }
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    private int indexOf(String contactId) {
        if (contactId == null) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (contactId.equals(mData.get(i).getContactId())) {
                return i;
            }
        }
        return -1;
    }
}
