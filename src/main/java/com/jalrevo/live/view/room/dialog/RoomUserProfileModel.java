/*
 * Backs the room user-card dialog. getUserCard fetches a user's card, stores it in a field and
 * hands it to the Callback. showMore and showSupertube build option sheets on the top activity and
 * turn each picked label into a chatroom or user API call. Picked options are dispatched by their
 * label text, so each list entry and its case string must match exactly. Successful admin, kick,
 * mute, block and follow calls run getUserCard again, so the host gets fresh flags through
 * onCardData. The device-info option reads the stored card, so it only works after a getUserCard
 * call has succeeded.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.MoreUserData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.AdminAddAction;
import com.jalrevo.live.api.chatroom.CloseLiveAnchorAction;
import com.jalrevo.live.api.chatroom.DisableAnchorAnchorAction;
import com.jalrevo.live.api.chatroom.FrozenUserAnchorAction;
import com.jalrevo.live.api.chatroom.KickAddAction;
import com.jalrevo.live.api.chatroom.MuteAddAction;
import com.jalrevo.live.api.chatroom.UserCardRoomAction;
import com.jalrevo.live.api.chatroom.WaringAnchorAction;
import com.jalrevo.live.api.user.BlockAction;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.view.room.dialog.beauty.UserCatrdData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomUserProfileModel {

    /**
     * Receives card data and follow changes. It may be null, and every use checks it first.
     */
    private Callback callback;
    /**
     * Picks the super-admin menu. When true it offers warn, force-close and ban-streaming; when
     * false it offers mute and kick. Both menus end with freeze and device info.
     */
    private boolean isOwner;
    /**
     * Last card returned by getUserCard. Only showSupertube's device-info branch reads this field;
     * showMore takes its card as a parameter, which hides this field.
     */
    private UserCatrdData userCatrdData;

    public RoomUserProfileModel(Callback callback, boolean isOwner) {
        this.callback = callback;
        this.isOwner = isOwner;
    }


    /**
     * Asynchronous. The result arrives only through callback.onCardData, and only when the
     * response parses to a non-null UserCatrdData.
     */
    public void getUserCard(long userId, long roomId) {
        new UserCardRoomAction().enqune(roomId, userId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // Stored before the callback check, so the device-info option gets data even when
                // callback is null.
                userCatrdData = data.getData(UserCatrdData.class);
                if (userCatrdData != null && callback != null) {
                    callback.onCardData(userCatrdData);
                }
            }
        });
    }


    /**
     * Returns without showing anything if no activity is on top. The handlers capture
     * userCatrdData, roomId and userId, so the toggles sent use the flags from the card passed in,
     * not the refreshed one.
     */
    public void showMore(UserCatrdData userCatrdData, long roomId, long userId) {
        BaseActivity baseActivity = ActivitiesManager.getTopActivityInstance();
        if (baseActivity == null) return;
        // Labels are both what the sheet shows and the switch keys in select, and position indexes
        // this same list.
        final List<String> list = new ArrayList<>();
        // the available options depend on the viewer's power level
        if (userCatrdData.minePower == 1) {
            // userPower 2 shows the cancel-admin label; any other value shows set-admin. The same
            // test below picks the request type.
            list.add(userCatrdData.userPower != 2 ? "设置为管理员" : "取消管理员");
            list.add("踢出直播间");
            list.add(userCatrdData.isMute == 1 ? "取消禁言" : "禁言");
            list.add("举报");
            list.add(userCatrdData.isBlock == 1 ? "取消拉黑" : "拉黑");
        } else if (userCatrdData.minePower == 2) {
            list.add("踢出直播间");
            list.add(userCatrdData.isMute == 1 ? "取消禁言" : "禁言");
            list.add("举报");
            list.add(userCatrdData.isBlock == 1 ? "取消拉黑" : "拉黑");
        } else if (userCatrdData.minePower == 4) {
            list.add("超管权限");
            list.add("举报");
            list.add(userCatrdData.isBlock == 1 ? "取消拉黑" : "拉黑");
        } else {
            list.add("举报");
            list.add(userCatrdData.isBlock == 1 ? "取消拉黑" : "拉黑");

        }

        // The sheet is attached to the top activity found above. Its listener runs only after the
        // user taps an option.
        new IOSSelectDialog(baseActivity).addOptions(list, new OnSelectDialogListener() {
            @Override
            public void select(int position) {
                String st = list.get(position);
                // Labels with no case here do nothing. Toggled labels share a case, and the
                // request flag is computed again from the card.
                switch (st) {
                    case "设置为管理员":
                    case "取消管理员":
                        // Sends type 1 to grant admin when userPower is not 2, and type 2 to
                        // revoke it. For example, userPower 0 sends 1 and userPower 2 sends 2.
                        new AdminAddAction().enqune(roomId, userId, userCatrdData.userPower != 2 ? 1 : 2, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                CustomedToast.success("设置成功");
                                // Fetching the card again pushes the new power to the host through
                                // onCardData.
                                getUserCard(userId, roomId);
                            }
                        });
                        break;
                    case "踢出直播间":
                        // Kick always sends flag 1, with no confirm step, unlike the super-admin
                        // kick.
                        new KickAddAction().enqune(roomId, userId, 1, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                CustomedToast.success("踢出成功");
                                getUserCard(userId, roomId);
                            }
                        });
                        break;
                    case "禁言":
                    case "取消禁言":
                        // isMute 1 means already muted, so it sends 2 to unmute. Any other value
                        // sends 1 to mute.
                        new MuteAddAction().enqune(roomId, userId, userCatrdData.isMute == 1 ? 2 : 1, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                CustomedToast.success("操作成功");
                                getUserCard(userId, roomId);
                            }
                        });
                        break;
                    case "超管权限":
                        showSupertube(userId, roomId);
                        break;
                    case "举报":
                        // Opens the report screen with from set to 1 and id set to the target
                        // user. Nothing is refreshed afterwards.
                        Map<String, Object> map = new HashMap<>();
                        map.put("from", 1);
                        map.put("id", userId);
                        RouterUtil.route(ActivityType.report, map);
                        break;
                    case "拉黑":
                    case "取消拉黑":
                        // Block takes no roomId. isBlock 1 sends 0 to unblock, and any other value
                        // sends 1.
                        new BlockAction().enqune(userId, userCatrdData.isBlock == 1 ? 0 : 1, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                CustomedToast.success("操作成功");
                                getUserCard(userId, roomId);
                            }
                        });
                        break;
                }
            }
        }).show();
    }


    /**
     * isFollow is the current state. Value 1 sends 0 to unfollow, and any other value sends 1 to
     * follow.
     */
    public void follow(int isFollow, long userId, long roomId) {
        new FollowAction().enqune(userId, isFollow == 1 ? 0 : 1, roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // The toast is chosen from the old state. isFollow 0 means a follow just
                // succeeded; any other value gives the unfollow text.
                CustomedToast.info(isFollow == 0 ? "关注成功" : "取消关注");
                if (callback != null)
                    callback.onFollow(isFollow == 1 ? 0 : 1);
                // Fetching again updates the rest of the card after the follow change.
                getUserCard(userId, roomId);
            }
        });
    }

    /**
     * Builds the super-admin sheet. The outer sheet uses isClickDismiss(false), and each action
     * opens its own confirm dialog before any request is sent.
     */
    public final void showSupertube(long userId, long roomId) {
        BaseActivity baseActivity = ActivitiesManager.getTopActivityInstance();
        if (baseActivity == null) return;
        final List<String> list = new ArrayList<>();
        // The menu branches on the isOwner flag from the constructor, not on the card's power
        // fields.
        if (isOwner) {
            list.add("警告主播");
            list.add("强制关播");
            list.add("禁播");
        } else {
            list.add("禁言");
            list.add("踢出直播间");
        }
        // Both branches end with these two options, so the sheet always has five entries or four.
        list.add("冻结账号");
        list.add("查看设备信息");
        new IOSSelectDialog(baseActivity).addOptions(list, new OnSelectDialogListener() {
            @Override
            public void select(int position) {
                String st = list.get(position);
                switch (st) {
                    case "警告主播":
                        // Warn, force-close, ban-streaming and freeze require a typed reason.
                        // dismiss() is called only after the checks pass, so an empty reason shows
                        // an error and leaves the dialog in place.
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("确定警告主播?")
                                .setEdContent(true)
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        String str = dialog.getEdContentStr();
                                        // An empty or missing reason stops here, before the wait
                                        // HUD and before any request.
                                        if (StringUtils.isEmptyStr(str)) {
                                            CustomedToast.error("请留下作案动机");
                                            return;
                                        }
                                        dialog.dismiss();
                                        // Shows a wait HUD before the request. Nothing in this
                                        // success handler closes it.
                                        IOSHudAlert.getInstance().showWait(false);
                                        new WaringAnchorAction().enqune(userId, str, new ApiCallback() {
                                            @Override
                                            public void onSuccess(BaseData data) {
                                                super.onSuccess(data);
                                                CustomedToast.success("操作成功");
                                            }
                                        });
                                    }
                                }).setCancelText("取消")
                                .setCancelListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setClickDismiss(false)
                                .show();
                        break;
                    case "强制关播":
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("确定强制关播?")
                                .setEdContent(true)
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        String str = dialog.getEdContentStr();
                                        if (StringUtils.isEmptyStr(str)) {
                                            CustomedToast.error("请留下作案动机");
                                            return;
                                        }
                                        dialog.dismiss();
                                        IOSHudAlert.getInstance().showWait(false);
                                        // Takes only the user and reason, with no roomId. Unlike
                                        // showMore, the super-admin successes do not fetch the
                                        // card again.
                                        new CloseLiveAnchorAction().enqune(userId, str, new ApiCallback() {
                                            @Override
                                            public void onSuccess(BaseData data) {
                                                super.onSuccess(data);
                                                CustomedToast.success("操作成功");
                                            }
                                        });
                                    }
                                }).setCancelText("取消")
                                .setCancelListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setClickDismiss(false)
                                .show();
                        break;
                    case "禁播":
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("确定禁播?")
                                .setEdContent(true)
                                .setTimeLayoutVis(true)
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        String str = dialog.getEdContentStr();
                                        if (StringUtils.isEmptyStr(str)) {
                                            CustomedToast.error("请留下作案动机");
                                            return;
                                        }
                                        // A time of 0 means none was chosen and is rejected. A
                                        // time of -1 sends mode 2; any other time sends mode 1.
                                        // For example, time 7 sends (reason, 1, 7) and time -1
                                        // sends (reason, 2, -1).
                                        int time = dialog.getTimeNumber();
                                        if (time == 0) {
                                            CustomedToast.error("请选择时间");
                                            return;
                                        }
                                        dialog.dismiss();
                                        IOSHudAlert.getInstance().showWait(false);
                                        new DisableAnchorAnchorAction().enqune(userId, str, time == -1 ? 2 : 1, time, new ApiCallback() {
                                            @Override
                                            public void onSuccess(BaseData data) {
                                                super.onSuccess(data);
                                                CustomedToast.success("操作成功");
                                            }
                                        });
                                    }
                                }).setCancelText("取消")
                                .setCancelListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setClickDismiss(false)
                                .show();
                        break;
                    case "踢出直播间":
                        // Kick and mute need only a plain confirm with no reason. They set no
                        // cancel listener and do not call setClickDismiss(false).
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("温馨提醒")
                                .setContent("确定踢出直播间?")
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        IOSHudAlert.getInstance().showWait(false);
                                        // Uses the same kick request and flag 1 as showMore.
                                        new KickAddAction().enqune(roomId, userId, 1, new ApiCallback() {
                                            @Override
                                            public void onSuccess(BaseData data) {
                                                super.onSuccess(data);
                                                CustomedToast.success("操作成功");
                                            }
                                        });
                                    }
                                }).setCancelText("取消")
                                .show();

                        break;
                    case "禁言":
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("温馨提醒")
                                .setContent("确定禁言?")
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        IOSHudAlert.getInstance().showWait(false);
                                        // Always sends 1, so this sheet can only mute. Unmuting is
                                        // only offered through showMore.
                                        new MuteAddAction().enqune(roomId, userId, 1, new ApiCallback() {
                                            @Override
                                            public void onSuccess(BaseData data) {
                                                super.onSuccess(data);
                                                CustomedToast.success("操作成功");
                                            }
                                        });
                                    }
                                }).setCancelText("取消")
                                .show();

                        break;
                    case "冻结账号":
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("确定冻结账号?")
                                .setEdContent(true)
                                .setTimeLayoutVis(true)
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        String str = dialog.getEdContentStr();
                                        if (StringUtils.isEmptyStr(str)) {
                                            CustomedToast.error("请留下作案动机");
                                            return;
                                        }
                                        int time = dialog.getTimeNumber();
                                        if (time == 0) {
                                            CustomedToast.error("请选择时间");
                                            return;
                                        }
                                        dialog.dismiss();
                                        IOSHudAlert.getInstance().showWait(false);
                                        // Same checks and time mapping as ban-streaming, sent
                                        // through the freeze action instead.
                                        new FrozenUserAnchorAction().enqune(userId, str, time == -1 ? 2 : 1, time, new ApiCallback() {
                                            @Override
                                            public void onSuccess(BaseData data) {
                                                super.onSuccess(data);
                                                CustomedToast.success("操作成功");
                                            }
                                        });
                                    }
                                }).setCancelText("取消")
                                .setCancelListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setClickDismiss(false)
                                .show();
                        break;
                    case "查看设备信息":
                        // Reads the stored field, so without a successful getUserCard call this
                        // option returns and shows nothing.
                        if (userCatrdData == null || userCatrdData.user == null || userCatrdData.user.moreInfo == null)
                            return;
                        MoreUserData moreUserData = userCatrdData.user.moreInfo;
                        // Each field goes on its own line. Null fields are printed as the text
                        // null by string concatenation.
                        String msg = "昵称:" + userCatrdData.user.nickname
                                + "\nuserId:" + userCatrdData.user.userId
                                + "\nip:" + moreUserData.ip
                                + "\n设备号:" + moreUserData.deviceNo
                                + "\n手机:" + moreUserData.device
                                + "\n手机型号:" + moreUserData.deviceVersion
                                + "\n当前版本:" + moreUserData.appVersion
                                + "\n注册时间:" + moreUserData.createtime;
                        new IOSConfirmDialog(baseActivity)
                                .setTitle("设备信息")
                                .setContent(msg)
                                .setConfirmText("复制ip")
                                .setCancel(true)
                                .setConfirmListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        // The confirm button copies the IP and the cancel button
                                        // copies the userId. Both read the field again when
                                        // tapped.
                                        CopyUtil.copy(userCatrdData.user.moreInfo.ip);
                                        CustomedToast.success("复制成功");
                                    }
                                }).setCancelText("复制userId")
                                .setCancelListener(new OnConfirmDialogListener() {
                                    @Override
                                    public void onDialogClick(IOSConfirmDialog dialog) {
                                        // The long id becomes text by appending an empty string,
                                        // so userId 42 copies as "42".
                                        CopyUtil.copy(userCatrdData.user.userId + "");
                                        CustomedToast.success("复制成功");
                                    }
                                }).show();

                        break;
                }
            }
        }).isClickDismiss(false)
                .show();


    }


    /**
     * Implemented by the host that shows the card.
     */
    public interface Callback {
        /**
         * Called after each successful fetch of the card, including the fetch that follows every
         * successful admin, kick, mute, block or follow action.
         */
        void onCardData(UserCatrdData userCatrdData);

        /**
         * Receives the state after the change, with 1 for followed and 0 for not followed.
         */
        void onFollow(int isFollow);
    }

}
