/*
 * Drives a user-profile screen: loading the profile, following or unfollowing, and a menu to
 * report or block. Reading one's own profile goes through the shared UserDetailModel singleton,
 * whose reply reaches userCallback. Another user's profile is fetched directly with
 * UserDetailAction. Follow and block replies are turned into toasts and the new state is passed to
 * CallBack. The constructor registers with the singleton, so destroy must be called when the owner
 * goes away, or the singleton keeps holding this model and its activity.
 */
package com.jalrevo.live.view.user;

import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.BlockAction;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.api.user.UserDetailAction;

import java.util.HashMap;
import java.util.Map;

public class InfoModel {

    public interface CallBack{
        void onUserDetail(UserProfile user);
        void onFollow(boolean isFollow);
        void onBlock(int blockState);
    }

    private CallBack callBack;
    /**
     * Used as the host for the select dialog in setMore.
     */
    private BaseActivity context;

    public InfoModel(CallBack callBack,BaseActivity context) {
        this.callBack = callBack;
        this.context = context;
        // userCallback is a field initializer, which runs before this constructor body, so it is
        // already non-null when registered here.
        UserDetailModel.getInstance().addCallback(userCallback);
    }

    public void destroy(){
        UserDetailModel.getInstance().removeCallback(userCallback);
    }

    /**
     * Receives profiles loaded for the current account, including ones requested by other holders
     * of the singleton while this model is registered.
     */
    public UserDetailModel.Callback userCallback = new UserDetailModel.Callback() {
        @Override
        public void onUserbyDetail(UserProfile userDetail) {
            if (callBack != null){
                callBack.onUserDetail(userDetail);
            }
        }

        @Override
        public void onRequestCompleted() {

        }
    };

    public void getUserDetail(final long userId){
        if (AccountUtils.isSelf(userId)){
            // No direct reply is handled here; the profile arrives later through userCallback.
            UserDetailModel.getInstance().getUserDetail();
        }else {
            new UserDetailAction().enqune(userId, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    UserProfile userDetail = data.getData(UserProfile.class);
                    // A reply whose body does not map to UserProfile is dropped silently.
                    if (callBack != null && userDetail != null){
                        callBack.onUserDetail(userDetail);
                    }
                }
            });
        }
    }

    public void setMore(final int blocklistState,final long userId) {
        String [] options;
        // Option index 0 is always report and index 1 is always block or unblock, which select
        // relies on.
        if (blocklistState == 1){//当前状态已拉黑，则显示取消拉黑
            options = new String[]{"举报","取消拉黑"};
        } else {
            options = new String[]{"举报","拉黑"};
        }
        new IOSSelectDialog(context)
                .addOptions(options, new OnSelectDialogListener() {
                    @Override
                    public void select(int position) {
                        if (position == 0){
                            Map<String, Object> data = new HashMap<>();
                            // Opens the report screen with from=1 and the target's id.
                            data.put("from", 1);
                            data.put("id", userId);
                            RouterUtil.route(ActivityType.report, data);
                        } else if (position == 1){
                            int selfState = 0;//1表示拉黑对方，0表示取消拉黑
                            // The request asks for the opposite of the current state; for example,
                            // blocklistState 1 sends 0 and then reports onBlock(0).
                            if (blocklistState == 1){
                                selfState = 0;
                            } else {
                                selfState = 1;
                            }
                            new BlockAction().enqune(userId, selfState, new ApiCallback() {
                                @Override
                                public void onSuccess(BaseData data) {
                                    super.onSuccess(data);
                                    // Uses the state captured when the menu opened, not the
                                    // server's reply, to pick the toast and the new state.
                                    if (blocklistState == 1){
                                        CustomedToast.info("取消拉黑成功");
                                        if (callBack != null){
                                            callBack.onBlock(0);
                                        }
                                    } else {
                                        if (callBack != null){
                                            callBack.onBlock(1);
                                        }
                                        CustomedToast.info("拉黑成功");
                                    }
                                }
                            });
                        }
                    }
                })
                .show();
    }

    public void setFollow(final int followState, final long userId) {
        int isFollow = 1;//1关注, 0取消关注
        // States 1 and 3 are treated as already following, so they send 0 to unfollow; any other
        // value sends 1.
        if (followState == 1 || followState == 3){
            isFollow = 0;
        }
        new FollowAction().enqune(userId, isFollow, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // The same test is repeated so the callback and toast match the request that was
                // sent: unfollow gives onFollow(false).
                if (followState == 1 || followState == 3){
                    if (callBack != null){
                        callBack.onFollow(false);
                    }
                    CustomedToast.info("取消关注成功");
                } else {
                    if (callBack != null){
                        callBack.onFollow(true);
                    }
                    CustomedToast.info("关注成功");
                }
            }
        });
    }

}
