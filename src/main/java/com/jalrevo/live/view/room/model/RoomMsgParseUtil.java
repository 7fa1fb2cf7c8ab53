/*
 * Turns incoming chat-room messages into display data and hands each result to one registered
 * RoomMsgParseCallback. parseRoomMsgData drops messages by sender and by id lists in the remote
 * extension. initMsgProfile then fetches the sender's profile, and parseMsgType continues inside
 * that profile callback. Custom messages go to parseCustomMsg, which routes first by subtype and
 * then by attachment type, either to callback methods or to EventBus events. Text messages get
 * name and content spans, then loadDrawable downloads badge icons on an io thread and appends them
 * on the main thread before delivery. The singleton keeps the callback, helperId and selfUserId
 * from init, so init must run before parsing: without it every custom message returns null and
 * selfUserId stays 0.
 */
package com.jalrevo.live.view.room.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jalrevo.chat.extension.CustomAttachment;
import com.jalrevo.chat.extension.RoomEnterAttachment;
import com.jalrevo.chat.extension.RoomKickAttachment;
import com.jalrevo.chat.extension.RoomNobleAttachment;
import com.jalrevo.chat.extension.RoomNumberAttachment;
import com.jalrevo.chat.util.NimUtil;
import com.jalrevo.chat.view.MoonUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.DrawableData;
import com.jalrevo.common.data.room.PopupData;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomEndPkData;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomKickData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomOperationMsgData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomRankingNumberData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.util.RoomMsgParseCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomMsgParseUtil {

    private final static String TAG = "RoomMsgParseUtil->";

    /**
     * Receives every parsed result. Each call to init replaces it, so only the most recent caller
     * gets messages.
     */
    private RoomMsgParseCallback roomMsgParseCallback;

    /**
     * Account whose messages are skipped when needSyncRoom is false. An empty or null value
     * disables the skip.
     */
    private String helperId;

    /**
     * Read once in init. It is compared in decimal string form with the userIds and shieldIds
     * entries, so it stays stale until init is called again.
     */
    private long selfUserId;

    /**
     * Created lazily by getInstance and shared by every caller, together with the state that init
     * sets.
     */
    private static RoomMsgParseUtil instant = null;

    /**
     * Double-checked creation: the lock is taken only while the instance is still null, and later
     * calls return the same object.
     */
    public static RoomMsgParseUtil getInstance() {
        if (instant == null) {
            synchronized (RoomMsgParseUtil.class) {
                if (instant == null) {
                    instant = new RoomMsgParseUtil();
                }
            }
        }
        return instant;
    }

    /**
     * Must be called before parseRoomMsgData. It also snapshots the current user id from
     * AccountUtils.
     */
    public void init(RoomMsgParseCallback roomMsgParseCallback, String helperId) {
        this.roomMsgParseCallback = roomMsgParseCallback;
        this.helperId = helperId;
        selfUserId = AccountUtils.getUserId();
    }

    /**
     * @param chatRoomMessage 消息体
     * @param needSyncRoom    是否同步房间数据
     */
    public void parseRoomMsgData(ChatRoomMessage chatRoomMessage, boolean needSyncRoom) {
        // Used only for the helper check below. The profile lookup reads the sender again.
        String fromAccount = chatRoomMessage.getFromAccount();
        // Helper messages are dropped only when not syncing. With needSyncRoom true, or with
        // helperId empty, they pass through.
        if (!needSyncRoom && !StringUtils.isEmptyStr(helperId) && helperId.equals(fromAccount)) {
            return;
        }
        // A fresh RoomMsgData is created for each message and filled in step by step by the
        // methods below.
        final RoomMsgData roomMsgData = new RoomMsgData();
        if (chatRoomMessage.getRemoteExtension() != null) {
            Map<String, Object> map = chatRoomMessage.getRemoteExtension();
            // Whitelist: a non-empty userIds list limits the message to the users it names. For
            // selfUserId 42 the list must hold the String "42", because contains compares with
            // equals.
            List userIds = (List) map.get("userIds");
            final List shieldIds = (List) map.get("shieldIds");
            if (userIds != null && userIds.size() > 0)
                if (!userIds.contains(String.valueOf(selfUserId)))
                    return;
            // Blacklist, checked after the whitelist. A user listed in both userIds and shieldIds
            // still has the message dropped.
            if (shieldIds != null && shieldIds.size() > 0) {
                if (shieldIds.contains(String.valueOf(selfUserId)))
                    return;
            }
        }
        // All further parsing depends on the profile arriving, so a message whose profile never
        // loads is never delivered.
        initMsgProfile(chatRoomMessage, roomMsgData, needSyncRoom);
    }

    /**
     * Asynchronous step: parseMsgType runs from inside the NimUtil callback, on whatever thread
     * NimUtil uses to deliver the profile.
     */
    public final void initMsgProfile(final ChatRoomMessage chatRoomMessage, final RoomMsgData roomMsgData, final boolean needSyncRoom) {
        NimUtil.getProfile(chatRoomMessage.getFromAccount(), new NimUtil.OnNimCallback() {
            @Override
            public void onProfileData(UserProfile profile) {
                super.onProfileData(profile);
                roomMsgData.userProfile = profile;
                // The profile returned by parseChatRoomMessage replaces the raw one. Every later
                // step reads this derived profile, which combines the fetched profile with the
                // message.
                roomMsgData.userProfile = NimUtil.parseChatRoomMessage(profile, chatRoomMessage);
                parseMsgType(chatRoomMessage, roomMsgData, needSyncRoom);
            }
        });
    }

    /**
     * Badge height: 16dp in pixels, fixed when the singleton is built. loadDrawable scales each
     * icon's width by its ratio against this height.
     */
    private final int hight = UiUtil.dip2Pixel(16);

    /**
     * Only custom and text messages are handled. Any other message type produces no callback at
     * all.
     */
    public final void parseMsgType(final ChatRoomMessage chatRoomMessage, final RoomMsgData roomMsgData, boolean needSyncRoom) {
        // Both logs serialise the whole message and the data object on every call.
        KLog.e("ChatRoomMessage----------------------->>>>" + JSON.toJSONString(chatRoomMessage));
        KLog.e("RoomMsgData----------------------->>>>" + JSON.toJSONString(roomMsgData));
        switch (chatRoomMessage.getMsgType()) {
            case custom:
                parseCustomMsg(chatRoomMessage, needSyncRoom, roomMsgData);
                break;

            case text:
                try {
                    roomMsgData.content = chatRoomMessage.getContent();
                    // Type 0 marks an ordinary chat line, as opposed to the types that
                    // parseCustomMsg assigns.
                    roomMsgData.type = 0;
                    final List<TextData> textData = new ArrayList<>();
                    textData.add(initTextData(chatRoomMessage, roomMsgData));

                    if (chatRoomMessage.getRemoteExtension() != null) {
                        // A wealthLevel in the extension overrides the profile value. The cast
                        // needs an Integer; any other boxed type throws, the catch below swallows
                        // it, and the message is lost.
                        if (chatRoomMessage.getRemoteExtension().get("wealthLevel") != null) {
                            int wealthLevel = (int) chatRoomMessage.getRemoteExtension().get("wealthLevel");
                            roomMsgData.userProfile.wealthLevel = wealthLevel;
                        }
                    }

                    // The nickname span is built now so that loadDrawable can later append badges
                    // to this same builder.
                    roomMsgData.spannableNameAndTitle = TextUtil.buildMultiText2(textData);

                    // MoonUtil turns emoticon codes in the text into image spans.
                    SpannableString spannableContent = MoonUtil.replaceEmoticons(XgApplication.getApplication(), chatRoomMessage.getContent(), 0.4f, 0);
                    // The whole content is forced to white, and the span covers every character.
                    spannableContent.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spannableContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    roomMsgData.spannableContent = new SpannableStringBuilder(spannableContent);

                    // Order matters: head icons are added first, in profile order, and the chat
                    // bubble comes last. loadDrawable lays the badges out in this list order.
                    final List<DrawableData> drawablePaths = new ArrayList<>();
                    if (roomMsgData.userProfile != null) {
                        if (roomMsgData.userProfile.headSmallIcons != null) {
                            List<TypeData> mlist = roomMsgData.userProfile.headSmallIcons;
                            for (int i = 0; i < mlist.size(); i++) {
                                DrawableData drawData = new DrawableData();
                                drawData.url = mlist.get(i).icon;
                                drawData.ratio = mlist.get(i).ratio;
                                drawablePaths.add(drawData);
                            }
                        }
                    }

                    // The chat bubble is marked isBg, so loadDrawable downloads it as a file and
                    // stores it as roomMsgData.bitmap instead of an inline icon.
                    if (!StringUtils.isEmptyStr(roomMsgData.userProfile.chatBubbleIcon)) {
                        DrawableData drawData = new DrawableData();
                        drawData.url = roomMsgData.userProfile.chatBubbleIcon;
                        drawData.isBg = true;
                        drawablePaths.add(drawData);
                    }

                    // Delivery now depends on loadDrawable. If anything above throws, the catch
                    // only prints the trace and no callback fires.
                    loadDrawable(roomMsgData, drawablePaths);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Builds the nickname span: the nickname plus a trailing space, in blue at size 14.
     * userProfile must already be set.
     */
    public final TextData initTextData(ChatRoomMessage chatRoomMessage, RoomMsgData roomMsgData) {
        TextData textData;
        try {
            textData = new TextData(roomMsgData.userProfile.nickname + " ", Color.parseColor("#3CB4E9"), 14);
        } catch (Exception e) {
            KLog.e("-------------------->>>解析SpannableString错误---" + e);
            e.printStackTrace();
            textData = new TextData(roomMsgData.userProfile.nickname + " ", Color.parseColor("#3CB4E9"), 14);
        }
        return textData;
    }

    //customMsg
    public final Map<String, Object> parseCustomMsg(ChatRoomMessage chatRoomMessage, boolean needSyncRoom, RoomMsgData roomMsgData) {

        // The attachment must be a CustomAttachment. A null attachment or an unset callback
        // returns null; every other path returns the map.
        CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
        if (attachment == null || roomMsgParseCallback == null) {
            return null;
        }

        // Returned on the early exits and at the end. Nothing is put into it along the paths
        // below.
        final Map<String, Object> content = new HashMap<>();

        // Read here but used only in the switch. The subtype checks below take precedence over it.
        int type = attachment.getType();

        KLog.e("----------------------->>" + JSON.toJSONString(attachment));

        // These four subtypes forward the raw attachment string through EventBus. They do so even
        // when needSyncRoom is false and whatever the attachment type is.
        if (chatRoomMessage.getSubtype() == 700001) {

            EventBus.getDefault().post(new CommonEvent(EventType.join_gold_egg, chatRoomMessage.getAttachStr()));

        } else if (chatRoomMessage.getSubtype() == 700002) {

            EventBus.getDefault().post(new CommonEvent(EventType.platform_red_pack, chatRoomMessage.getAttachStr()));

        } else if (chatRoomMessage.getSubtype() == 800001) {

            EventBus.getDefault().post(new CommonEvent(EventType.platform_box_number, chatRoomMessage.getAttachStr()));

        } else if (chatRoomMessage.getSubtype() == 800002) {

            EventBus.getDefault().post(new CommonEvent(EventType.platform_box_banner, chatRoomMessage.getAttachStr()));

        } else if (chatRoomMessage.getSubtype() == 700003) {

            // Subtypes 700003, 710001 and 720001 all expect a RoomEnterAttachment; any other
            // attachment class throws ClassCastException. They differ only in the type they set on
            // roomMsgData.
            RoomEnterData roomEnterData = (((RoomEnterAttachment) attachment).getRoomData());
            if (roomEnterData == null)
                return content;

            // Type 4 is delivered without any text span. The receiver renders it from
            // roomEnterData.
            roomMsgData.type = 4;
            roomMsgData.roomEnterData = roomEnterData;
            if (roomMsgParseCallback != null)
                roomMsgParseCallback.onReceiveMessage(roomMsgData);

        } else if (chatRoomMessage.getSubtype() == 710001) {

            RoomEnterData roomEnterData = (((RoomEnterAttachment) attachment).getRoomData());
            if (roomEnterData == null)
                return content;

            // Type 5 is delivered the same way, likewise from roomEnterData.
            roomMsgData.type = 5;
            roomMsgData.roomEnterData = roomEnterData;
            if (roomMsgParseCallback != null)
                roomMsgParseCallback.onReceiveMessage(roomMsgData);

        } else if (chatRoomMessage.getSubtype() == 720001) {

            RoomEnterData roomEnterData = (((RoomEnterAttachment) attachment).getRoomData());
            if (roomEnterData == null)
                return content;

            // Type 2 also gets a ready-made content line built from roomEnterData.text, in light
            // blue at size 14.
            roomMsgData.type = 2;
            List<TextData> textList = new ArrayList<>();
            textList.add(new TextData(roomEnterData.text, Color.parseColor("#6BDAFF"), 14));
            roomMsgData.spannableContent = TextUtil.buildMultiText2(textList);
            roomMsgData.roomEnterData = roomEnterData;
            if (roomMsgParseCallback != null)
                roomMsgParseCallback.onReceiveMessage(roomMsgData);

        } else {

            // Every case except default starts by returning when needSyncRoom is false. Outside a
            // sync, therefore, only the red-envelope payloads in default can still reach the
            // callback.
            switch (type) {

                case 888:

                    if (!needSyncRoom) return content;
                    WinPrizePoolData winPrizePoolData = (WinPrizePoolData) attachment.getPacketData();
                    if (winPrizePoolData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onWinPrizePoolData(winPrizePoolData);
                    break;

                // As an attachment type, 700001 posts the packet data's toString, whereas the
                // subtype 700001 above posts the raw attachment string.
                case 700001:

                    if (!needSyncRoom) return content;
                    EventBus.getDefault().post(new CommonEvent(EventType.join_gold_egg, attachment.getPacketData().toString()));
                    break;

                case 644:

                    if (!needSyncRoom) return content;
                    RoomEndPkData roomEndPkData = (RoomEndPkData) attachment.getPacketData();
                    if (roomEndPkData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onEndPkData(roomEndPkData);
                    break;

                case 369: //星星游戏

                    if (!needSyncRoom) return content;
                    StarGameData mStarGameData = (StarGameData) attachment.getPacketData();
                    if (mStarGameData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onStarGameData(mStarGameData);
                    break;

                case 651:

                    if (!needSyncRoom) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.openRoom();
                    break;

                // Entry data triggers two callbacks in order: the chat-list message as type 1
                // first, then onEnter.
                case 101://房间数据

                    if (!needSyncRoom) return content;
                    RoomEnterData roomEnterData = (((RoomEnterAttachment) attachment).getRoomData());
                    if (roomEnterData == null) return content;
                    KLog.e("ENTER---->" + roomEnterData.toString());
                    roomMsgData.type = 1;
                    roomMsgData.roomEnterData = roomEnterData;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onReceiveMessage(roomMsgData);
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onEnter(roomEnterData);
                    break;

                case 301://房间管理

                    if (!needSyncRoom) return content;
                    RoomOperationMsgData roomOperationMsgData = (RoomOperationMsgData) attachment.getPacketData();
                    // Unlike most cases, a missing callback ends this case here, before any spans
                    // are built.
                    if (roomOperationMsgData == null || roomMsgParseCallback == null) return content;

                    // Type 3 line: the operation text followed by a 14dp square icon from
                    // getDrawableRes.
                    roomMsgData.type = 3;
                    roomMsgData.roomOperationMsgData = roomOperationMsgData;
                    List<TextData> textList = new ArrayList<>();
                    textList.add(new TextData(roomMsgData.roomOperationMsgData.text + "  ", Color.parseColor("#FFFFFF"), 14));
                    ImageTextData imageTextData = new ImageTextData(roomOperationMsgData.getDrawableRes(), UiUtil.dip2Pixel(14), UiUtil.dip2Pixel(14));
                    textList.add(new TextData(imageTextData));
                    roomMsgData.spannableContent = TextUtil.buildMultiText2(textList);

                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onReceiveMessage(roomMsgData);
                    break;

                case 302://弹幕

                    if (!needSyncRoom) return content;
                    RoomBulletChatData roomBulletChatData = (RoomBulletChatData) attachment.getPacketData();
                    if (roomBulletChatData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onBulletChat(roomBulletChatData);
                    break;

                case 303: {//送礼物消息

                    if (!needSyncRoom) return content;
                    RoomGiftData roomGiftData = (RoomGiftData) attachment.getPacketData();
                    if (roomGiftData == null) return content;
                    // Gifts sent by the current user are ignored completely. For other senders the
                    // hot and contribution totals are pushed before the gift itself, and build is
                    // called before onGiftData.
                    if (roomMsgParseCallback != null) {
                        // 自己发出的不处理
                        if (!AccountUtils.isSelf(roomGiftData.sender.userId)) {
                            RoomHotOrContributionData data = new RoomHotOrContributionData();
                            data.allCoin = roomGiftData.allCoin;
                            data.hot = roomGiftData.hot;
                            data.allCoinNum = roomGiftData.allCoinNum;
                            data.msectime = roomGiftData.msectime;
                            data.integral = roomGiftData.integral;//积分
                            roomMsgParseCallback.onRoomHotOrContributionData(data);
                            roomGiftData.build();
                            roomMsgParseCallback.onGiftData(roomGiftData);
                        }
                    }
                    break;
                }

                case 501:

                    if (!needSyncRoom) return content;
                    PopupData popupData = (PopupData) attachment.getPacketData();
                    if (popupData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onPopupData(popupData);
                    break;

                case 308://特殊礼物

                    if (!needSyncRoom) return content;
                    RoomSpecialGiftData roomSpecialGiftData = (RoomSpecialGiftData) attachment.getPacketData();
                    if (roomSpecialGiftData == null) return content;
                    if (roomMsgParseCallback != null) {
                        // The gift and contribution updates run only when the roomId matches the
                        // current room and the sender is someone else. onSpeialGiftData fires in
                        // every case: with the current room 10 and roomId 11, only that call
                        // happens.
                        if (roomMsgParseCallback.getRoomId() == roomSpecialGiftData.roomId) {
                            if (!AccountUtils.isSelf(roomSpecialGiftData.sender.userId)) {
                                RoomHotOrContributionData data = new RoomHotOrContributionData();
                                data.allCoin = roomSpecialGiftData.allCoin;
                                data.hot = roomSpecialGiftData.hot;
                                data.allCoinNum = roomSpecialGiftData.allCoinNum;
                                data.msectime = roomSpecialGiftData.msectime;
                                roomMsgParseCallback.onRoomHotOrContributionData(data);

                                // A special gift is copied into an ordinary RoomGiftData so that
                                // onGiftData handles both kinds. Unlike case 303, integral is not
                                // copied.
                                RoomGiftData temRoomGiftData = new RoomGiftData();
                                temRoomGiftData.roomId = roomSpecialGiftData.roomId;
                                temRoomGiftData.sender = roomSpecialGiftData.sender;
                                temRoomGiftData.accepter = roomSpecialGiftData.accepter;
                                temRoomGiftData.gift = roomSpecialGiftData.gift;
                                temRoomGiftData.giftNumber = roomSpecialGiftData.giftNumber;
                                temRoomGiftData.winMultiple = roomSpecialGiftData.winMultiple;
                                temRoomGiftData.senderAllCoin = roomSpecialGiftData.senderAllCoin;
                                temRoomGiftData.changeNumber = roomSpecialGiftData.changeNumber;
                                temRoomGiftData.winText = roomSpecialGiftData.winText;

                                temRoomGiftData.build();
                                roomMsgParseCallback.onGiftData(temRoomGiftData);
                            }
                        }
                        roomMsgParseCallback.onSpeialGiftData(roomSpecialGiftData);
                    }
                    break;

                case 603: //pk贡献榜

                    if (!needSyncRoom) return content;
                    RoomCintributionPkData roomCintributionPkData = (RoomCintributionPkData) attachment.getPacketData();
                    if (roomCintributionPkData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onContributionData(roomCintributionPkData);
                    break;

                case 601://房间pk

                    if (!needSyncRoom) return content;
                    RoomPKData roomPKData = (RoomPKData) attachment.getPacketData();
                    if (roomPKData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onRoomPKData(roomPKData);
                    break;

                case 652://热度和贡献

                    if (!needSyncRoom) return content;
                    RoomHotOrContributionData hotOrContributionData = (RoomHotOrContributionData) attachment.getPacketData();
                    // The null check sits inside the condition, so a missing payload simply ends
                    // the case instead of returning early.
                    if (roomMsgParseCallback != null && hotOrContributionData != null)
                        roomMsgParseCallback.onRoomHotOrContributionData(hotOrContributionData);
                    break;

                case 653:

                    if (!needSyncRoom) return content;
                    RoomRankingNumberData rankingNumberData = (RoomRankingNumberData) attachment.getPacketData();
                    if (roomMsgParseCallback != null && rankingNumberData != null)
                        roomMsgParseCallback.onCoinTopSort(rankingNumberData.coinTopSort);
                    break;

                case 654:

                    if (!needSyncRoom) return content;
                    PrizePoolData prizePoolData = (PrizePoolData) attachment.getPacketData();
                    if (prizePoolData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onCoinUpdate(prizePoolData);
                    break;

                case 102: // 直播间人数

                    if (!needSyncRoom) return content;
                    // Cases 102, 103 and 104 cast to their own attachment classes rather than
                    // calling getPacketData.
                    RoomNumberData roomNumberData = ((RoomNumberAttachment) attachment).getRoomNumberData();
                    if (roomNumberData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onRoomNumberData(roomNumberData);
                    break;

                case 103:// 直播间贵族数量

                    if (!needSyncRoom) return content;
                    RoomNobleData roomNobleData = ((RoomNobleAttachment) attachment).getRoomNobleData();
                    if (roomNobleData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onRoomNobleData(roomNobleData);

                    break;

                case 104:// 踢出房间

                    if (!needSyncRoom) return content;
                    RoomKickData nobleData = ((RoomKickAttachment) attachment).getRoomNobleData();
                    if (nobleData == null) return content;
                    if (roomMsgParseCallback != null)
                        roomMsgParseCallback.onKick(nobleData);

                    break;

                default:
                    // Fallback for any other type: the attachment string is parsed as JSON and
                    // routed by its own "type" field. Malformed JSON throws out of this method,
                    // since nothing here catches it.
                    String attachStr = chatRoomMessage.getAttachStr();
                    if (!TextUtils.isEmpty(attachStr)) {
                        JSONObject attachObj = JSON.parseObject(attachStr);
                        // Kept as an Integer so that a missing "type" is compared as null rather
                        // than unboxed. Values other than 900001 and 900002 are ignored.
                        Integer type1 = attachObj.getInteger("type");
                        if (type1 != null && type1 == 900001) {
                            // The whole attachment string is parsed again, this time straight into
                            // the data class.
                            RoomRedEnvelopeMsgData data = JSON.parseObject(attachStr, RoomRedEnvelopeMsgData.class);
                            if (roomMsgParseCallback != null)
                                roomMsgParseCallback.onRedEnvelopeData(data);
                        } else if (type1 != null && type1 == 900002) {
                            RoomRedEnvelopeNumMsgData data = JSON.parseObject(attachStr, RoomRedEnvelopeNumMsgData.class);
                            if (roomMsgParseCallback != null)
                                roomMsgParseCallback.onRedEnvelopeNumData(data);
                        }
                    }
                    break;
            }
        }
        return content;
    }

    //异步加载头像小图标和聊天气泡背景,加载完成后拼接到昵称后面
    public void loadDrawable(final RoomMsgData roomMsgData, final List<DrawableData> urls) {
        // With no icons to load, the message is delivered at once on the calling thread, and
        // spannableNameAndTitle keeps only the nickname. This is the only path here that skips the
        // admin badge.
        if (urls.isEmpty()) {
            if (roomMsgParseCallback != null)
                roomMsgParseCallback.onReceiveMessage(roomMsgData);
            return;
        }

        // Glide needs a live activity. When none is on top the method returns and the message is
        // never delivered.
        BaseActivity baseActivity = ActivitiesManager.getTopActivityInstance();
        if (baseActivity == null) {
            return;
        }

        // Downloads run one by one on the io scheduler, each blocking on get. Results are then
        // observed on the main thread.
        Observable.create(new ObservableOnSubscribe<DrawableData>() {

            @Override
            public void subscribe(ObservableEmitter<DrawableData> e) throws Exception {
                for (int i = 0; i < urls.size(); i++) {
                    Drawable drawable = null;
                    File bitmap = null;
                    try {
                        if (urls.get(i).isBg) {
                            // Passing Integer.MIN_VALUE for both sizes asks Glide for the original
                            // size. The file is stored rather than decoded.
                            bitmap = Glide.with(baseActivity).load(urls.get(i).url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        } else {
                            // Inline icons are decoded as drawables at 60 by 60 pixels. The
                            // display size is set later from hight and ratio.
                            drawable = Glide.with(baseActivity).asDrawable().load(urls.get(i).url).submit(60, 60).get();
                        }
                    } catch (Exception e1) {
                    }

                    // The results are written onto the shared DrawableData objects. onComplete
                    // reads them from the urls list, not from the emitted items.
                    urls.get(i).drawable = drawable;
                    urls.get(i).bitmap = bitmap;
                    e.onNext(urls.get(i));

                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DrawableData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DrawableData drawableData) {
                        // Emitted items are only logged. All the assembly happens in onComplete,
                        // after every download has finished.
                        KLog.e("onNext--->");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Badge order: the admin icon first, then each loaded icon with a space
                        // after it, then the diyId tag.
                        List<TextData> puidList = new ArrayList<>();

                        // A room manager gets a square admin badge, hight by hight pixels.
                        if (roomMsgData.userProfile.isRoomManager == 1) {
                            ImageTextData imageTextDatas = new ImageTextData(R.mipmap.icon_room_admin, hight, hight);
                            puidList.add(new TextData(imageTextDatas));
                            puidList.add(new TextData(" "));
                        }

                        for (int i = 0; i < urls.size(); i++) {
                            if (urls.get(i).isBg) {
                                // The background file goes onto roomMsgData instead of into the
                                // badge line. If several isBg items were present, the last one
                                // would win.
                                roomMsgData.bitmap = urls.get(i).bitmap;
                            } else {
                                if (urls.get(i).drawable != null) {
                                    // Width is hight times ratio, truncated to an int. For hight
                                    // 48 and ratio 2.5 it is 120 pixels; ratio 0 gives width 0.
                                    ImageTextData imageTextDatas = new ImageTextData(urls.get(i).drawable, (int) (hight * (urls.get(i).ratio)), hight);
                                    puidList.add(new TextData(imageTextDatas));
                                    puidList.add(new TextData(" "));
                                }
                            }
                        }

                        // The diyId tag is added only when at least one badge exists. A user with
                        // diyId 888 but no admin badge and no loaded icons gets no tag.
                        if (!puidList.isEmpty()) {
                            if (roomMsgData.userProfile.diyId > 0) {
                                // The tag is "靓 " followed by the id, in bold white at size 14 on
                                // the bg_liang background, and flagged isDiyId.
                                TextData textData = new TextData("靓 " + roomMsgData.userProfile.diyId);
                                textData.color = Color.parseColor("#FFFFFF");
                                textData.bgDrawable = R.drawable.bg_liang;
                                textData.isDiyId = true;
                                textData.bold = true;
                                textData.size = 14;
                                puidList.add(textData);
                            }

                            SpannableStringBuilder spannableStringBuilder = TextUtil.buildMultiText2(puidList);
                            // The badges extend the nickname builder created in parseMsgType, so
                            // they appear after the nickname and its trailing space.
                            roomMsgData.spannableNameAndTitle.append(spannableStringBuilder);
                        }
                        // Delivery happens on the main thread, even when no badge was added.
                        if (roomMsgParseCallback != null)
                            roomMsgParseCallback.onReceiveMessage(roomMsgData);
                    }
                });
    }

}
