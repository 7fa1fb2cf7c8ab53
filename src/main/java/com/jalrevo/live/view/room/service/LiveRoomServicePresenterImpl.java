/*
 * Connects a live-room service, a business model obtained from that service, and an SDK model. It
 * does this through three anonymous callback objects (servicePresenter, businessPresenter,
 * sdkPresenter) plus a per-thread ActivityPresenter. Entering a room follows service.startCommand
 * → business.enterRoom → businessPresenter.enterReqSuccess → sdk.enterSDKRoom, and the SDK reports
 * back through sdkPresenter.onImSuccess → business.onImSuccess. UI-bound events reach the
 * ServiceListener held in activity, which is registered through the ActivityPresenter. Almost
 * every forwarding method checks its target field for null first, so once onDestroy clears the
 * fields, late calls do nothing and getters return 0, false or null.
 */
package com.jalrevo.live.view.room.service;

import android.text.SpannableStringBuilder;

import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomEndPkData;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.model.RedEnvelopeListBean;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.ActivityPresenter;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.BusinessPresenter;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.BusinessRequest;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.SDKInvoke;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.SDKPresenter;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.Service;
import com.jalrevo.live.view.room.service.LiveRoomServiceContract.ServicePresenter;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 直播间Presenter层
 */

public class LiveRoomServicePresenterImpl {
    private static final String TAG = "LiveRoomServicePresenterImpl";
    /**
     * Set in the constructor and cleared by onDestroy; while null, service-side teardown is
     * skipped.
     */
    public Service service;
    /**
     * Supplied by the service, which is handed businessPresenter so the model can call back into
     * this class.
     */
    public BusinessRequest business;
    public SDKInvoke sdk;
    /**
     * Only setActivity assigns this, and onDestroy clears it. Until a listener is registered,
     * every callback aimed at the UI is dropped.
     */
    public ServiceListener activity;

    /**
     * A null view returns early and leaves service, business and sdk null, which turns every
     * forwarding method into a no-op. The presenter fields are usable here because Java runs field
     * initializers before the constructor body. setPresenter is called before getBusinessModel, so
     * the service already holds its callback when the business model is built.
     */
    public LiveRoomServicePresenterImpl(Service view) {
        if (view == null) return;
        service = view;
        service.setPresenter(servicePresenter);
        business = service.getBusinessModel(businessPresenter);
        // The SDK model is created here with sdkPresenter, not obtained from the service, so this
        // class owns it and destroys it in onDestroy.
        sdk = new LiveRoomSDKModel(sdkPresenter);
    }

    /**
     * Handed to the service in the constructor; the service uses it as its only way in to start a
     * room and reach the activity layer.
     */
    public ServicePresenter servicePresenter = new ServicePresenter() {
        @Override
        public void startCommand(long roomId, RoomDetailData data,
                                 boolean isOwner) {
            // With isOwner = true or false, the same call starts both owner and viewer entry. The
            // business model decides what follows.
            if (business != null)
                business.enterRoom(roomId, data, isOwner);
        }


        // Each thread that calls this gets its own ActivityPresenter from the ThreadLocal. All of
        // them write to the same outer fields, so setActivity from any thread replaces the one
        // shared listener.
        @Override
        public ActivityPresenter getActivityPresenter() {
            //中间过渡层
            return activityPresenter.get();
        }

    };
    /**
     * Receives results from the business model. It forwards display data to the activity and
     * drives the SDK for room entry, exit and PK.
     */
    public BusinessPresenter businessPresenter = new BusinessPresenter() {

        @Override
        public void enterReqSuccess(boolean isLand) {
            // This is the second step of entering: the SDK joins the room only after the business
            // model's entry request succeeded.
            if (sdk != null)
                sdk.enterSDKRoom(isLand);
        }

        @Override
        public void stopLiveRoom(int code) {
            // Runs the full teardown with no message or business code; the int code is boxed into
            // onDestroy's Integer parameter only for logging.
            onDestroy(null, null, code);
        }


        @Override
        public void onRoomData(RoomDetailData data, boolean isReplay) {
            if (activity != null)
                activity.onRoomData(data, isReplay);
        }

        @Override
        public void onRedEnvelopeList(RedEnvelopeListBean data) {
            if (activity != null)
                activity.onRedEnvelopeList(data);
        }

        @Override
        public void onRoomNumberData(RoomNumberData data) {
            if (activity != null)
                activity.onRoomNumberData(data);
        }

        @Override
        public void onRoomNobleData(RoomNobleData data) {
            if (activity != null)
                activity.onRoomNobleData(data);
        }

        @Override
        public void switchRoom(long roomId) {
            // Only leaves the SDK room. The sdk instance is kept, so a later enterReqSuccess can
            // join the next room with the same model.
            if (sdk != null)
                sdk.exitSDKRoom();

            if (activity != null)
                activity.switchRoom();
        }

        @Override
        public void onMoreRoomList(List<ChatroomData> data) {
            if (activity != null)
                activity.onMoreRoomList(data);
        }


        @Override
        public void setUserInputEnabled(boolean isEnabled) {
            if (activity != null)
                activity.setUserInputEnabled(isEnabled);
        }


        @Override
        public void addViewToRoot() {
            if (activity != null)
                activity.addViewToRoot();
        }

        @Override
        public void getFamilySidebar() {
            if (activity != null)
                activity.getFamilySidebar();
        }

        @Override
        public void startPK() {

            // The PK start is sent to the SDK, not the activity; PK progress comes back later
            // through onPkStatusType, pkTime and onCoinData.
            if (sdk != null)
                sdk.startPK();

        }

        @Override
        public void onPkStatusType(int type) {
            if (activity != null)
                activity.onPkStatusType(type);// PK状态
        }

        @Override
        public void pkTime(String pkTime) {
            if (activity != null)
                activity.pkTime(pkTime);
        }

        @Override
        public void endPk() {
            // Ends the PK on the SDK side; the UI learns of it through the status and time
            // callbacks, not from this call.
            if (sdk != null)
                sdk.endPk();
        }


        @Override
        public void onCoinData(RoomCintributionPkData data) {
            if (activity != null)
                activity.onCoinData(data);
        }

        @Override
        public void onEndTimeNumber(int time) {
            if (activity != null)
                activity.onEndTimeNumber(time);
        }

        @Override
        public void ownerEnterRoom() {
            if (sdk != null) {
                // The owner's entry is driven through the SDK, while viewers enter through
                // enterReqSuccess.
                sdk.ownerEnterRoom();
            }
        }

        @Override
        public void onMsgCount(int count) {
            if (activity != null) {
                activity.onMsgCount(count);
            }
        }

        @Override
        public void onRoomHotOrContributionData(RoomHotOrContributionData data) {
            if (activity != null) {
                activity.onRoomHotOrContributionData(data);
            }
        }

        @Override
        public void onRoomTimeCnt(String timeCnt) {
            if (activity != null) {
                activity.onRoomTimeCnt(timeCnt);
            }
        }

        // This is the UI leg of a two-step route: sdkPresenter.onCoinTopSort hands the value to
        // the business model, which passes it here for display.
        @Override
        public void onCoinTopSort(int coinTopSort) {
            if (activity != null) {
                activity.onCoinTopSort(coinTopSort);
            }
        }

        @Override
        public void showSurplusTime(SpannableStringBuilder builder) {
            if (activity != null) {
                activity.showSurplusTime(builder);
            }
        }

        // This is the UI leg of sdkPresenter.onCoinUpdate → business.onCoinUpdate; the same
        // PrizePoolData object is passed on unchanged.
        @Override
        public void onCoinUpdate(PrizePoolData prizePoolData) {
            if (activity != null) {
                activity.onCoinUpdate(prizePoolData);
            }
        }
    };

    //SDK处理信息
    public SDKPresenter sdkPresenter = new SDKPresenter() {

        // Prize-pool wins, star-game data, chat, gifts, entries, bullet chat and red envelopes go
        // straight to the activity. Room-state data (numbers, noble, PK, contribution, coin) goes
        // to the business model instead, which can then call businessPresenter to update the UI.
        @Override
        public void onWinPrizePoolData(WinPrizePoolData winPrizePoolData) {
            if (activity != null) {
                activity.onWinPrizePoolData(winPrizePoolData);
            }

        }

        @Override
        public void onStarGameData(StarGameData data) {
            if (activity != null)
                activity.onStarGameData(data);
        }

        @Override
        public void onImSuccess() {
            // Completes the entry handshake by telling the business model the SDK's messaging
            // connection is up.
            if (business != null)
                business.onImSuccess();
        }

        @Override
        public void onException(String message, String businessCode,
                                int systemCode) {
                // Ignores all three arguments and does not call onDestroy itself. It posts an
                // im_leave CommonEvent on the default EventBus whatever the state of the fields,
                // so leaving is left to whoever handles that event.
                EventBus.getDefault().post(new CommonEvent(EventType.im_leave,null));
        }

        @Override
        public void onReceiveMessage(RoomMsgData message) {
            if (activity != null)
                activity.onReceiveMessage(message);
        }

        @Override
        public void onSpeialGiftData(RoomSpecialGiftData data) {
            if (activity != null)
                activity.onSpeialGiftData(data);
        }

        @Override
        public void onGiftData(RoomGiftData message) {
            if (activity != null)
                activity.onGiftData(message);
        }

        @Override
        public void onEnter(RoomEnterData message) {
            if (activity != null)
                activity.onEnter(message);
        }

        // Returns false once business is cleared, so SDK code treats a torn-down room as a
        // viewer's room.
        @Override
        public boolean isOwner() {
            if (business != null)
                return business.isOwner();
            return false;
        }

        // Returns 0 once business is gone; callers cannot tell that apart from a real room id of
        // 0.
        @Override
        public long getRoomId() {
            if (business != null)
                return business.getRoomId();
            return 0;
        }

        // Room counts go through the business model first, which reaches the UI through
        // businessPresenter.onRoomNumberData.
        @Override
        public void onRoomNumberData(RoomNumberData data) {
            if (business != null)
                business.onRoomNumberData(data);
        }

        @Override
        public void onRoomNobleData(RoomNobleData data) {
            if (business != null)
                business.onRoomNobleData(data);
        }

        @Override
        public void onKick() {
            if (business != null)
                business.onKick();
        }

        @Override
        public void onKick(boolean isSuccess) {
            if (business != null)
                business.onKick(isSuccess);
        }

        @Override
        public void onBulletChat(RoomBulletChatData message) {
            if (activity != null)
                activity.onBulletChat(message);
        }

        @Override
        public void onRedEnvelopeData(RoomRedEnvelopeMsgData data) {
            if (activity != null)
                activity.onRedEnvelopeData(data);
        }

        @Override
        public void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData data) {
            if (activity != null)
                activity.onRedEnvelopeNumData(data);
        }

        // Returns null after teardown or when construction got a null view; callers must handle
        // null.
        @Override
        public RoomDetailData getRoomDetail() {
            if (business != null)
                return business.getRoomDetail();
            return null;
        }

        // PK state is kept in the business model, which is why getPKData below reads it back from
        // there.
        @Override
        public void onRoomPKData(RoomPKData roomPKData) {
            if (business != null)
                business.onRoomPKData(roomPKData);
        }

        @Override
        public RoomPKData getPKData() {
            if (business != null)
                return business.getPKData();
            return null;
        }

        @Override
        public void onEndPkData(RoomEndPkData roomEndPkData) {
            if (business != null)
                business.onEndPkData(roomEndPkData);
        }

        @Override
        public void onContributionData(RoomCintributionPkData data) {
            if (business != null)
                business.onContributionData(data);
        }

        @Override
        public void onRoomHotOrContributionData(RoomHotOrContributionData roomHotOrContributionData) {
            if (business != null) {
                business.onRoomHotOrContributionData(roomHotOrContributionData);
            }
        }

        // An SDK-side leave is delegated to the business model, the same target the activity's
        // leaveRoom uses.
        @Override
        public void leaveRoom() {
            if (business != null) {
                business.leaveRoom();
            }
        }

        @Override
        public void openRoom() {
            if (business != null) {
                business.openRoom();
            }
        }

        // The sort value goes to the business model, which can pass it back through
        // businessPresenter.onCoinTopSort.
        @Override
        public void onCoinTopSort(int coinTopSort) {
            if (business != null) {
                business.onCoinTopSort(coinTopSort);
            }
        }

        @Override
        public void onCoinUpdate(PrizePoolData prizePoolData) {
            if (business != null) {
                business.onCoinUpdate(prizePoolData);
            }
        }
    };
    /**
     * initialValue runs lazily on the first get() in each thread, building a new anonymous
     * ActivityPresenter. All instances capture this outer object and share its fields.
     */
    public final ThreadLocal<ActivityPresenter> activityPresenter = new ThreadLocal<ActivityPresenter>() {
        public ActivityPresenter initialValue() {
            return new ActivityPresenter() {
                @Override
                public void setActivity(ServiceListener s) {
                    // Installs the UI listener for every business and SDK callback; passing null
                    // detaches the UI without touching business or sdk.
                    activity = s;
                }

                @Override
                public void leaveRoom() {
                    if (business != null) {
                        business.leaveRoom();
                    }
                }

                @Override
                public void sendText(String text, int entry) {
                    if (sdk != null) {
                        // Chat text goes directly to the SDK; entry is passed on unchanged.
                        sdk.sendText(text, entry);
                    }
                }

                @Override
                public boolean isOwner() {
                    if (business != null)
                        return business.isOwner();
                    return false;
                }

                @Override
                public boolean isOwner(long userid) {
                    // Asks about any user id, unlike the no-argument form, which asks about the
                    // current user; both return false after teardown.
                    if (business != null)
                        return business.isOwner(userid);
                    return false;
                }

                @Override
                public long getRoomId() {
                    if (business != null)
                        return business.getRoomId();
                    return 0;
                }

                // Returns 0 when business is null, the same default as getRoomId.
                @Override
                public long getRoomUserId() {
                    if (business != null)
                        return business.getRoomUserId();
                    return 0;
                }

                @Override
                public UserProfile getOwner() {
                    if (business != null)
                        return business.getOwner();
                    return null;
                }

                @Override
                public RoomDetailData getRoomDetail() {
                    if (business != null)
                        return business.getRoomDetail();
                    return null;
                }

                @Override
                public void setPkStatusType(int type) {
                    if (business != null)
                        business.setPkStatusType(type);
                }

                @Override
                public int getPkStatusType() {
                    // Returns 0 when business is null, so callers cannot tell a missing model from
                    // a PK status whose value is 0.
                    if (business != null)
                        return business.getPkStatusType();
                    return 0;
                }

                @Override
                public RoomPKData getRoomPkData() {
                    // Reads the same data as sdkPresenter.getPKData, so the UI and the SDK see one
                    // PK state held by the business model.
                    if (business != null)
                        return business.getPKData();
                    return null;
                }

                @Override
                public void switchRoom(long roomId) {
                    // The activity asks the business model to switch. The SDK exit and the
                    // activity's switchRoom happen in businessPresenter.switchRoom when the
                    // business model calls it.
                    if (business != null)
                        business.switchRoom(roomId);
                }

                @Override
                public void getNextRooms() {
                    if (business != null)
                        business.getNextRooms();
                }

                @Override
                public void startOwnerRoom() {
                    if (business != null)
                        business.startOwnerRoom();
                }

                // Lifecycle changes are passed only to the business model; the SDK gets no pause
                // or resume call from here.
                @Override
                public void onPause() {
                    if (business != null)
                        business.onPause();
                }

                @Override
                public void onResume() {
                    if (business != null)
                        business.onResume();
                }

                @Override
                public void showFirstRechargeDialog() {
                    if (business != null)
                        business.showFirstRechargeDialog();
                }

                @Override
                public void setShowGiftDialog(boolean isShowGiftDialog) {
                    if (business != null)
                        business.setShowGiftDialog(isShowGiftDialog);
                }

                @Override
                public void setShowSendGift(boolean isShowSendGift) {
                    if (business != null)
                        business.setShowSendGift(isShowSendGift);
                }

                // Returns null when business is null.
                @Override
                public RoomShareData getShareData() {
                    if (business != null)
                        return business.getShareData();
                    return null;
                }

                @Override
                public void onFollow(int status) {
                    if (business != null)
                        business.onFollow(status);
                }
            };
        }
    };

    /**
     * Tears down in a fixed order and nulls each field right after its callback. Any call that
     * arrives later, including a second onDestroy, finds null fields and only logs. The three
     * parameters are used only for logging; systemCode is an Integer so it may be null.
     */
    public void onDestroy(String message, String businessCode, Integer systemCode) {
        LogCollectUtils.collect("ROOM_LEAVE", "onDestroy& businessCode" + message+" & businessCode = " + businessCode + " & systemCode = "
                + systemCode);

        KLog.e("onDestroy & businessCode = " + businessCode + " & systemCode = "
                + systemCode);

        // The activity is detached first. Any callback the SDK or business model fires while
        // shutting down below then finds activity null and never reaches a UI that is already
        // destroyed.
        if (activity != null) {
            activity.onDestroy();
            activity = null;
        }
        if (sdk != null) {
            // The SDK room is exited before the model is destroyed, so leaving happens while the
            // model is still usable; the reference is dropped only after both calls.
            sdk.exitSDKRoom();
            sdk.onDestroy();
            sdk = null;
        }
        // The business model goes after the SDK, so SDK callbacks fired during exit can still
        // reach it through sdkPresenter.
        if (business != null) {
            business.onDestroy();
            business = null;
        }
        // The service is released last; its onDestory is called with that spelling.
        if (service != null) {
            service.onDestory();
            service = null;
        }
    }

}
