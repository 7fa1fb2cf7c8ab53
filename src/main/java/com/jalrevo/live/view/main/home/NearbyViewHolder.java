/*
 * Holds one nearby-user row. The constructor finds the views and installs the click listeners
 * once. setData stores the bound HotListData in item and fills the avatar, name, sign, first badge
 * icon and live marker. The listeners read item when clicked, so a recycled holder acts on the row
 * it currently shows. Tapping the row asks the server for the user's chat setup and opens chat on
 * success; tapping the avatar opens the user's profile.
 */
package com.jalrevo.live.view.main.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.message.MessageChatConfigAction;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyViewHolder extends BaseViewHolder {

    private RoundedImageView mRivAvatar;

    private TextView mTvNickname;

    private ImageView mIvCharmIcon;

    private LinearLayout mLlLiving;

    /**
     * Last bound row, set by setData; it is null until the first bind, and both click listeners do
     * nothing while it or its user is null.
     */
    private HotListData item;

    private TextView mTvSign;

    public NearbyViewHolder(View view) {
        super(view);

        mRivAvatar = view.findViewById(R.id.riv_avatar);
        mTvNickname = view.findViewById(R.id.tv_nick_name);
        mTvSign = view.findViewById(R.id.tv_sign);
        mLlLiving = view.findViewById(R.id.ll_living);
        mIvCharmIcon = view.findViewById(R.id.iv_charm_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null && item.user != null) {
                    final UserProfile user = item.user;
                    // Chat opens only after this request succeeds and AccountUtils.isChat() is
                    // true; failure and error do nothing beyond the base callback.
                    new MessageChatConfigAction().enqune(user.userId, new ApiCallback() {
                        @Override
                        public void onSuccess(BaseData data) {
                            super.onSuccess(data);

                            if (AccountUtils.isChat()) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("userId", user.userId);
                                RouterUtil.route(ActivityType.chat, params);
                            }
                        }

                        @Override
                        public void onFailed(BaseData data) {
                            super.onFailed(data);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                }

            }
        });

        // The avatar has its own listener, so tapping it opens the profile instead of taking the
        // row's chat path.
        mRivAvatar.setOnClickListener(v -> {
            if (item != null && item.user != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", item.user.userId);
                RouterUtil.route(ActivityType.user_info, params);
            }
        });
    }

    public void setData(HotListData data) {
        this.item = data;
        UserProfile user = data.user;

        if (user != null) {
            GlideUtil.loadImage(mRivAvatar, user.avatar);
            mTvNickname.setText(data.user.nickname);
            // An empty sign clears the text view.
            if (!TextUtils.isEmpty(data.user.sign)) {
                mTvSign.setText(data.user.sign);
            } else {
                mTvSign.setText("");
            }
            List<TypeData> headSmallIcons = data.user.headSmallIcons;
            // Only the first icon in the list is shown.
            if (headSmallIcons != null && !headSmallIcons.isEmpty()) {
                GlideUtil.loadImage(mIvCharmIcon, data.user.headSmallIcons.get(0).icon);
            } else {
                // Cleared so that a recycled row does not keep the previous user's badge.
                mIvCharmIcon.setImageDrawable(null);
            }
        }
        // A directState of 1 shows the live marker; any other value hides it.
        if (data.directState == 1) {
            mLlLiving.setVisibility(View.VISIBLE);
        } else {
            mLlLiving.setVisibility(View.GONE);
        }
    }

}
