package com.xinghai.live.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (its server can't be had here): POST &lt;module&gt;/&lt;action&gt;
 * with a JSON or form body, answered {"code":0,"msg":"","data":…}; code != 0 is an error with its
 * msg, an unknown endpoint is HTTP 404. One in-memory store, seeded from stub-seed.json: reads come
 * from it, writes change it. Runs on 127.0.0.1 at a free port.
 */
public class StubServer {

    /** An answer with code != 0. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Endpoint {
        /** userId: the session's user (by the Token header), null without a session. */
        Object handle(JsonObject body, Long userId);
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JsonObject store;
    private HttpServer server;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement user : store.getAsJsonArray("users")) ageFromBirthday(user.getAsJsonObject().getAsJsonObject("profile"));
        // the start: the device checks in and gets the app config
        endpoints.put("public/activeDevice", (body, uid) -> store.get("config"));
        // logging in
        endpoints.put("public/loginByPasswd", (body, uid) -> login(checkPassword(userBy("mobile", body.get("uid")), body.get("password"))));
        endpoints.put("public/smsCode", (body, uid) -> issueSmsCode(body));
        endpoints.put("public/loginByCode", (body, uid) -> login(userForCode(body)));
        endpoints.put("secure/checkSmsCode", (body, uid) -> bindPhone(uid, body));
        endpoints.put("public/loginByThird", (body, uid) -> {
            throw new ApiError(1005, "第三方登录不可用");
        });
        endpoints.put("base/loginByGeetest", (body, uid) -> {
            throw new ApiError(1005, "一键登录不可用");
        });
        // the profile
        endpoints.put("user/checkAvatar", (body, uid) -> profile(uid));
        endpoints.put("user/updateBaseInfo", (body, uid) -> {
            JsonObject profile = update(uid, body, "nickname", "avatar", "gender");
            userBy("userId", profile.get("userId")).addProperty("initialized", "1");
            return profile;
        });
        endpoints.put("user/updateSocialInfo", (body, uid) -> update(uid, body, (String[]) null));
        // the main screen: home lists, square tabs, messages and the me tab
        endpoints.put("home/index", (body, uid) -> hotData(rooms(r -> true), body));
        endpoints.put("home/hot", (body, uid) -> hotData(rooms(r -> true), body));
        endpoints.put("home/jyindex", (body, uid) -> hotData(rooms(r -> follows(uid).contains(r.get("userId").getAsLong())), body));
        endpoints.put("home/follow", (body, uid) -> {
            JsonObject data = new JsonObject();
            boolean online = !body.has("onlineFlag") || body.get("onlineFlag").getAsInt() == 1;
            data.add("followList", page(online ? rooms(r -> follows(uid).contains(r.get("userId").getAsLong())) : offlineFollows(uid), body));
            return data;
        });
        endpoints.put("home/followNewList", (body, uid) -> {
            JsonObject data = new JsonObject();
            JsonArray followed = rooms(r -> follows(uid).contains(r.get("userId").getAsLong()));
            data.addProperty("isFollow", followed.size() > 0 ? 1 : 0);
            data.add("onlineList", followed);
            data.add("offlineList", offlineFollows(uid));
            return data;
        });
        endpoints.put("meet/index", (body, uid) -> {
            JsonObject data = new JsonObject();
            data.add("banner", store.getAsJsonObject("banners").get("square"));
            data.add("typeList", store.get("dynamicTypes"));
            return data;
        });
        // the first-run guide: once per account
        endpoints.put("guide/needShowFirst", (body, uid) -> {
            JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(uid));
            JsonObject data = new JsonObject();
            data.addProperty("neewShow", user.has("guideSeen") && user.get("guideSeen").getAsBoolean() ? 0 : 1);
            user.addProperty("guideSeen", true);
            return data;
        });
        // a dynamic in full with its comments, comment likes and replies, deleting, reporting
        endpoints.put("meet/detail", (body, uid) -> dynamic(meet(body), uid));
        endpoints.put("meet/replySetLike", (body, uid) -> like(reply(body.get("replyId").getAsLong()), uid, body));
        // a comment on the dynamic; with replyId, a reply under that comment (to toUserId if given)
        endpoints.put("meet/replyAdd", (body, uid) -> {
            profile(uid);
            JsonObject meet = meet(body);
            String content = body.has("content") ? body.get("content").getAsString().trim() : "";
            if (content.isEmpty()) throw new ApiError(3003, "请输入评论");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", nextReplyId());
            reply.addProperty("userId", uid);
            reply.addProperty("content", content);
            reply.addProperty("showTime", "刚刚");
            reply.add("likes", new JsonArray());
            if (!meet.has("replies")) meet.add("replies", new JsonArray());
            JsonArray to = meet.getAsJsonArray("replies");
            if (body.has("replyId")) {
                JsonObject parent = null;
                for (JsonElement e : to) {
                    if (e.getAsJsonObject().get("id").getAsLong() == body.get("replyId").getAsLong()) parent = e.getAsJsonObject();
                }
                if (parent == null) throw new ApiError(3002, "评论不存在");
                if (body.has("toUserId")) reply.add("pointUserId", body.get("toUserId"));
                if (!parent.has("replyList")) parent.add("replyList", new JsonArray());
                to = parent.getAsJsonArray("replyList");
            }
            to.add(reply);
            return new JsonObject();
        });
        // only the author deletes a comment (with its replies) or a reply
        endpoints.put("meet/replyDelete", (body, uid) -> {
            profile(uid);
            long id = body.get("replyId").getAsLong();
            for (JsonElement e : store.getAsJsonArray("meets")) {
                if (removeReply(e.getAsJsonObject().getAsJsonArray("replies"), id, uid)) return new JsonObject();
            }
            throw new ApiError(3002, "评论不存在");
        });
        endpoints.put("meet/delete", (body, uid) -> {
            profile(uid);
            JsonObject meet = meet(body);
            if (meet.get("userId").getAsLong() != uid) throw new ApiError(3005, "只能删除自己的动态");
            store.getAsJsonArray("meets").remove(meet);
            return new JsonObject();
        });
        // reports (reportType: 1 user, 2 room, 3 dynamic, 4 comment), kept in "reports" with who sent them
        endpoints.put("help/report", (body, uid) -> {
            profile(uid);
            if (!body.has("reportedId") || !body.has("reportType")) throw new ApiError(3006, "举报对象不存在");
            if (!body.has("reaonId") || body.get("reaonId").getAsLong() <= 0) throw new ApiError(3007, "请选择举报原因");
            JsonObject report = body.deepCopy();
            report.addProperty("userId", uid);
            if (!store.has("reports")) store.add("reports", new JsonArray());
            store.getAsJsonArray("reports").add(report);
            return new JsonObject();
        });

        // posting a dynamic: the real-name gate, the user's area, and the post itself
        endpoints.put("user/checkRealnameStatus", (body, uid) -> {
            JsonObject profile = profile(uid);
            if (!profile.has("realnameAuthStatus") || profile.get("realnameAuthStatus").getAsInt() != 1) {
                throw new ApiError(1201, "请先完成实名认证");
            }
            return new JsonObject();
        });
        endpoints.put("meet/getArea", (body, uid) -> {
            JsonObject data = new JsonObject();
            data.addProperty("area", userArea(profile(uid)));
            return data;
        });
        endpoints.put("meet/add", (body, uid) -> addMeet(uid, body));
        // hang together: the categories, a category's preselected lines, and saving the user's post
        endpoints.put("play/categoryList", (body, uid) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : storeList("playCategories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                category.remove("preselect");
                out.add(category);
            }
            return out;
        });
        endpoints.put("play/getPreselectList", (body, uid) -> {
            JsonObject category = playCategory(body.get("categoryId"));
            return category.has("preselect") ? category.get("preselect") : new JsonArray();
        });
        endpoints.put("play/edit", (body, uid) -> editPlay(uid, body));
        endpoints.put("play/userPlayList", (body, uid) -> {
            long me = profile(uid).get("userId").getAsLong();
            JsonObject data = list(plays(p -> p.get("userId").getAsLong() == me));
            data.addProperty("text", "同一时间只有一条状态生效，发布新状态会结束旧的");
            return data;
        });
        endpoints.put("play/close", (body, uid) -> {
            long me = profile(uid).get("userId").getAsLong();
            boolean closed = false;
            for (JsonElement e : storeList("plays")) {
                JsonObject play = e.getAsJsonObject();
                if (play.get("userId").getAsLong() == me && play.get("isExpire").getAsInt() == 0) {
                    play.addProperty("isExpire", 1);
                    closed = true;
                }
            }
            if (!closed) throw new ApiError(1404, "没有生效中的状态");
            return new JsonObject();
        });
        endpoints.put("play/playList", (body, uid) -> {
            long categoryId = body.has("categoryId") ? body.get("categoryId").getAsLong() : 0;
            int sex = body.has("sex") ? body.get("sex").getAsInt() : 0;
            return list(page(plays(p -> p.get("isExpire").getAsInt() == 0
                    && p.get("categoryId").getAsLong() == categoryId
                    && (sex == 0 || sex == gender(p.get("userId")))), body));
        });

        // the square's dynamics: a feed tab (and the short-video list), likes, chat from a card
        endpoints.put("meet/meetList", (body, uid) -> list(page(squareFeed(uid, body), body)));
        endpoints.put("meet/setLike", (body, uid) -> setMeetLike(uid, body));
        endpoints.put("config/chatCheck", (body, uid) -> chatCheck(uid, body));
        // same city: the users where the session user is, by sex
        endpoints.put("meet/sameCity", (body, uid) -> list(page(sameCity(uid, body.has("sex") ? body.get("sex").getAsInt() : 0), body)));
        // group bureaus: the list, one in full, its share card
        endpoints.put("team/index", (body, uid) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : storeArray("teams")) rows.add(teamRow(e.getAsJsonObject()));
            return list(page(rows, body));
        });
        endpoints.put("team/detail", (body, uid) -> teamDetail(uid, team(body.get("teamId"))));
        endpoints.put("team/shareData", (body, uid) -> teamShare(team(body.get("teamId"))));
        // the chat screen: its header, the checks a text or a picture passes before it
        // goes to the IM, the keyboard's stickers, and when a conversation was last deleted
        endpoints.put("chat/getInformation", (body, uid) -> chatInformation(uid, body.get("acceptUserId")));
        endpoints.put("secure/checkMessage", (body, uid) -> checkMessage(uid, body));
        endpoints.put("secure/imageCensor", (body, uid) -> imageCensor(uid, body));
        endpoints.put("help/getDel", (body, uid) -> lastChatDelete(uid, body.get("to_id")));
        endpoints.put("help/deleteConversation", (body, uid) -> deleteConversation(uid, body));

        // gifts: the gift panel and sending one; the store's "gifts" are the catalogue,
        // "giftRecords" what was sent. The live room's gift dialog calls the same two endpoints.
        endpoints.put("gift/showDatas", (body, uid) -> giftPanel(uid, body));
        // the user's collected stickers (ManageStickerActivity, the chat keyboard's sticker pages):
        // the store's "stickers" rows {id, userId, imgUrl}
        endpoints.put("gift/collectEmoji", (body, uid) -> collectSticker(uid, body));
        endpoints.put("gift/deleteEmoji", (body, uid) -> deleteSticker(uid, body));
        endpoints.put("gift/myEmoji", (body, uid) -> myStickers(uid));
        // system notices (SystemActivity) and clearing a message type
        endpoints.put("message/sysList", (body, uid) -> dataList(page(sysNotices(uid), body)));
        endpoints.put("message/clear", (body, uid) -> clearMessages(uid, intOf(body, "typeId")));
        // interaction messages (InteractionActivity): comments, likes, new fans
        endpoints.put("message/commentList", (body, uid) -> dataList(page(values(interactions(uid, "comment")), body)));
        endpoints.put("message/likeList", (body, uid) -> dataList(page(values(interactions(uid, "like")), body)));
        endpoints.put("message/fansList", (body, uid) -> dataList(page(values(interactions(uid, "fans")), body)));
        // the activity centre: a plain list by status (1 in progress; any other: the ended ones)
        endpoints.put("activity/activityList", (body, uid) -> {
            int status = intOf(body, "status") == 0 ? 1 : intOf(body, "status");
            JsonArray out = new JsonArray();
            for (JsonElement e : storeArray("activities")) {
                boolean running = intOf(e.getAsJsonObject(), "status") == 1;
                if (running == (status == 1)) out.add(e);
            }
            return out;
        });
        // contacts (MailListActivity): follows, fans (who follow me), friends (both ways)
        endpoints.put("contact/follow", (body, uid) -> list(page(mailRows(uid, followOrder(uid), id -> true), body)));
        endpoints.put("contact/fans", (body, uid) -> list(page(mailRows(uid, fansOf(uid), id -> true), body)));
        endpoints.put("contact/friend", (body, uid) -> list(page(mailRows(uid, followOrder(uid), id -> fansOf(uid).contains(id)), body)));
        // real-name verification: the status, the submission (phone path: name + ID number;
        // manual path: with authImages), and the stored information
        endpoints.put("secure/realnameAuthStatus", (body, uid) -> authStatus(uid));
        endpoints.put("secure/realnameAuth", (body, uid) -> authSubmit(uid, body));
        endpoints.put("secure/realnameInformation", (body, uid) -> authInformation(uid));
        // the location switch (CurrencyActivity)
        endpoints.put("user/setPositionSwitch", (body, uid) -> {
            profile(uid).addProperty("positionSwitch", body.get("positionSwitch").getAsInt());
            return new JsonObject();
        });
        // me → settings: block list (BlocklistAction / BlockAction), feedback (FeedbackAction), phone row (RealnameAuthStatusAction)
        endpoints.put("user/blocklist", (body, uid) -> list(page(meSettingsBlockRows(uid), body)));
        endpoints.put("user/setBlocklist", (body, uid) -> meSettingsSetBlock(uid, body));
        endpoints.put("help/feedback", (body, uid) -> meSettingsFeedback(uid, body));
        // contribution board (ContributionDayAction): the contributors to userId for a period type, most coin first
        endpoints.put("user/contribution", (body, uid) -> list(page(profInfoContributors(body), body)));
        // dress-up (DressUpActivity's five tabs): the session user's items of one kind, and wearing
        // one (type 1, which takes off the others of its kind) or taking it off (type 0)
        endpoints.put("dressUp/myCar", (body, uid) -> dressShareMine(uid, "car"));
        endpoints.put("dressUp/myAvatarBorder", (body, uid) -> dressShareMine(uid, "avatarBorder"));
        endpoints.put("dressUp/myBackGround", (body, uid) -> dressShareMine(uid, "background"));
        endpoints.put("dressUp/myBubble", (body, uid) -> dressShareMine(uid, "bubble"));
        endpoints.put("dressUp/myDiyId", (body, uid) -> dressShareMine(uid, "diyId"));
        endpoints.put("dressUp/wearCar", (body, uid) -> dressShareWear(uid, "car", body));
        endpoints.put("dressUp/wearAvatarBorder", (body, uid) -> dressShareWear(uid, "avatarBorder", body));
        endpoints.put("dressUp/wearBackground", (body, uid) -> dressShareWear(uid, "background", body));
        endpoints.put("dressUp/wearBubble", (body, uid) -> dressShareWear(uid, "bubble", body));
        endpoints.put("dressUp/wearDiyId", (body, uid) -> dressShareWear(uid, "diyId", body));
        // a room shared (ShareRoomAction, after a share completes): counts it on the room
        endpoints.put("chatroom/setShare", (body, uid) -> dressShareSetShare(uid, body));
        // profile editing: the nickname check before the nickname screen (CheckAllEditNicknameAction),
        // cover photos (UploadCoverImageAction {image, id?} / DeleteCoverImageAction {id}), answering the whole cover list
        endpoints.put("user/checkAllEditNickname", (body, uid) -> {
            JsonObject profile = profile(uid);
            if (profile.has("allowEditNickname") && profile.get("allowEditNickname").getAsInt() == 0) {
                throw new ApiError(3101, "昵称暂时不能修改");
            }
            return new JsonObject();
        });
        endpoints.put("user/uploadCoverImage", (body, uid) -> profEditUploadCover(uid, body));
        endpoints.put("user/deleteCoverImage", (body, uid) -> {
            JsonArray covers = profEditCovers(uid);
            for (int i = 0; i < covers.size(); i++) {
                if (covers.get(i).getAsJsonObject().get("id").getAsLong() == body.get("id").getAsLong()) covers.remove(i--);
            }
            return covers;
        });
        // the wallet (WalletActivity's balance tab): balance, recharge tiers, and a pay order that stays unpaid
        endpoints.put("pay/balance", (body, uid) -> walletBalance(uid));
        endpoints.put("open/rechargeAllocationList", (body, uid) -> {
            JsonObject out = new JsonObject();
            out.add("dataList", store.getAsJsonArray("rechargeAllocations").deepCopy());
            return out;
        });
        endpoints.put("open/getPayParam", (body, uid) -> walletPayOrder(uid, body));
        // the live room (EnterRoomAction / RoomDetailAction / LeaveRoomAction / GetNextRoomsAction):
        // entering adds the session user to the room's "viewers", leaving takes them out
        endpoints.put("chatroom/enterRoom", (body, uid) -> roomEnterDetail(uid, body, true));
        endpoints.put("chatroom/getRoomDetail", (body, uid) -> roomEnterDetail(uid, body, false));
        endpoints.put("chatroom/sendEnterRoomMsg", (body, uid) -> { roomEnterRoom(body.get("roomId")); return new JsonObject(); });
        endpoints.put("chatroom/leaveRoom", (body, uid) -> {
            roomEnterViewers(roomEnterRoom(body.get("roomId"))).remove(new com.google.gson.JsonPrimitive(uid));
            return new JsonObject();
        });
        endpoints.put("chatroom/getNextRooms", (body, uid) -> roomEnterNext(uid, body));
        // the room's drawer: the rooms of its anchor's family (none when the anchor has none)
        endpoints.put("chatroom/familySidebar", (body, uid) -> roomFamily(roomEnterRoom(body.get("roomId"))));
        // the room's lists (OnlineUsersRoomAction / NobleUsersRoomAction): the room's "viewers" as
        // profiles, a page at a time; nobles are the viewers with a nobleLevel
        endpoints.put("chatroom/onlineUsers", (body, uid) -> {
            JsonObject data = new JsonObject();
            data.add("joinUsers", page(roomListsViewers(roomEnterRoom(body.get("roomId")), false), body));
            return data;
        });
        endpoints.put("chatroom/nobleUsers", (body, uid) -> {
            JsonObject data = new JsonObject();
            data.add("nobleUsers", page(roomListsViewers(roomEnterRoom(body.get("roomId")), true), body));
            data.addProperty("myIsNoble", intOf(profile(uid), "nobleLevel") > 0 ? 1 : 0);
            return data;
        });
        // the room's contribution board (ContributedListRoomAction): who gave the most in the room's
        // "giftRecords" for the period (day / yesterday / week); the 积分 board counts the same coins
        endpoints.put("statistics/contributedList", (body, uid) -> roomListsContributed(body));
        endpoints.put("statistics/contributedListJifen", (body, uid) -> roomListsContributed(body));
        // the room's rank card (RoomRankAction): the anchor and what the room took today
        endpoints.put("statistics/getChatroomTop", (body, uid) -> roomListsTop(roomEnterRoom(body.get("roomId"))));
        // red envelopes in the room (RedEnvelopeAction): the send dialog's config, sending one (its
        // amount off the sender's balance, cut in num shares), the room's list, grabbing a share,
        // a pack's winners; the platform's red pack for one user (chat-room subtype 700002)
        endpoints.put("chatroom/redPackConfig", (body, uid) -> store.get("redPackConfig"));
        endpoints.put("chatroom/sendRedPack", (body, uid) -> roomRedSend(uid, body));
        endpoints.put("chatroom/getRoomRedPackList", (body, uid) -> roomRedList(uid, body));
        endpoints.put("chatroom/giveRedPack", (body, uid) -> roomRedGrab(uid, body));
        endpoints.put("chatroom/detailRedPack", (body, uid) -> roomRedDetail(roomRedPack(body.get("redPackId"))));
        endpoints.put("chatroom/receiveAnchorRedPack", (body, uid) -> roomRedPlatform(uid, body));
        // first recharge offer (FirstChargeAction), coin exchange (pay.ExchangeAction) and the
        // hide-sent-gifts switch (gift/setHideSendGift); paying itself is open/getPayParam (unpaid)
        endpoints.put("pay/getFirstRechargeConfig", (body, uid) -> roomRedFirstRecharge(uid));
        endpoints.put("pay/coinToBalanceConfig", (body, uid) -> roomRedExchangeConfig(uid));
        endpoints.put("pay/coinToBalance", (body, uid) -> roomRedExchange(uid, body));
        endpoints.put("gift/setHideSendGift", (body, uid) -> roomRedHideGift(uid));
        // the room's gift panel (RoomGiftDialog): gift/showDatas as for the chat; a send in a room
        // (roomId given) also adds its cost to the room's takings and to the anchor's contribution
        // lists (the store's "contributions"); without roomId it is the chat's send, unchanged
        endpoints.put("gift/giveGift", (body, uid) -> roomGiftRecord(giveGift(uid, body)));
        // picking a gift: its prize-pool tick and treasure box (none in these rooms)
        endpoints.put("gift/getGiftTick", (body, uid) -> roomGiftTick(uid, body));
        endpoints.put("gift/showTsData", (body, uid) -> roomGiftBox(uid, body));
        // the panel's package page: the session user's bag, and sending from it
        endpoints.put("prop/showDatas", (body, uid) -> roomGiftBag(uid));
        endpoints.put("prop/giveGift", (body, uid) -> roomGiftGiveFromBag(uid, body));
        // the first-gift guide: asked once per account; its one gift is free, once
        endpoints.put("guide/needShowGift", (body, uid) -> roomGiftNeedGuide(uid));
        endpoints.put("guide/sendGift", (body, uid) -> roomGiftFirstBenefit(uid, body));
        // the lucky-gift prize pool (PrizePoolConfigAction, PrizePoolInfoAction): the day's rounds
        // (today 1, yesterday 2) and one round's state for the session user (its pool, their spend
        // and time online against the round's conditions, the winner once drawn)
        endpoints.put("PrizePool/prizePoolConfig", (body, uid) -> roomPoolConfig());
        endpoints.put("PrizePool/prizePoolInfo", (body, uid) -> roomPoolInfo(uid, body));
        // the star game (api.luckyOdds): the round, buying airships with balance, dispatching them
        // to planets, the round's result (drawn once, paying the winners), the odds, the records
        endpoints.put("luckyOdds/home", (body, uid) -> roomPoolStarHome(uid));
        endpoints.put("luckyOdds/chipData", (body, uid) -> roomPoolStarChips(uid));
        endpoints.put("luckyOdds/exchange", (body, uid) -> roomPoolStarBuy(uid, body));
        endpoints.put("luckyOdds/join", (body, uid) -> roomPoolStarJoin(uid, body));
        endpoints.put("luckyOdds/result", (body, uid) -> roomPoolStarResult(uid, body));
        endpoints.put("luckyOdds/oddsList", (body, uid) -> {
            JsonObject data = new JsonObject();
            data.add("oddsList", roomPoolStar().get("odds"));
            return data;
        });
        endpoints.put("luckyOdds/userJoinRecord", (body, uid) -> list(page(roomPoolStarRecords(uid), body)));
        endpoints.put("luckyOdds/allJoinRecord", (body, uid) -> list(page(roomPoolStarRecords(null), body)));
        // the rankings: the rooms by the airships sent in them (房间榜), the players by what they won (幸运榜)
        endpoints.put("luckyOdds/anchorTop", (body, uid) -> roomPoolStarAnchorTop(uid, body));
        endpoints.put("luckyOdds/userTop", (body, uid) -> roomPoolStarUserTop(uid));
        // the room's like (RoomSetLikeAction {roomId}): the session user is kept once in the room's "likes"
        endpoints.put("chatroom/setLike", (body, uid) -> roomCardLike(uid, body));
        // a user's card in a room (UserCardRoomAction {roomId?, userId}): UserCatrdData
        endpoints.put("chatroom/userCard", (body, uid) -> roomCardUserCard(uid, body));
        // room admin (AdminAddAction / MuteAddAction / KickAddAction {roomId, userId, type 1 add, 2 remove}
        // and the lists {roomId, start, nums}): the room's "admins", "mutes" and "kicks" (rows
        // {userId, createtime}); a super admin (the user's "superAdmin" flag) warns, closes the
        // live, disables or freezes ({userId, reason[, type, time]}), kept on the user or room
        endpoints.put("chatroom/adminAdd", (body, uid) -> roomAdminAdd(uid, body, "admins"));
        endpoints.put("chatroom/muteAdd", (body, uid) -> roomAdminAdd(uid, body, "mutes"));
        endpoints.put("chatroom/kickAdd", (body, uid) -> roomAdminAdd(uid, body, "kicks"));
        endpoints.put("chatroom/adminList", (body, uid) -> roomAdminList(uid, body, "admins"));
        endpoints.put("chatroom/muteList", (body, uid) -> roomAdminList(uid, body, "mutes"));
        endpoints.put("chatroom/kickList", (body, uid) -> roomAdminList(uid, body, "kicks"));
        endpoints.put("chatroom/warningAnchor", (body, uid) -> roomAdminSuper(uid, body, "warnings"));
        endpoints.put("chatroom/closeLive", (body, uid) -> roomAdminSuper(uid, body, "closedLives"));
        endpoints.put("chatroom/disableAnchor", (body, uid) -> roomAdminSuper(uid, body, "disabled"));
        endpoints.put("chatroom/frozenUser", (body, uid) -> roomAdminSuper(uid, body, "frozen"));
        // the go-live panel (RoomBaseInfoAction / RandomChatroomNameAction / BeginBroadcastingAction):
        // the session user's own room as ChatroomData (with its share card), a name from
        // "roomNames" in turn, and going live keeps the title, definition, location switch and the
        // start time on the room; the owner's end screen (LiveStatisticsAction) sums up the show
        endpoints.put("chatroom/roomBaseInfo", (body, uid) -> roomOwnerBaseInfo(uid));
        endpoints.put("chatroom/randomChatroomName", (body, uid) -> {
            JsonArray names = storeArray("roomNames");
            JsonObject data = new JsonObject();
            data.addProperty("randomChatroomName", names.size() == 0 ? ""
                    : names.get(roomOwnerNameTurn++ % names.size()).getAsString());
            return data;
        });
        endpoints.put("user/beginBroadcasting", (body, uid) -> roomOwnerBegin(uid, body));
        endpoints.put("chatroom/liveStatistics", (body, uid) -> roomOwnerStatistics(roomEnterRoom(body.get("roomId"))));
        // PK between two anchors' rooms (pkSettings/* and pk/*, as the Actions name them): the
        // anchor's figures, live friends (followed anchors with a room) and recommended anchors
        // (the other anchors with a room), the PK switch on the profile, records and MVP lists from
        // "pkRecords" / "pkMvp"; invites live in "pks" (status 1 waiting, 3 in game, 2 refused,
        // 5 over), one open invite per anchor; an anchor whose switch is off takes no invite
        endpoints.put("pkSettings/checkCharmLevel", (body, uid) -> {
            int need = intOf(store.getAsJsonObject("config"), "pkCharmLevel");
            if (intOf(profile(uid), "charmLevel") < need) throw new ApiError(3601, "魅力等级达到" + need + "级才能发起PK");
            return new JsonObject();
        });
        endpoints.put("pkSettings/pkInfo", (body, uid) -> roomPkInfo(uid));
        endpoints.put("pkSettings/pkFriendList", (body, uid) -> roomPkList("list", roomPkAnchors(uid, true)));
        endpoints.put("pkSettings/pkRecommendList", (body, uid) -> roomPkList("list", roomPkAnchors(uid, false)));
        endpoints.put("pkSettings/pkGetSwitch", (body, uid) -> roomPkSwitch(profile(uid)));
        endpoints.put("pkSettings/pkSwitchUpdate", (body, uid) -> {
            profile(uid).addProperty("pkSwitch", body.get("type").getAsInt());
            return roomPkSwitch(profile(uid));
        });
        endpoints.put("pkSettings/pkRecords", (body, uid) -> roomPkList("list", roomPkPage(roomPkRecords(uid), body)));
        endpoints.put("pkSettings/pkMvpTopList", (body, uid) -> roomPkList("list", roomPkPage(roomPkMvp(body), body)));
        endpoints.put("pk/invitePk", (body, uid) -> roomPkInvite(uid, body));
        endpoints.put("pk/cancelPk", (body, uid) -> {
            JsonObject pk = roomPkOpen(uid);
            if (pk == null || pk.get("fromUserId").getAsLong() != uid || intOf(pk, "status") != 1) throw new ApiError(3603, "没有进行中的邀请");
            pk.addProperty("status", 5);
            return new JsonObject();
        });
        endpoints.put("pk/acceptPk", (body, uid) -> roomPkAnswer(uid, body, 3));
        endpoints.put("pk/refusePk", (body, uid) -> roomPkAnswer(uid, body, 2));
        endpoints.put("pk/overPk", (body, uid) -> {
            JsonObject pk = roomPkOpen(uid);
            if (pk == null || intOf(pk, "status") != 3) throw new ApiError(3604, "当前没有PK");
            pk.addProperty("status", 5);
            pk.addProperty("isRefuse", intOf(body, "isRefuse"));
            return new JsonObject();
        });
        endpoints.put("message/typeList", (body, uid) -> store.get("messageTypes"));
        endpoints.put("user/getPersonalCenterShowData", (body, uid) -> withCounts(body.has("userId")
                ? userBy("userId", body.get("userId")).getAsJsonObject("profile") : profile(uid), uid));
        // search, guess-you-like and following
        endpoints.put("home/search", (body, uid) -> list(page(people(uid, u -> {
            String text = body.has("search") ? body.get("search").getAsString() : "";
            JsonObject p = u.getAsJsonObject("profile");
            return !text.isEmpty() && (p.get("nickname").getAsString().contains(text) || p.get("diyId").getAsString().equals(text));
        }), body)));
        // guess-you-like: the rooms on air but the session user's own and those in excludeIds
        endpoints.put("home/recommend", (body, uid) -> {
            java.util.List<String> excluded = java.util.Arrays.asList((body.has("excludeIds") ? body.get("excludeIds").getAsString() : "").split(","));
            return list(page(rooms(r -> (uid == null || r.get("userId").getAsLong() != uid) && !excluded.contains(r.get("roomId").getAsString())), body));
        });
        endpoints.put("user/setFollow", (body, uid) -> {
            profile(uid);
            JsonObject me = userBy("userId", new com.google.gson.JsonPrimitive(uid));
            if (!me.has("follows")) me.add("follows", new JsonArray());
            JsonArray follows = me.getAsJsonArray("follows");
            JsonElement target = body.get("userId");
            follows.remove(target);
            if (body.get("status").getAsInt() == 1) follows.add(target.getAsLong());
            JsonObject data = new JsonObject();
            data.addProperty("isFollow", body.get("status").getAsInt());
            return data;
        });
        // rankings: users by charm or wealth level, highest first; families as seeded, with their leaders
        endpoints.put("statistics/charmList", (body, uid) -> list(ranked(uid, "charmLevel")));
        endpoints.put("statistics/coinList", (body, uid) -> list(ranked(uid, "wealthLevel")));
        endpoints.put("statistics/familyList", (body, uid) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("families")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("user", userBy("userId", row.get("leaderId")).getAsJsonObject("profile"));
                rows.add(row);
            }
            return list(rows);
        });
        // a Qiniu upload token for the session user (QiniuTokenAction), as Qiniu's SDKs make one
        endpoints.put("base/qiniuToken", (body, uid) -> {
            profile(uid);
            JsonObject token = new JsonObject();
            token.addProperty("uploadToken", qiniuUploadToken(uid));
            return token;
        });
    }

    // ---- Qiniu: upload tokens, and the upload server's callback

    /** The Qiniu account's key pair the tokens are signed with, made anew for each run. */
    private final String qiniuAccessKey = "ak" + UUID.randomUUID().toString().replace("-", "");
    private final String qiniuSecretKey = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
    private String baseUrl;

    /** The secret key of this access key, as Qiniu's upload server knows the account's; null for another. */
    public String qiniuSecretKey(String accessKey) {
        return qiniuAccessKey.equals(accessKey) ? qiniuSecretKey : null;
    }

    /**
     * accessKey:sign:policy, each URL-safe base64 but the key: the put policy (the seed's "qiniu"
     * bucket as scope, a deadline tokenSeconds on) asks Qiniu to POST each upload's key, hash and
     * size with the user's id to base/qiniuCallback; sign is its HMAC-SHA1 under the secret key.
     */
    private String qiniuUploadToken(long uid) {
        JsonObject qiniu = store.getAsJsonObject("qiniu");
        JsonObject policy = new JsonObject();
        policy.add("scope", qiniu.get("bucket"));
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + qiniu.get("tokenSeconds").getAsLong());
        policy.addProperty("callbackUrl", baseUrl + "base/qiniuCallback");
        policy.addProperty("callbackBody", "key=$(key)&hash=$(etag)&fsize=$(fsize)&userId=" + uid);
        policy.addProperty("callbackBodyType", "application/x-www-form-urlencoded");
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return qiniuAccessKey + ":" + base64(hmacSha1(qiniuSecretKey, encoded)) + ":" + encoded;
    }

    static String base64(byte[] bytes) {
        return java.util.Base64.getUrlEncoder().encodeToString(bytes);
    }

    static byte[] hmacSha1(String key, String data) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Qiniu's callback after an upload (signed "QBox accessKey:sign", sign the HMAC-SHA1 of the
     * path, its query, a newline and the body): a file under room/&lt;userId&gt;/ by that user (the token's)
     * becomes their room's cover at the seed's "qiniu" domain. The answer, {"key", "hash"}, is what
     * the upload server hands the app.
     */
    private void qiniuCallback(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        String signed = exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query) + "\n" + body;
        if (!("QBox " + qiniuAccessKey + ":" + base64(hmacSha1(qiniuSecretKey, signed))).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String key = form.getOrDefault("key", "");
        String uid = form.getOrDefault("userId", "");
        if (key.startsWith("room/" + uid + "/")) {
            synchronized (store) {
                for (JsonElement e : store.getAsJsonArray("rooms")) {
                    if (e.getAsJsonObject().get("userId").getAsString().equals(uid)) {
                        e.getAsJsonObject().addProperty("image", store.getAsJsonObject("qiniu").get("domain").getAsString() + key);
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", form.getOrDefault("hash", ""));
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL the app's Domain.URL takes. */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::serve);
            server.createContext("/base/qiniuCallback", this::qiniuCallback);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public JsonObject store() {
        return store;
    }

    /** A test's own call: this endpoint answers after the given time, as over a slow network. */
    public void answerLate(String path, long millis) {
        late.put(path, millis);
    }

    private final Map<String, Long> late = new java.util.concurrent.ConcurrentHashMap<>();

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        if (late.containsKey(path)) {
            try {
                Thread.sleep(late.get(path));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Endpoint endpoint = endpoints.get(path);
        byte[] out;
        int status = 200;
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            out = ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject answer = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    Long uid = sessionUser(exchange.getRequestHeaders().getFirst("Token"));
                    if (uid != null) keepDevice(uid, exchange);
                    data = endpoint.handle(readBody(exchange), uid);
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "");
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The device a user's requests come from, kept on the user as "device" (MoreUserData's fields):
     * the address, and the app's headers (AppId, ChannelNo, AppVersion, deviceNo, DeviceVersion,
     * whose brand and model are the device).
     */
    private void keepDevice(long uid, HttpExchange exchange) {
        JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(uid));
        if (user == null) return;
        com.sun.net.httpserver.Headers h = exchange.getRequestHeaders();
        JsonObject device = new JsonObject();
        device.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
        device.addProperty("appId", h.getFirst("AppId"));
        device.addProperty("channelNo", h.getFirst("ChannelNo"));
        device.addProperty("appVersion", h.getFirst("AppVersion"));
        device.addProperty("deviceNo", h.getFirst("deviceNo"));
        device.addProperty("deviceVersion", h.getFirst("DeviceVersion"));
        try {
            JsonObject system = JsonParser.parseString(h.getFirst("DeviceVersion")).getAsJsonObject();
            device.addProperty("device", system.get("brand").getAsString() + " " + system.get("model").getAsString());
        } catch (RuntimeException e) {
            device.addProperty("device", "");
        }
        user.add("device", device);
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return form;
        }
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    // ---- rooms

    /** The live rooms the filter keeps, each with its anchor's profile as the lists read it. */
    private JsonArray rooms(java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!keep.test(room)) continue;
            JsonObject item = room.deepCopy();
            item.add("user", userBy("userId", room.get("userId")).getAsJsonObject("profile"));
            out.add(item);
        }
        return out;
    }

    /** The page of the list that start and nums (or num) ask for; all of it when they ask for none. */
    private static JsonArray page(JsonArray all, JsonObject body) {
        int start = body.has("start") ? body.get("start").getAsInt() : 0;
        int nums = body.has("nums") ? body.get("nums").getAsInt() : body.has("num") ? body.get("num").getAsInt() : all.size();
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + nums); i++) out.add(all.get(i));
        return out;
    }

    /** The hot list's shape: banners, the top rooms, the rest of the page, and the ids shown. */
    private JsonObject hotData(JsonArray rooms, JsonObject body) {
        JsonObject data = new JsonObject();
        JsonArray hot = page(rooms, body);
        data.add("banner", store.getAsJsonObject("banners").get("home"));
        data.add("topList", new JsonArray());
        data.add("hotList", hot);
        data.add("recommendList", new JsonArray());
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : hot) ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("roomId").getAsLong());
        data.addProperty("excludeIds", ids.toString());
        return data;
    }

    /** The users the filter keeps, as list items: the profile, and whether the session user follows them. */
    private JsonArray people(Long uid, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (!keep.test(e.getAsJsonObject())) continue;
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            JsonObject item = new JsonObject();
            item.add("user", profile);
            item.addProperty("isFollow", follows(uid).contains(profile.get("userId").getAsLong()) ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    /** Every user as a ranking row, by the given level, highest first; info is the level. */
    private JsonArray ranked(Long uid, String level) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : people(uid, u -> true)) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("info", row.getAsJsonObject("user").has(level) ? row.getAsJsonObject("user").get(level).getAsString() : "0");
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("info").getAsLong(), a.get("info").getAsLong()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** The users uid follows who have no room on air, as list items: the profile and when last seen. */
    private JsonArray offlineFollows(Long uid) {
        java.util.Set<Long> live = new java.util.HashSet<>();
        for (JsonElement e : store.getAsJsonArray("rooms")) live.add(e.getAsJsonObject().get("userId").getAsLong());
        JsonArray out = new JsonArray();
        for (Long id : follows(uid)) {
            if (live.contains(id)) continue;
            JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(id));
            JsonObject item = new JsonObject();
            item.add("user", user.getAsJsonObject("profile"));
            item.add("lastOnlineTime", user.get("lastOnlineTime"));
            out.add(item);
        }
        return out;
    }

    private java.util.Set<Long> follows(Long uid) {
        java.util.Set<Long> out = new java.util.HashSet<>();
        JsonObject user = uid == null ? null : userBy("userId", new com.google.gson.JsonPrimitive(uid));
        if (user != null && user.has("follows")) {
            for (JsonElement e : user.getAsJsonArray("follows")) out.add(e.getAsLong());
        }
        return out;
    }

    /**
     * The profile with its followNumber, fansNumber and friendNumber (both ways) counted from the
     * store's follows, and followState and blocklistState 1 when the session user follows or blocks it.
     */
    private JsonObject withCounts(JsonObject profile, Long uid) {
        long id = profile.get("userId").getAsLong();
        java.util.Set<Long> follows = follows(id);
        java.util.List<Long> fans = fansOf(id);
        JsonObject out = profile.deepCopy();
        out.addProperty("followNumber", follows.size());
        out.addProperty("fansNumber", fans.size());
        out.addProperty("friendNumber", fans.stream().filter(follows::contains).count());
        out.addProperty("followState", follows(uid).contains(id) ? 1 : 0);
        out.addProperty("blocklistState", uid != null && meSettingsBlocks(uid).contains(new com.google.gson.JsonPrimitive(id)) ? 1 : 0);
        return out;
    }

    // ---- users and sessions

    private JsonObject userBy(String field, JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonElement v = e.getAsJsonObject().getAsJsonObject("profile").get(field);
            if (v != null && v.getAsString().equals(value.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject checkPassword(JsonObject user, JsonElement password) {
        if (user == null || password == null || !user.get("password").getAsString().equals(password.getAsString())) {
            throw new ApiError(1001, "账号或密码错误");
        }
        return user;
    }

    private Long sessionUser(String token) {
        JsonElement uid = token == null ? null : sessions().get(token);
        return uid == null ? null : uid.getAsLong();
    }

    /** The session user's profile; an error without a session. */
    private JsonObject profile(Long uid) {
        JsonObject user = uid == null ? null : userBy("userId", new com.google.gson.JsonPrimitive(uid));
        if (user == null) throw new ApiError(10001, "请先登录");
        return user.getAsJsonObject("profile");
    }

    /** Copies the given fields (all of the body's where none are named) into the session user's profile. */
    private JsonObject update(Long uid, JsonObject body, String... fields) {
        JsonObject profile = profile(uid);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (fields == null || java.util.Arrays.asList(fields).contains(e.getKey())) profile.add(e.getKey(), e.getValue());
        }
        ageFromBirthday(profile);
        return profile;
    }

    /** The profile's age from its birthday (year/MM/dd as the app's picker sends it, or year-MM-dd): whole years to today. */
    private static void ageFromBirthday(JsonObject profile) {
        if (!profile.has("birthday")) return;
        String[] ymd = profile.get("birthday").getAsString().split("[/-]");
        java.time.LocalDate born = java.time.LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        profile.addProperty("age", java.time.Period.between(born, java.time.LocalDate.now()).getYears());
    }

    // ---- SMS codes: one per phone, kept in the store; only a test reads it (smsCode(phone))

    private JsonObject smsCodes() {
        if (!store.has("smsCodes")) store.add("smsCodes", new JsonObject());
        return store.getAsJsonObject("smsCodes");
    }

    private static String phone(JsonObject body) {
        String phone = body.has("phone") ? body.get("phone").getAsString().replace(" ", "") : "";
        if (!phone.matches("1\\d{10}")) throw new ApiError(1002, "请输入正确的手机号");
        return phone;
    }

    private Object issueSmsCode(JsonObject body) {
        // login codes have 4 digits; the codes a bound phone asks for (with a type) have 6
        String code = body.has("type") ? String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000))
                : String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + 5 * 60_000);
        smsCodes().add(phone(body), entry);
        return new JsonObject();
    }

    private Object checkSmsCode(JsonObject body) {
        String phone = phone(body);
        JsonObject entry = smsCodes().getAsJsonObject(phone);
        if (entry == null || entry.get("expires").getAsLong() < System.currentTimeMillis()) throw new ApiError(1003, "验证码已过期，请重新获取");
        if (!body.has("code") || !entry.get("code").getAsString().equals(body.get("code").getAsString())) throw new ApiError(1004, "验证码错误");
        return new JsonObject();
    }

    /**
     * secure/checkSmsCode {phone, code, type}: checks the code; type 6 (bind) then gives the
     * session user that phone (2001 when another account has it), type 8 (unbind) takes the
     * user's own phone off (2002 when it is not theirs); either uses the code up. Answers {}.
     */
    private Object bindPhone(Long uid, JsonObject body) {
        checkSmsCode(body);
        int type = intOf(body, "type");
        if (type != 6 && type != 8) return new JsonObject();
        JsonObject profile = profile(uid);
        String phone = phone(body);
        JsonObject holder = userBy("mobile", new com.google.gson.JsonPrimitive(phone));
        if (type == 6 && holder != null && holder.getAsJsonObject("profile") != profile) throw new ApiError(2001, "该手机号已绑定其他账号");
        if (type == 8 && (holder == null || holder.getAsJsonObject("profile") != profile)) throw new ApiError(2002, "该手机号未绑定当前账号");
        profile.addProperty("mobile", type == 6 ? phone : "");
        smsCodes().remove(phone);
        return new JsonObject();
    }

    /** Checks and uses up the phone's code; a phone no user has yet gets a new account. */
    private JsonObject userForCode(JsonObject body) {
        checkSmsCode(body);
        String phone = phone(body);
        smsCodes().remove(phone);
        JsonObject user = userBy("mobile", new com.google.gson.JsonPrimitive(phone));
        if (user == null) {
            long id = 10001 + store.getAsJsonArray("users").size();
            user = new JsonObject();
            user.addProperty("password", UUID.randomUUID().toString());
            user.addProperty("yunxinAccid", String.valueOf(id));
            user.addProperty("initialized", "0");
            user.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", id);
            profile.addProperty("diyId", id);
            profile.addProperty("mobile", phone);
            profile.addProperty("nickname", "");
            profile.addProperty("avatar", "");
            user.add("profile", profile);
            store.getAsJsonArray("users").add(user);
        }
        return user;
    }

    /** The code last sent to the phone, as the user would read it from the SMS. */
    public String smsCode(String phone) {
        synchronized (store) {
            JsonObject entry = smsCodes().getAsJsonObject(phone);
            return entry == null ? null : entry.get("code").getAsString();
        }
    }

    /** A session for the user: a new token, the IM account and its token, and the profile. */
    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions().addProperty(token, user.getAsJsonObject("profile").get("userId").getAsLong());
        user.addProperty("yunxinToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("yunxinAccid", user.get("yunxinAccid"));
        data.add("yunxinToken", user.get("yunxinToken"));
        data.add("userData", user.getAsJsonObject("profile"));
        data.addProperty("initialized", user.has("initialized") ? user.get("initialized").getAsString() : "1");
        return data;
    }

    private JsonObject sessions() {
        if (!store.has("sessions")) store.add("sessions", new JsonObject());
        return store.getAsJsonObject("sessions");
    }

    // ---- dynamics

    /** The dynamic the body's meetId names; an error when there is none. */
    private JsonObject meet(JsonObject body) {
        if (body.has("meetId")) {
            for (JsonElement e : store.getAsJsonArray("meets")) {
                if (e.getAsJsonObject().get("meetId").getAsLong() == body.get("meetId").getAsLong()) return e.getAsJsonObject();
            }
        }
        throw new ApiError(3001, "动态不存在");
    }

    /** The comment or reply with this id, in any dynamic; an error when there is none. */
    private JsonObject reply(long id) {
        for (JsonElement e : store.getAsJsonArray("meets")) {
            JsonObject found = findReply(e.getAsJsonObject().getAsJsonArray("replies"), id);
            if (found != null) return found;
        }
        throw new ApiError(3002, "评论不存在");
    }

    private static JsonObject findReply(JsonArray replies, long id) {
        if (replies == null) return null;
        for (JsonElement e : replies) {
            JsonObject reply = e.getAsJsonObject();
            if (reply.get("id").getAsLong() == id) return reply;
            JsonObject found = findReply(reply.getAsJsonArray("replyList"), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Removes the comment or reply with this id from the list (or a comment's replies); only its author may. */
    private static boolean removeReply(JsonArray replies, long id, long uid) {
        if (replies == null) return false;
        for (JsonElement e : replies) {
            JsonObject reply = e.getAsJsonObject();
            if (reply.get("id").getAsLong() == id) {
                if (reply.get("userId").getAsLong() != uid) throw new ApiError(3004, "只能删除自己的评论");
                replies.remove(e);
                return true;
            }
            if (removeReply(reply.getAsJsonArray("replyList"), id, uid)) return true;
        }
        return false;
    }

    /** One more than the highest comment or reply id so far (40001 for the first). */
    private long nextReplyId() {
        long max = 40000;
        java.util.ArrayDeque<JsonElement> todo = new java.util.ArrayDeque<>();
        for (JsonElement e : store.getAsJsonArray("meets")) {
            if (e.getAsJsonObject().has("replies")) e.getAsJsonObject().getAsJsonArray("replies").forEach(todo::add);
        }
        while (!todo.isEmpty()) {
            JsonObject reply = todo.pop().getAsJsonObject();
            max = Math.max(max, reply.get("id").getAsLong());
            if (reply.has("replyList")) reply.getAsJsonArray("replyList").forEach(todo::add);
        }
        return max + 1;
    }

    /** Likes (isLike 1) or unlikes (0) a dynamic or a comment for the session user; answers the new count. */
    private JsonObject like(JsonObject target, Long uid, JsonObject body) {
        profile(uid);
        if (!target.has("likes")) target.add("likes", new JsonArray());
        JsonArray likes = target.getAsJsonArray("likes");
        likes.remove(new com.google.gson.JsonPrimitive(uid));
        boolean like = body.has("isLike") && body.get("isLike").getAsInt() == 1;
        if (like) likes.add(uid);
        JsonObject data = new JsonObject();
        data.addProperty("isLike", like ? 1 : 0);
        data.addProperty("likeCount", String.valueOf(likes.size()));
        return data;
    }

    private static boolean likedBy(JsonObject target, Long uid) {
        return uid != null && target.has("likes") && target.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(uid));
    }

    /** A dynamic as the app reads it (DynamicData): the author's profile, counts as text, the session user's like and follow, and the comments in list. */
    private JsonObject dynamic(JsonObject meet, Long uid) {
        JsonObject item = meet.deepCopy();
        item.remove("likes");
        item.remove("replies");
        item.add("user", userBy("userId", meet.get("userId")).getAsJsonObject("profile"));
        item.addProperty("isFollow", follows(uid).contains(meet.get("userId").getAsLong()) ? 1 : 0);
        item.addProperty("isLike", likedBy(meet, uid) ? 1 : 0);
        item.addProperty("likeCount", String.valueOf(meet.has("likes") ? meet.getAsJsonArray("likes").size() : 0));
        JsonArray list = replies(meet.getAsJsonArray("replies"), uid);
        int count = 0;
        for (JsonElement e : list) {
            count += 1 + e.getAsJsonObject().getAsJsonArray("replyList").size();
        }
        item.addProperty("replyNumber", count);
        item.addProperty("replyCount", String.valueOf(count));
        item.add("list", list);
        return item;
    }

    /** Comments or replies as the app reads them (ReplyData): the author's profile, the answered user's nickname as pointUser, replies in replyList. */
    private JsonArray replies(JsonArray replies, Long uid) {
        JsonArray out = new JsonArray();
        if (replies == null) return out;
        for (JsonElement e : replies) {
            JsonObject reply = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", reply.get("id"));
            item.add("content", reply.get("content"));
            item.add("showTime", reply.get("showTime"));
            item.add("user", userBy("userId", reply.get("userId")).getAsJsonObject("profile"));
            item.addProperty("isLike", likedBy(reply, uid) ? 1 : 0);
            item.addProperty("likeCount", String.valueOf(reply.has("likes") ? reply.getAsJsonArray("likes").size() : 0));
            if (reply.has("pointUserId")) {
                item.add("pointUser", userBy("userId", reply.get("pointUserId")).getAsJsonObject("profile").get("nickname"));
            }
            item.add("replyList", replies(reply.getAsJsonArray("replyList"), uid));
            out.add(item);
        }
        return out;
    }

    // ---- dynamics and hang-together posts

    /** The store's array under key, made empty on first use. */
    private JsonArray storeList(String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }

    /** The next id for a new item of the array: one above the largest idField in it, at least first. */
    private static long nextId(JsonArray items, String idField, long first) {
        long id = first;
        for (JsonElement e : items) id = Math.max(id, e.getAsJsonObject().get(idField).getAsLong() + 1);
        return id;
    }

    /** Where the user is, as meet/getArea tells it and a located dynamic shows it (city, else area). */
    private static String userArea(JsonObject profile) {
        for (String field : new String[]{"city", "area"}) {
            if (profile.has(field) && !profile.get(field).getAsString().isEmpty()) return profile.get(field).getAsString();
        }
        throw new ApiError(1301, "无法获取位置");
    }

    /** The picture or video has its storage url, i.e. the app uploaded it before posting. */
    private static boolean uploaded(JsonObject media) {
        return media.has("url") && !media.get("url").isJsonNull() && !media.get("url").getAsString().isEmpty();
    }

    /** An uploaded picture or video as a dynamic keeps it: the device's own paths are dropped. */
    private static JsonObject media(JsonObject sent) {
        JsonObject kept = sent.deepCopy();
        for (String local : new String[]{"path", "localPath", "isLocal", "isSelected"}) kept.remove(local);
        return kept;
    }

    /**
     * meet/add {content, images?:[ImageData], isLocation:0|1, video?:ImageData}: appends a dynamic by
     * the session user to "meets", in DynamicData's field names, and answers {meetId}.
     */
    private JsonObject addMeet(Long uid, JsonObject body) {
        JsonObject profile = profile(uid);
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        JsonArray images = new JsonArray();
        if (body.has("images") && body.get("images").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("images")) {
                if (!uploaded(e.getAsJsonObject())) throw new ApiError(1102, "图片未上传");
                images.add(media(e.getAsJsonObject()));
            }
        }
        JsonObject video = null;
        if (body.has("video") && body.get("video").isJsonObject()) {
            if (!uploaded(body.getAsJsonObject("video"))) throw new ApiError(1102, "视频未上传");
            video = media(body.getAsJsonObject("video"));
        }
        if (content.isEmpty() && images.size() == 0 && video == null) throw new ApiError(1101, "请输入内容");
        boolean located = body.has("isLocation") && body.get("isLocation").getAsInt() == 1;
        JsonArray meets = storeList("meets");
        JsonObject meet = new JsonObject();
        meet.addProperty("meetId", nextId(meets, "meetId", 30001));
        meet.addProperty("userId", profile.get("userId").getAsLong());
        meet.addProperty("content", content);
        meet.add("images", images);
        if (video != null) meet.add("video", video);
        meet.addProperty("likeCount", "0");
        meet.addProperty("isLike", 0);
        meet.addProperty("replyNumber", 0);
        meet.addProperty("replyCount", "0");
        meet.addProperty("city", located ? userArea(profile) : "");
        meet.addProperty("status", 1);
        meet.addProperty("topFlag", 0);
        meet.addProperty("createTime", System.currentTimeMillis());
        meet.addProperty("showTime", "刚刚");
        meets.add(meet);
        JsonObject data = new JsonObject();
        data.add("meetId", meet.get("meetId"));
        return data;
    }

    /** The hang-together category with this id; an error for none. */
    private JsonObject playCategory(JsonElement id) {
        if (id != null && !id.isJsonNull()) {
            for (JsonElement e : storeList("playCategories")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) return e.getAsJsonObject();
            }
        }
        throw new ApiError(1401, "分类不存在");
    }

    /**
     * play/edit {content, categoryId, playId?}: with playId, rewrites that post of the session user's,
     * which must still be in effect; without, ends the user's post in effect and adds a new one to
     * "plays". Answers {playId}.
     */
    private JsonObject editPlay(Long uid, JsonObject body) {
        long me = profile(uid).get("userId").getAsLong();
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) throw new ApiError(1402, "请输入内容");
        JsonObject category = playCategory(body.get("categoryId"));
        JsonArray plays = storeList("plays");
        JsonObject play = null;
        if (body.has("playId")) {
            for (JsonElement e : plays) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("playId").getAsLong() == body.get("playId").getAsLong() && p.get("userId").getAsLong() == me
                        && p.get("isExpire").getAsInt() == 0) play = p;
            }
            if (play == null) throw new ApiError(1403, "状态已失效");
        } else {
            for (JsonElement e : plays) {
                if (e.getAsJsonObject().get("userId").getAsLong() == me) e.getAsJsonObject().addProperty("isExpire", 1);
            }
            play = new JsonObject();
            play.addProperty("playId", nextId(plays, "playId", 40001));
            play.addProperty("userId", me);
            plays.add(play);
        }
        play.add("categoryId", category.get("id"));
        play.add("categoryName", category.get("name"));
        play.add("categoryIcon", category.get("icon"));
        play.addProperty("content", content);
        play.addProperty("createTime", System.currentTimeMillis());
        play.addProperty("showTime", "刚刚");
        play.addProperty("isExpire", 0);
        JsonObject data = new JsonObject();
        data.add("playId", play.get("playId"));
        return data;
    }

    /** The posts the filter keeps, newest first, each as HangTogetherItemData: with its author's profile. */
    private JsonArray plays(java.util.function.Predicate<JsonObject> keep) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : storeList("plays")) {
            if (!keep.test(e.getAsJsonObject())) continue;
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.add("user", userBy("userId", row.get("userId")).getAsJsonObject("profile"));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("playId").getAsLong(), a.get("playId").getAsLong()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The user's gender as the sex filters use it (1 male, 2 female; 0 unknown). */
    private int gender(JsonElement userId) {
        JsonObject profile = userBy("userId", userId).getAsJsonObject("profile");
        return profile.has("gender") ? profile.get("gender").getAsInt() : 0;
    }

    // ---- the square: dynamics, same city, group bureaus

    /** The store's array under key, made empty on first use. */
    private JsonArray storeArray(String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }

    /** The field as a number; 0 when absent or null. */
    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** The id of the room the user has on air, or null. */
    private Long liveRoomOf(long userId) {
        for (JsonElement e : storeArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("userId").getAsLong() == userId) return room.get("roomId").getAsLong();
        }
        return null;
    }

    /**
     * meet/meetList {start, nums, type, userId?, is_home?}: one feed's dynamics, pinned ones (topFlag
     * 1) first, then newest first (largest meetId). type "1" or "follow": by the users the session user
     * follows; "2" or "recommend": those marked recommend 1; "personal": by userId; "3" (newest) or any
     * other: all. is_home 1 (the short-video list) keeps only those with a video. A dynamic under
     * review (status 2) shows only to its author.
     */
    private JsonArray squareFeed(Long uid, JsonObject body) {
        String type = body.has("type") ? body.get("type").getAsString() : "";
        boolean videosOnly = intOf(body, "is_home") == 1;
        long userId = body.has("userId") ? body.get("userId").getAsLong() : 0;
        java.util.Set<Long> followed = follows(uid);
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : storeArray("meets")) {
            JsonObject meet = e.getAsJsonObject();
            long author = meet.get("userId").getAsLong();
            boolean keep;
            switch (type) {
                case "1":
                case "follow":
                    keep = followed.contains(author);
                    break;
                case "2":
                case "recommend":
                    keep = intOf(meet, "recommend") == 1;
                    break;
                case "personal":
                    keep = author == userId;
                    break;
                default:
                    keep = true;
            }
            if (videosOnly && !(meet.has("video") && meet.get("video").isJsonObject())) keep = false;
            if (intOf(meet, "status") == 2 && (uid == null || author != uid)) keep = false;
            if (keep && userBy("userId", meet.get("userId")) != null) rows.add(meet);
        }
        rows.sort((a, b) -> intOf(a, "topFlag") != intOf(b, "topFlag") ? intOf(b, "topFlag") - intOf(a, "topFlag")
                : Long.compare(b.get("meetId").getAsLong(), a.get("meetId").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject meet : rows) out.add(dynamicFor(meet, uid));
        return out;
    }

    /**
     * A stored dynamic as DynamicData for the session user: the author's profile as user, isLike and
     * likeCount from "likes" (the stored likeCount where there is no "likes" yet), replyNumber and
     * replyCount from "replies" (comments and their replies; the stored counts where there is none),
     * isFollow, and directState 1 with the roomId while the author is on air.
     */
    private JsonObject dynamicFor(JsonObject meet, Long uid) {
        JsonObject item = meet.deepCopy();
        item.remove("likes");
        item.remove("recommend");
        item.remove("replies");
        long author = meet.get("userId").getAsLong();
        item.add("user", userBy("userId", meet.get("userId")).getAsJsonObject("profile"));
        if (meet.has("likes")) {
            JsonArray likes = meet.getAsJsonArray("likes");
            item.addProperty("isLike", uid != null && likes.contains(new com.google.gson.JsonPrimitive(uid)) ? 1 : 0);
            item.addProperty("likeCount", String.valueOf(likes.size()));
        } else {
            item.addProperty("isLike", 0);
            if (!item.has("likeCount")) item.addProperty("likeCount", "0");
        }
        if (meet.has("replies")) {
            int replies = 0;
            for (JsonElement e : meet.getAsJsonArray("replies")) {
                JsonObject comment = e.getAsJsonObject();
                replies += 1 + (comment.has("replyList") ? comment.getAsJsonArray("replyList").size() : 0);
            }
            item.addProperty("replyNumber", replies);
            item.addProperty("replyCount", String.valueOf(replies));
        } else if (!item.has("replyCount")) {
            item.addProperty("replyCount", "0");
        }
        item.addProperty("isFollow", follows(uid).contains(author) ? 1 : 0);
        Long roomId = liveRoomOf(author);
        item.addProperty("directState", roomId != null ? 1 : 0);
        item.addProperty("roomId", roomId != null ? roomId : 0);
        return item;
    }

    /** The stored dynamic with this meetId; an error for none. */
    private JsonObject meetById(JsonElement id) {
        if (id != null && !id.isJsonNull()) {
            for (JsonElement e : storeArray("meets")) {
                if (e.getAsJsonObject().get("meetId").getAsLong() == id.getAsLong()) return e.getAsJsonObject();
            }
        }
        throw new ApiError(3001, "动态不存在");
    }

    /**
     * meet/setLike {meetId, isLike}: the session user likes (1) or no longer likes (0) the dynamic;
     * answers it as DynamicData (the app reads likeCount).
     */
    private JsonObject setMeetLike(Long uid, JsonObject body) {
        profile(uid);
        JsonObject meet = meetById(body.get("meetId"));
        if (!meet.has("likes")) meet.add("likes", new JsonArray());
        JsonArray likes = meet.getAsJsonArray("likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid);
        likes.remove(me);
        if (intOf(body, "isLike") == 1) likes.add(me);
        meet.addProperty("likeCount", String.valueOf(likes.size()));
        return dynamicFor(meet, uid);
    }

    /**
     * config/chatCheck {chatUserId}: the session user may open a chat with a user who exists and is
     * not themself; an error otherwise. Answers {}.
     */
    private JsonObject chatCheck(Long uid, JsonObject body) {
        long me = profile(uid).get("userId").getAsLong();
        JsonObject other = userBy("userId", body.get("chatUserId"));
        if (other == null) throw new ApiError(3501, "用户不存在");
        if (other.getAsJsonObject("profile").get("userId").getAsLong() == me) throw new ApiError(3502, "不能和自己聊天");
        return new JsonObject();
    }

    /** The user's dynamics that others may see (not under review), newest first. */
    private java.util.List<JsonObject> visibleMeetsBy(long userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : storeArray("meets")) {
            JsonObject meet = e.getAsJsonObject();
            if (meet.get("userId").getAsLong() == userId && intOf(meet, "status") != 2) out.add(meet);
        }
        out.sort((a, b) -> Long.compare(b.get("meetId").getAsLong(), a.get("meetId").getAsLong()));
        return out;
    }

    /** Where the user last was: the city of their newest located dynamic, else their profile's ("" for none). */
    private String latestCity(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        for (JsonObject meet : visibleMeetsBy(profile.get("userId").getAsLong())) {
            if (meet.has("city") && !meet.get("city").isJsonNull() && !meet.get("city").getAsString().isEmpty()) {
                return meet.get("city").getAsString();
            }
        }
        return profile.has("city") ? profile.get("city").getAsString() : "";
    }

    /**
     * meet/sameCity {start, nums, sex}: the users (the session user too) whose latestCity is the
     * session user's, as SameCityData; sex 1 or 2 keeps that gender only, 0 all. onlineState: 2 with
     * the roomId while on air, 0 with leaveTime (lastOnlineTime) for one last seen a while ago, else 1.
     * meetList: one picture (images, a single ImageData) or else the video of each of their three
     * newest dynamics that have one, with the dynamic's id.
     */
    private JsonArray sameCity(Long uid, int sex) {
        String here = latestCity(userBy("userId", profile(uid).get("userId")));
        JsonArray out = new JsonArray();
        if (here.isEmpty()) return out;
        for (JsonElement e : storeArray("users")) {
            JsonObject user = e.getAsJsonObject();
            JsonObject profile = user.getAsJsonObject("profile");
            if (!here.equals(latestCity(user))) continue;
            if (sex != 0 && intOf(profile, "gender") != sex) continue;
            long userId = profile.get("userId").getAsLong();
            JsonObject row = new JsonObject();
            row.add("user", profile);
            row.addProperty("city", here);
            Long roomId = liveRoomOf(userId);
            boolean away = roomId == null && user.has("lastOnlineTime");
            row.addProperty("onlineState", roomId != null ? 2 : away ? 0 : 1);
            row.addProperty("roomId", roomId != null ? roomId : 0);
            row.addProperty("leaveTime", away ? user.get("lastOnlineTime").getAsString() : "");
            JsonArray media = new JsonArray();
            for (JsonObject meet : visibleMeetsBy(userId)) {
                if (media.size() == 3) break;
                JsonObject one = new JsonObject();
                one.add("id", meet.get("meetId"));
                if (meet.has("images") && meet.get("images").isJsonArray() && meet.getAsJsonArray("images").size() > 0) {
                    one.add("images", meet.getAsJsonArray("images").get(0));
                } else if (meet.has("video") && meet.get("video").isJsonObject()) {
                    one.add("video", meet.get("video"));
                } else {
                    continue;
                }
                media.add(one);
            }
            row.add("meetList", media);
            out.add(row);
        }
        return out;
    }

    /** The group bureau with this id; an error for none. */
    private JsonObject team(JsonElement id) {
        if (id != null && !id.isJsonNull()) {
            for (JsonElement e : storeArray("teams")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) return e.getAsJsonObject();
            }
        }
        throw new ApiError(3503, "局不存在");
    }

    /** The profiles of the users who joined the group bureau ("joins"), in the order they joined. */
    private JsonArray teamJoins(JsonObject team) {
        JsonArray out = new JsonArray();
        if (team.has("joins")) {
            for (JsonElement id : team.getAsJsonArray("joins")) {
                JsonObject user = userBy("userId", id);
                if (user != null) out.add(user.getAsJsonObject("profile"));
            }
        }
        return out;
    }

    /** The group bureau's first picture, "" without any. */
    private static String teamImage(JsonObject team) {
        JsonArray images = team.has("images") ? team.getAsJsonArray("images") : new JsonArray();
        return images.size() > 0 ? images.get(0).getAsString() : "";
    }

    /**
     * A group bureau as a row of team/index (GroupBureauItemData): id, title, address, description,
     * startTime, cost, allowJoinNum and status as stored, the sponsor's profile as user, joinNum and
     * joinList from "joins", and its first picture as image.
     */
    private JsonObject teamRow(JsonObject team) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "address", "description", "startTime", "cost", "allowJoinNum", "status"}) {
            if (team.has(key)) row.add(key, team.get(key));
        }
        JsonArray joins = teamJoins(team);
        row.addProperty("joinNum", joins.size());
        row.add("joinList", joins);
        row.add("user", userBy("userId", team.get("userId")).getAsJsonObject("profile"));
        row.addProperty("image", teamImage(team));
        return row;
    }

    /**
     * team/detail {teamId}: the group bureau as GroupBureauDetailData: the row's fields, all its
     * pictures as images, joinUrl, and joinStatus 1 when the session user has joined.
     */
    private JsonObject teamDetail(Long uid, JsonObject team) {
        JsonObject detail = teamRow(team);
        detail.add("images", team.has("images") ? team.get("images") : new JsonArray());
        if (team.has("joinUrl")) detail.add("joinUrl", team.get("joinUrl"));
        boolean joined = uid != null && team.has("joins") && team.getAsJsonArray("joins").contains(new com.google.gson.JsonPrimitive(uid));
        detail.addProperty("joinStatus", joined ? 1 : 0);
        return detail;
    }

    /**
     * team/shareData {teamId}: the share card (TeamShareData): title, description, address, the first
     * picture as image, startTime, cost, qrUrl (the link the QR code carries) and the sponsor as user.
     */
    private JsonObject teamShare(JsonObject team) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"title", "description", "address", "startTime", "cost", "qrUrl"}) {
            if (team.has(key)) card.add(key, team.get(key));
        }
        card.addProperty("image", teamImage(team));
        card.add("user", userBy("userId", team.get("userId")).getAsJsonObject("profile"));
        return card;
    }

    // ---- the chat screen

    /** The store's object under key, made empty on first use. */
    private JsonObject storeObject(String key) {
        if (!store.has(key)) store.add(key, new JsonObject());
        return store.getAsJsonObject(key);
    }

    /**
     * chat/getInformation {acceptUserId}: the chat's header (GetInformationData): the peer's profile
     * as user; distance "同城" when the peer's latestCity is the session user's, else the peer's
     * ("" for none); time "直播中" while the peer is on air, else when last seen (lastOnlineTime),
     * else "在线". An unknown peer is an error.
     */
    private JsonObject chatInformation(Long uid, JsonElement acceptUserId) {
        JsonObject me = userBy("userId", profile(uid).get("userId"));
        JsonObject peer = userBy("userId", acceptUserId);
        if (peer == null) throw new ApiError(3501, "用户不存在");
        String city = latestCity(peer);
        JsonObject data = new JsonObject();
        data.add("user", peer.getAsJsonObject("profile"));
        data.addProperty("distance", !city.isEmpty() && city.equals(latestCity(me)) ? "同城" : city);
        data.addProperty("time", liveRoomOf(acceptUserId.getAsLong()) != null ? "直播中"
                : peer.has("lastOnlineTime") ? peer.get("lastOnlineTime").getAsString() : "在线");
        return data;
    }

    /**
     * secure/checkMessage {content, type, from, fromKey?}: the check a text passes before it is sent
     * (from 1: a live room's chat, fromKey the room; 2: a private chat, fromKey the peer). Refused
     * when it is empty (4002) or holds one of the store's "bannedWords" (4001; the app shows the msg
     * and sends nothing), or in a room whose "mutes" hold the user (4004); else answers {content}, the text to send, trimmed.
     */
    private JsonObject checkMessage(Long uid, JsonObject body) {
        profile(uid);
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) throw new ApiError(4002, "消息不能为空");
        if (intOf(body, "from") == 1 && body.has("fromKey") && roomAdminHas(roomEnterRoom(body.get("fromKey")), "mutes", uid)) throw new ApiError(4004, "你已被禁言");
        for (JsonElement word : storeArray("bannedWords")) {
            if (content.contains(word.getAsString())) throw new ApiError(4001, "消息含有违规内容，发送失败");
        }
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        return data;
    }

    /**
     * secure/imageCensor {url, type, checkKey?}: the check an uploaded picture passes before it is
     * sent; refused (4003) without a url or for one the store lists in "bannedImages", else {}.
     */
    private JsonObject imageCensor(Long uid, JsonObject body) {
        profile(uid);
        JsonElement url = body.get("url");
        if (url == null || url.isJsonNull() || url.getAsString().isEmpty() || storeArray("bannedImages").contains(url)) {
            throw new ApiError(4003, "图片含有违规内容，发送失败");
        }
        return new JsonObject();
    }

    /**
     * help/getDel {to_id}: when the session user last deleted the conversation with to_id, as
     * LastDeleteChatTimeData {updatetime: "yyyy-MM-dd HH:mm:ss"} (the chat then hides the older
     * messages); {} when never. Kept in the store's "chatDeletes": {userId: {peerId: time}}.
     */
    private JsonObject lastChatDelete(Long uid, JsonElement toId) {
        String me = profile(uid).get("userId").getAsString();
        JsonObject data = new JsonObject();
        JsonObject mine = storeObject("chatDeletes").getAsJsonObject(me);
        if (mine != null && toId != null && !toId.isJsonNull() && mine.has(toId.getAsString())) {
            data.add("updatetime", mine.get(toId.getAsString()));
        }
        return data;
    }

    /**
     * help/deleteConversation {reportedId, type, contact_id}: the session user deleted the
     * conversation with reportedId now (to the second, in the JVM's time zone, as the app parses
     * it). Answers {}.
     */
    private JsonObject deleteConversation(Long uid, JsonObject body) {
        String me = profile(uid).get("userId").getAsString();
        if (!body.has("reportedId") || body.get("reportedId").isJsonNull()) throw new ApiError(3501, "用户不存在");
        JsonObject all = storeObject("chatDeletes");
        if (!all.has(me)) all.add(me, new JsonObject());
        all.getAsJsonObject(me).addProperty(body.get("reportedId").getAsString(),
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return new JsonObject();
    }

    // ---- gifts and stickers

    /** The field as a whole number, whether stored as a number or as text ("1000"); 0 when absent or null. */
    private static long amountOf(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull() || o.get(key).getAsString().isEmpty()) return 0;
        return new java.math.BigDecimal(o.get(key).getAsString()).longValue();
    }

    /** The gift of the catalogue ("gifts") with this id; an error for none. */
    private JsonObject giftById(JsonElement id) {
        if (id != null && !id.isJsonNull()) {
            for (JsonElement e : storeArray("gifts")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) return e.getAsJsonObject();
            }
        }
        throw new ApiError(4003, "礼物不存在");
    }

    /**
     * gift/showDatas {scene?}: the gift panel as GiftDetailData, {gifts:[{title, list:[GiftItemData]}]}:
     * the catalogue's gifts grouped by their "category" (the tab's title), categories in the order
     * they first appear. Each gift as stored (id, name, icon, coin, showText, wealthLevel, angle,
     * allowLoopSend, hitConfig...) less category and scenes, with lock 1 when its wealthLevel is above
     * the session user's (the panel dims it and shows "Lv" + wealthLevel; it cannot be picked), else 0.
     * With scene (the one-to-one chat sends 2), a gift that lists "scenes" is offered only in those.
     */
    private JsonObject giftPanel(Long uid, JsonObject body) {
        int level = uid == null ? 0 : intOf(profile(uid), "wealthLevel");
        Integer scene = body.has("scene") && !body.get("scene").isJsonNull() ? body.get("scene").getAsInt() : null;
        java.util.Map<String, JsonArray> byCategory = new java.util.LinkedHashMap<>();
        for (JsonElement e : storeArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (scene != null && gift.has("scenes")) {
                boolean offered = false;
                for (JsonElement s : gift.getAsJsonArray("scenes")) offered |= s.getAsInt() == scene;
                if (!offered) continue;
            }
            JsonObject item = gift.deepCopy();
            item.remove("category");
            item.remove("scenes");
            item.addProperty("lock", intOf(gift, "wealthLevel") > level ? 1 : 0);
            String title = gift.has("category") ? gift.get("category").getAsString() : "礼物";
            byCategory.computeIfAbsent(title, t -> new JsonArray()).add(item);
        }
        JsonArray gifts = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> category : byCategory.entrySet()) {
            JsonObject tab = new JsonObject();
            tab.addProperty("title", category.getKey());
            tab.add("list", category.getValue());
            gifts.add(tab);
        }
        JsonObject data = new JsonObject();
        data.add("gifts", gifts);
        return data;
    }

    /**
     * gift/giveGift {toUserId, from, giftId, giftNumber, roomId?}: the session user sends giftNumber
     * of the gift to toUserId. Refused: an unknown user (4001), oneself (4002), an unknown gift
     * (4003), a number below 1 (4004), from 5 (sent in a live room) without roomId (4005), a gift
     * above the sender's wealthLevel (4006), and a cost (coin x giftNumber) above the sender's
     * balance (4007, "余额不足，请先充值": nothing changes). Else the cost comes off the sender's
     * balance and onto the receiver's coin (their income), the gift is kept in "giftRecords" (a
     * one-to-one gift, without roomId, with the IM message the server sends the pair, P2pGiftData),
     * and the answer is RoomGiftData: sender and accepter (profiles), gift, giftNumber, roomId,
     * allCoin/allCoinNum (the cost) and senderAllCoin, the sender's balance left, as text.
     */
    private JsonObject giveGift(Long uid, JsonObject body) {
        JsonObject sender = profile(uid);
        JsonObject accepterUser = userBy("userId", body.get("toUserId"));
        if (accepterUser == null) throw new ApiError(4001, "用户不存在");
        JsonObject accepter = accepterUser.getAsJsonObject("profile");
        if (accepter.get("userId").getAsLong() == sender.get("userId").getAsLong()) throw new ApiError(4002, "不能给自己送礼物");
        JsonObject gift = giftById(body.get("giftId"));
        int number = body.has("giftNumber") ? body.get("giftNumber").getAsInt() : 1;
        if (number < 1) throw new ApiError(4004, "礼物数量不正确");
        long roomId = body.has("roomId") && !body.get("roomId").isJsonNull() ? body.get("roomId").getAsLong() : 0;
        if (intOf(body, "from") == 5 && roomId <= 0) throw new ApiError(4005, "直播间不存在");
        if (intOf(gift, "wealthLevel") > intOf(sender, "wealthLevel")) {
            throw new ApiError(4006, "财富等级达到Lv" + intOf(gift, "wealthLevel") + "才能赠送");
        }
        long cost = amountOf(gift, "coin") * number;
        long balance = amountOf(sender, "balance");
        if (balance < cost) throw new ApiError(4007, "余额不足，请先充值");
        sender.addProperty("balance", String.valueOf(balance - cost));
        accepter.addProperty("coin", String.valueOf(amountOf(accepter, "coin") + cost));

        JsonObject sent = new JsonObject();
        for (String key : new String[]{"id", "name", "icon", "animation", "coin", "wealthLevel", "angle", "showText"}) {
            if (gift.has(key)) sent.add(key, gift.get(key));
        }
        JsonArray records = storeArray("giftRecords");
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId(records, "id", 80001));
        record.add("fromUserId", sender.get("userId"));
        record.add("toUserId", accepter.get("userId"));
        record.add("giftId", gift.get("id"));
        record.addProperty("giftNumber", number);
        record.addProperty("coin", cost);
        record.addProperty("from", intOf(body, "from"));
        if (roomId > 0) {
            record.addProperty("roomId", roomId);
        } else {
            record.add("message", p2pGiftMessage(sender, accepter, gift, number));
        }
        record.addProperty("createTime", System.currentTimeMillis());
        records.add(record);

        JsonObject data = new JsonObject();
        data.addProperty("roomId", roomId);
        data.add("sender", sender.deepCopy());
        data.add("accepter", accepter.deepCopy());
        data.add("gift", sent);
        data.addProperty("giftNumber", number);
        data.addProperty("giftType", 0);
        data.addProperty("allCoin", String.valueOf(cost));
        data.addProperty("allCoinNum", cost);
        data.addProperty("senderAllCoin", sender.get("balance").getAsString());
        data.addProperty("msectime", System.currentTimeMillis());
        Long owner = null;
        for (JsonElement e : storeArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsLong() == roomId) owner = e.getAsJsonObject().get("userId").getAsLong();
        }
        data.addProperty("isAccepterOwner", owner != null && owner == accepter.get("userId").getAsLong());
        return data;
    }

    /**
     * The IM message (custom type 100201, P2pGiftAttachment's P2pGiftData) the server sends from the
     * sender to the receiver for a one-to-one gift: the bubble's titles and texts for each side.
     */
    private static JsonObject p2pGiftMessage(JsonObject sender, JsonObject accepter, JsonObject gift, int number) {
        String name = gift.get("name").getAsString() + (number > 1 ? " x" + number : "");
        JsonObject message = new JsonObject();
        message.addProperty("sendTitle", "送出礼物");
        message.addProperty("acceptTitle", "收到礼物");
        message.add("icon", gift.has("icon") ? gift.get("icon") : new com.google.gson.JsonPrimitive(""));
        message.addProperty("sendText", "送给" + accepter.get("nickname").getAsString() + " " + name);
        message.addProperty("acceptText", sender.get("nickname").getAsString() + "送你 " + name);
        message.add("sendNickname", sender.get("nickname"));
        return message;
    }

    /**
     * gift/myEmoji {}: the session user's stickers as PicChatData.DataDTO, {data:[{id, imgUrl}]},
     * from the store's "stickers" rows ({userId, id, imgUrl}), oldest first; none is an empty list.
     */
    private JsonObject myStickers(Long uid) {
        long me = profile(uid).get("userId").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonElement e : storeArray("stickers")) {
            JsonObject sticker = e.getAsJsonObject();
            if (sticker.get("userId").getAsLong() != me) continue;
            JsonObject item = new JsonObject();
            item.add("id", sticker.get("id"));
            item.add("imgUrl", sticker.get("imgUrl"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    /**
     * gift/collectEmoji {img_url}: adds the picture to the session user's stickers (last), as
     * {id, userId, imgUrl} in "stickers"; answers the new sticker {id, imgUrl}. Refused without a
     * url (4101) or for one the user has already (4102).
     */
    private JsonObject collectSticker(Long uid, JsonObject body) {
        long me = profile(uid).get("userId").getAsLong();
        String url = body.has("img_url") && !body.get("img_url").isJsonNull() ? body.get("img_url").getAsString().trim() : "";
        if (url.isEmpty()) throw new ApiError(4101, "请选择图片");
        JsonArray stickers = storeArray("stickers");
        for (JsonElement e : stickers) {
            JsonObject sticker = e.getAsJsonObject();
            if (sticker.get("userId").getAsLong() == me && url.equals(sticker.get("imgUrl").getAsString())) {
                throw new ApiError(4102, "已经添加过这个表情了");
            }
        }
        JsonObject sticker = new JsonObject();
        sticker.addProperty("id", nextId(stickers, "id", 70001));
        sticker.addProperty("userId", me);
        sticker.addProperty("imgUrl", url);
        stickers.add(sticker);
        JsonObject data = new JsonObject();
        data.add("id", sticker.get("id"));
        data.add("imgUrl", sticker.get("imgUrl"));
        return data;
    }

    /**
     * gift/deleteEmoji {id}: removes that sticker of the session user's (the app sends the id as
     * text); answers {}. Refused (4103) for an id the user has no sticker under.
     */
    private JsonObject deleteSticker(Long uid, JsonObject body) {
        long me = profile(uid).get("userId").getAsLong();
        String id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString().trim() : "";
        JsonArray stickers = storeArray("stickers");
        for (JsonElement e : stickers) {
            JsonObject sticker = e.getAsJsonObject();
            if (sticker.get("userId").getAsLong() == me && sticker.get("id").getAsString().equals(id)) {
                stickers.remove(e);
                return new JsonObject();
            }
        }
        throw new ApiError(4103, "表情不存在");
    }

    // ---- the messages tab (msg-lists): conversations, notices, interactions, activities, contacts

    /** The data of the notice lists: {dataList:[SystemData]}. */
    private static JsonObject dataList(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("dataList", items);
        return data;
    }

    /**
     * The session user's system notices, newest (largest id) first, as SystemData: id, datetime,
     * msgTypeName, description and router (an arouter:// link, or "" for none).
     */
    private JsonArray sysNotices(Long uid) {
        long me = profile(uid).get("userId").getAsLong();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : storeArray("sysNotices")) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.get("userId").getAsLong() != me) continue;
            JsonObject row = notice.deepCopy();
            row.remove("userId");
            if (!row.has("router")) row.addProperty("router", "");
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /**
     * message/clear {typeId}: typeId is the entry's place in message/typeList, counted from 1.
     * 1 (system) deletes the session user's system notices; 2 (interaction) marks the comments,
     * likes and fans listed now as cleared for the user, so those lists come back empty until
     * something new happens; 3 (activity) deletes nothing. Each zeroes the entry's unreadCount.
     * Answers {}.
     */
    private JsonObject clearMessages(Long uid, int typeId) {
        long me = profile(uid).get("userId").getAsLong();
        JsonArray types = store.getAsJsonArray("messageTypes");
        if (typeId < 1 || typeId > types.size()) throw new ApiError(3602, "消息类型不存在");
        if (typeId == 1) {
            JsonArray notices = storeArray("sysNotices");
            for (int i = notices.size() - 1; i >= 0; i--) {
                if (notices.get(i).getAsJsonObject().get("userId").getAsLong() == me) notices.remove(i);
            }
        } else if (typeId == 2) {
            JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(me));
            if (!user.has("clearedInteractions")) user.add("clearedInteractions", new JsonArray());
            JsonArray cleared = user.getAsJsonArray("clearedInteractions");
            for (String kind : new String[]{"comment", "like", "fans"}) {
                for (String key : interactions(uid, kind).keySet()) cleared.add(key);
            }
        }
        types.get(typeId - 1).getAsJsonObject().addProperty("unreadCount", 0);
        return new JsonObject();
    }

    private static JsonArray values(java.util.Map<String, JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    /**
     * The session user's interaction messages of one kind as SystemData, by a key that names what
     * happened, without those the user cleared (users[].clearedInteractions). "comment": every
     * comment or reply by someone else on the user's own visible dynamics, newest (largest id)
     * first; description is its text, datetime its showTime. "like": everyone else in the likes of
     * those dynamics, the latest like first; description "点赞了你的动态", datetime the dynamic's
     * showTime (a like has no time). Both carry the dynamic's picture (or video cover) as coverImg
     * and a router to its detail screen. "fans": the users who follow the session user, with
     * description "关注了你". user is the other user's profile with isFollow (1 when the session
     * user follows them); isFollow is also on the row.
     */
    private java.util.LinkedHashMap<String, JsonObject> interactions(Long uid, String kind) {
        long me = profile(uid).get("userId").getAsLong();
        JsonObject meUser = userBy("userId", new com.google.gson.JsonPrimitive(me));
        java.util.Set<String> cleared = new java.util.HashSet<>();
        if (meUser.has("clearedInteractions")) {
            for (JsonElement e : meUser.getAsJsonArray("clearedInteractions")) cleared.add(e.getAsString());
        }
        java.util.LinkedHashMap<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        if ("fans".equals(kind)) {
            for (long fan : fansOf(uid)) {
                JsonObject row = noticeRow(uid, fan, fan, "关注了你", "");
                if (row != null && !cleared.contains("fans:" + fan)) rows.put("fans:" + fan, row);
            }
            return rows;
        }
        java.util.List<JsonObject> comments = new java.util.ArrayList<>();
        java.util.Map<JsonObject, JsonObject> meetOf = new java.util.IdentityHashMap<>();
        for (JsonObject meet : visibleMeetsBy(me)) {
            if ("like".equals(kind)) {
                JsonArray likes = meet.has("likes") ? meet.getAsJsonArray("likes") : new JsonArray();
                for (int i = likes.size() - 1; i >= 0; i--) {
                    long liker = likes.get(i).getAsLong();
                    String key = "like:" + meet.get("meetId").getAsLong() + ":" + liker;
                    if (liker == me || cleared.contains(key)) continue;
                    JsonObject row = noticeRow(uid, liker, meet.get("meetId").getAsLong(), "点赞了你的动态",
                            meet.has("showTime") ? meet.get("showTime").getAsString() : "");
                    if (row != null) rows.put(key, withDynamic(row, meet));
                }
            } else {
                java.util.ArrayDeque<JsonElement> todo = new java.util.ArrayDeque<>();
                if (meet.has("replies")) meet.getAsJsonArray("replies").forEach(todo::add);
                while (!todo.isEmpty()) {
                    JsonObject reply = todo.pop().getAsJsonObject();
                    if (reply.has("replyList")) reply.getAsJsonArray("replyList").forEach(todo::add);
                    if (reply.get("userId").getAsLong() == me) continue;
                    comments.add(reply);
                    meetOf.put(reply, meet);
                }
            }
        }
        comments.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        for (JsonObject reply : comments) {
            String key = "comment:" + reply.get("id").getAsLong();
            if (cleared.contains(key)) continue;
            JsonObject row = noticeRow(uid, reply.get("userId").getAsLong(), reply.get("id").getAsLong(),
                    reply.get("content").getAsString(), reply.has("showTime") ? reply.get("showTime").getAsString() : "");
            if (row != null) rows.put(key, withDynamic(row, meetOf.get(reply)));
        }
        return rows;
    }

    /** A notice row from the user with this id (null when there is no such user). */
    private JsonObject noticeRow(Long uid, long from, long id, String description, String datetime) {
        JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(from));
        if (user == null) return null;
        int isFollow = follows(uid).contains(from) ? 1 : 0;
        JsonObject profile = user.getAsJsonObject("profile").deepCopy();
        profile.addProperty("isFollow", isFollow);
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.add("user", profile);
        row.addProperty("isFollow", isFollow);
        row.addProperty("description", description);
        row.addProperty("datetime", datetime);
        row.addProperty("router", "");
        return row;
    }

    /** Adds the dynamic's first picture (or its video's cover) as coverImg, and a link to its detail screen. */
    private static JsonObject withDynamic(JsonObject row, JsonObject meet) {
        String cover = "";
        if (meet.has("images") && meet.get("images").isJsonArray() && meet.getAsJsonArray("images").size() > 0) {
            JsonObject image = meet.getAsJsonArray("images").get(0).getAsJsonObject();
            cover = image.has("url") ? image.get("url").getAsString() : "";
        } else if (meet.has("video") && meet.get("video").isJsonObject() && meet.getAsJsonObject("video").has("videoImage")) {
            JsonObject image = meet.getAsJsonObject("video").getAsJsonObject("videoImage");
            cover = image.has("url") ? image.get("url").getAsString() : "";
        }
        row.addProperty("coverImg", cover);
        row.addProperty("router", "arouter://xg/activity/dynamic_detail?id=" + meet.get("meetId").getAsLong());
        return row;
    }

    /** The ids the session user follows, in the order they were followed. */
    private java.util.List<Long> followOrder(Long uid) {
        JsonObject me = userBy("userId", profile(uid).get("userId"));
        java.util.List<Long> out = new java.util.ArrayList<>();
        if (me.has("follows")) {
            for (JsonElement e : me.getAsJsonArray("follows")) out.add(e.getAsLong());
        }
        return out;
    }

    /** The ids of the users who follow the user (the session user, or any user by id), in the store's order. */
    private java.util.List<Long> fansOf(Long uid) {
        long me = profile(uid).get("userId").getAsLong();
        java.util.List<Long> out = new java.util.ArrayList<>();
        for (JsonElement e : storeArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("follows") && user.getAsJsonArray("follows").contains(new com.google.gson.JsonPrimitive(me))) {
                out.add(user.getAsJsonObject("profile").get("userId").getAsLong());
            }
        }
        return out;
    }

    /**
     * The users with these ids that the filter keeps, as MailData: user (the profile), isFollow (1
     * when the session user follows them), city (the profile's), onlineState 2 with roomId while
     * on air, 0 with leaveTime (lastOnlineTime) for one last seen a while ago, else 1; isChatroom 0.
     */
    private JsonArray mailRows(Long uid, java.util.List<Long> ids, java.util.function.Predicate<Long> keep) {
        java.util.Set<Long> followed = follows(uid);
        JsonArray out = new JsonArray();
        for (long id : ids) {
            JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(id));
            if (user == null || !keep.test(id)) continue;
            JsonObject profile = user.getAsJsonObject("profile");
            JsonObject row = new JsonObject();
            row.add("user", profile);
            row.addProperty("isFollow", followed.contains(id) ? 1 : 0);
            row.addProperty("city", profile.has("city") ? profile.get("city").getAsString() : "");
            Long roomId = liveRoomOf(id);
            boolean away = roomId == null && user.has("lastOnlineTime");
            row.addProperty("onlineState", roomId != null ? 2 : away ? 0 : 1);
            row.addProperty("roomId", roomId != null ? roomId : 0);
            row.addProperty("leaveTime", away ? user.get("lastOnlineTime").getAsString() : "");
            row.addProperty("isChatroom", 0);
            out.add(row);
        }
        return out;
    }

    /** RealnameData for the session user: status (1 passed, 2 in review, 3 failed, 4 not submitted), mobile, room, family. */
    private JsonObject authStatus(Long uid) {
        JsonObject profile = profile(uid);
        JsonObject data = new JsonObject();
        data.addProperty("realnameAuthStatus", profile.has("realnameAuthStatus") ? profile.get("realnameAuthStatus").getAsInt() : 4);
        if (profile.has("mobile")) data.add("mobile", profile.get("mobile"));
        long roomId = 0;
        for (JsonElement r : store.getAsJsonArray("rooms")) {
            if (r.getAsJsonObject().get("userId").getAsLong() == profile.get("userId").getAsLong()) roomId = r.getAsJsonObject().get("roomId").getAsLong();
        }
        data.addProperty("roomId", roomId);
        data.addProperty("familyId", profile.has("familyId") ? profile.get("familyId").getAsInt() : 0);
        data.addProperty("positionSwitch", profile.has("positionSwitch") ? profile.get("positionSwitch").getAsInt() : 0);
        return data;
    }

    /** No third-party check here: a non-empty name and a well-formed 18-character number with the right check character pass. */
    private JsonObject authSubmit(Long uid, JsonObject body) {
        JsonObject profile = profile(uid);
        String name = body.has("realname") ? body.get("realname").getAsString().trim() : "";
        String id = body.has("idCard") ? body.get("idCard").getAsString().trim().toUpperCase(java.util.Locale.ROOT) : "";
        if (name.isEmpty()) throw new ApiError(1301, "请填写姓名");
        if (!authIdNumberOk(id)) throw new ApiError(1302, "身份证号与姓名不匹配");
        int status = profile.has("realnameAuthStatus") ? profile.get("realnameAuthStatus").getAsInt() : 4;
        if (status == 1) throw new ApiError(1303, "实名认证已通过");
        if (status == 2) throw new ApiError(1304, "实名认证审核中");
        boolean manual = body.has("authImages") && body.get("authImages").isJsonArray() && body.getAsJsonArray("authImages").size() > 0;
        profile.addProperty("realName", name);
        profile.addProperty("idNumber", id);
        if (manual) profile.add("authImages", body.get("authImages"));
        profile.addProperty("realnameAuthStatus", manual ? 2 : 1);
        return new JsonObject();
    }

    private static boolean authIdNumberOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The stored name and ID number (masked in the middle), as RealnameData. */
    private JsonObject authInformation(Long uid) {
        JsonObject data = authStatus(uid);
        JsonObject profile = profile(uid);
        if (profile.has("realName")) data.add("realName", profile.get("realName"));
        if (profile.has("idNumber")) {
            String id = profile.get("idNumber").getAsString();
            data.addProperty("idNumber", id.substring(0, 3) + "***********" + id.substring(14));
        }
        return data;
    }

    /** users[].blocks of the session user (ids, most recent last), created empty when absent. */
    private JsonArray meSettingsBlocks(Long uid) {
        profile(uid);
        JsonObject me = userBy("userId", new com.google.gson.JsonPrimitive(uid));
        if (!me.has("blocks")) me.add("blocks", new JsonArray());
        return me.getAsJsonArray("blocks");
    }

    /** The blocked users' profiles (UserProfile), most recently blocked first; ids no user has are skipped. */
    private JsonArray meSettingsBlockRows(Long uid) {
        JsonArray ids = meSettingsBlocks(uid);
        JsonArray out = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject user = userBy("userId", ids.get(i));
            if (user != null) out.add(user.getAsJsonObject("profile"));
        }
        return out;
    }

    /** userId and blocklistStat: 1 blocks (not oneself, not an unknown id), anything else unblocks; answers {}. */
    private JsonObject meSettingsSetBlock(Long uid, JsonObject body) {
        JsonArray ids = meSettingsBlocks(uid);
        JsonElement target = body.get("userId");
        if (target == null || target.isJsonNull() || userBy("userId", target) == null) throw new ApiError(3101, "用户不存在");
        if (target.getAsLong() == uid) throw new ApiError(3102, "不能拉黑自己");
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(target.getAsLong());
        ids.remove(id);
        if (intOf(body, "blocklistStat") == 1) ids.add(id);
        return new JsonObject();
    }

    /**
     * content, trimmed: refused when empty (3201) or over 50 characters (3202, the screen's counter
     * reads n/50), and when it holds a word of the store's "bannedWords" (3203); else kept in
     * store "feedbacks" with the userId and answers {}.
     */
    private JsonObject meSettingsFeedback(Long uid, JsonObject body) {
        profile(uid);
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) throw new ApiError(3201, "请输入功能建议");
        if (content.codePointCount(0, content.length()) > 50) throw new ApiError(3202, "反馈内容不能超过50字");
        for (JsonElement w : storeArray("bannedWords")) {
            if (content.contains(w.getAsString())) throw new ApiError(3203, "反馈内容含有违规词");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", uid);
        feedback.addProperty("content", content);
        storeArray("feedbacks").add(feedback);
        return new JsonObject();
    }

    /**
     * user/contribution {userId, type (day / week / month), start, nums}: the seeded "contributions"
     * for that user and period as ContributionData {showCoin, showLuckyCoin, user}, highest showCoin first.
     */
    private JsonArray profInfoContributors(JsonObject body) {
        String type = body.has("type") ? body.get("type").getAsString() : "";
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : storeArray("contributions")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("userId").getAsString().equals(body.get("userId").getAsString())
                    || !c.get("type").getAsString().equals(type)) continue;
            JsonObject from = userBy("userId", c.get("fromId"));
            if (from == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("showCoin", c.get("showCoin").getAsString());
            row.addProperty("showLuckyCoin", c.get("showCoin").getAsString());
            JsonObject user = from.getAsJsonObject("profile").deepCopy();
            // ContrbutionAdapter reads headSmallIcons unchecked
            if (!user.has("headSmallIcons")) user.add("headSmallIcons", new JsonArray());
            row.add("user", user);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("showCoin").getAsLong(), a.get("showCoin").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(r);
        return out;
    }

    /** The store's "dressUps" of one kind that userId owns, in store order. */
    private JsonArray dressShareMine(Long uid, String kind) {
        profile(uid);
        JsonArray out = new JsonArray();
        for (JsonElement e : storeArray("dressUps")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("userId").getAsLong() == uid && kind.equals(item.get("kind").getAsString())) out.add(item);
        }
        return out;
    }

    /**
     * dressUpId and type: 1 wears the item (isUsed 1) and takes off the user's others of the kind,
     * 0 takes it off; an item that is not the user's of that kind is refused (3301); answers {}. A
     * pretty ID worn is the profile's diyId (beautFlag 1); taken off, the diyId is the userId again.
     */
    private JsonObject dressShareWear(Long uid, String kind, JsonObject body) {
        JsonArray mine = dressShareMine(uid, kind);
        JsonObject target = null;
        for (JsonElement e : mine) {
            if (e.getAsJsonObject().get("id").getAsLong() == (body.has("dressUpId") ? body.get("dressUpId").getAsLong() : -1)) target = e.getAsJsonObject();
        }
        if (target == null) throw new ApiError(3301, "装扮不存在");
        boolean wear = intOf(body, "type") == 1;
        if (wear) {
            for (JsonElement e : mine) e.getAsJsonObject().addProperty("isUsed", 0);
        }
        target.addProperty("isUsed", wear ? 1 : 0);
        if ("diyId".equals(kind)) {
            JsonObject profile = profile(uid);
            profile.addProperty("beautFlag", wear ? 1 : 0);
            profile.add("diyId", wear ? target.get("diyId") : profile.get("userId"));
        }
        return new JsonObject();
    }

    /** roomId: adds one to the room's "shareCount"; an unknown room is refused (3302); answers {}. */
    private JsonObject dressShareSetShare(Long uid, JsonObject body) {
        profile(uid);
        for (JsonElement e : storeArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (body.has("roomId") && room.get("roomId").getAsLong() == body.get("roomId").getAsLong()) {
                room.addProperty("shareCount", intOf(room, "shareCount") + 1);
                return new JsonObject();
            }
        }
        throw new ApiError(3302, "房间不存在");
    }

    /** The session user's profile.coverImages (UserPhotoData: {id, image}), created empty when absent. */
    private JsonArray profEditCovers(Long uid) {
        JsonObject profile = profile(uid);
        if (!profile.has("coverImages")) profile.add("coverImages", new JsonArray());
        return profile.getAsJsonArray("coverImages");
    }

    /** Adds the uploaded image as a cover, or replaces the image of cover id; both get fresh ids above 0. */
    private JsonArray profEditUploadCover(Long uid, JsonObject body) {
        JsonArray covers = profEditCovers(uid);
        if (!body.has("image") || !body.get("image").isJsonObject()) throw new ApiError(3102, "请选择图片");
        long max = 50000;
        for (JsonElement e : covers) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        JsonObject image = body.getAsJsonObject("image").deepCopy();
        image.addProperty("id", max + 1);
        JsonObject cover = null;
        if (body.has("id")) {
            for (JsonElement e : covers) {
                if (e.getAsJsonObject().get("id").getAsLong() == body.get("id").getAsLong()) cover = e.getAsJsonObject();
            }
            if (cover == null) throw new ApiError(3103, "照片不存在");
        } else {
            if (covers.size() >= 5) throw new ApiError(3104, "最多上传5张照片");
            cover = new JsonObject();
            cover.addProperty("id", max + 1);
            covers.add(cover);
        }
        cover.add("image", image);
        return covers;
    }

    /** The session user's balance as BalanceBean reads it (balance a number); nothing changes. */
    private JsonObject walletBalance(Long uid) {
        JsonObject profile = profile(uid);
        JsonObject out = new JsonObject();
        out.addProperty("balance", profile.get("balance").getAsDouble());
        out.addProperty("balanceShow", profile.get("balance").getAsString());
        out.addProperty("wechat", "");
        out.addProperty("tipType", "0");
        return out;
    }

    /**
     * A pay order for the amount (organType 1 Alipay: appPayString; else WeChat's prepay fields).
     * Payment is billing, which can't be had here: the order is never paid, so no balance changes.
     */
    private JsonObject walletPayOrder(Long uid, JsonObject body) {
        profile(uid);
        String order = "unpaid-" + UUID.randomUUID();
        JsonObject out = new JsonObject();
        if ("1".equals(body.has("organType") ? body.get("organType").getAsString() : "")) {
            out.addProperty("appPayString", order);
            return out;
        }
        out.addProperty("appId", "wx-stub");
        out.addProperty("nonceStr", order);
        out.addProperty("package", "Sign=WXPay");
        out.addProperty("partnerId", "stub");
        out.addProperty("prepayId", order);
        out.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        out.addProperty("sign", "unsigned");
        out.addProperty("type", "2");
        return out;
    }

    /**
     * RoomDetailData for a room: chatroomData from the seed room (for its owner with a publish url
     * on this machine, which the push stand-in takes), chatroomUserData its anchor's profile, the
     * share card; enter also seats the user.
     */
    private JsonObject roomEnterDetail(Long uid, JsonObject body, boolean enter) {
        JsonObject room = roomEnterRoom(body.get("roomId"));
        if (enter && roomAdminHas(room, "kicks", uid)) throw new ApiError(3703, "你已被踢出该直播间");
        if (enter) {
            JsonArray viewers = roomEnterViewers(room);
            if (!viewers.contains(new com.google.gson.JsonPrimitive(uid))) viewers.add(uid);
        }
        JsonObject data = new JsonObject();
        JsonObject chatroom = roomEnterChatroom(room);
        if (room.get("userId").getAsLong() == profile(uid).get("userId").getAsLong()) {
            chatroom.addProperty("rtmpPublishUrl", "rtmp://127.0.0.1/live/" + room.get("roomId").getAsString());
        }
        data.add("chatroomData", chatroom);
        data.add("chatroomUserData", userBy("userId", room.get("userId")).getAsJsonObject("profile"));
        data.add("shareConfig", roomShare(room));
        data.addProperty("followState", follows(uid).contains(room.get("userId").getAsLong()) ? 1 : 0);
        data.addProperty("hideSendGift", intOf(profile(uid), "hideSendGift"));
        data.addProperty("hideSendGiftSwitch", intOf(profile(uid), "hideSendGiftSwitch"));
        if (room.has("crystalBallUrl")) data.add("crystalBallUrl", room.get("crystalBallUrl"));
        if (room.has("allowShowOdds")) data.add("allowShowOdds", room.get("allowShowOdds"));
        if (room.has("pkOpenSwitch")) data.add("pkOpenSwitch", room.get("pkOpenSwitch"));
        return data;
    }

    /** ChatroomData's shape from a seed room. */
    private static JsonObject roomEnterChatroom(JsonObject room) {
        JsonObject c = new JsonObject();
        c.add("roomId", room.get("roomId"));
        c.add("roomName", room.get("roomName"));
        c.add("roomImage", room.get("image"));
        c.addProperty("onlineCount", room.has("viewers") ? room.getAsJsonArray("viewers").size() : 0);
        c.add("hot", room.get("hot"));
        c.add("city", room.get("city"));
        c.addProperty("rtmpPlayUrl", "rtmp://play.example/live/" + room.get("roomId").getAsString());
        c.addProperty("directState", 1); // the store's rooms are on air
        c.add("allCoin", room.has("allCoin") ? room.get("allCoin") : new com.google.gson.JsonPrimitive("0"));
        return c;
    }

    /** NextRoomData: the rooms other than roomId and the session user's own, as ChatroomData, in one page (a nextFlag asks past it). */
    private JsonObject roomEnterNext(Long uid, JsonObject body) {
        JsonObject data = new JsonObject();
        JsonArray out = new JsonArray();
        data.add("list", out);
        data.addProperty("nextFlag", "end");
        if (body.has("nextFlag")) return data;
        for (JsonElement e : storeArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("roomId").getAsLong() == body.get("roomId").getAsLong() || room.get("userId").getAsLong() == uid) continue;
            out.add(roomEnterChatroom(room));
        }
        return data;
    }

    /** FamliyData for a room's drawer: its anchor's family name and the family's rooms. */
    private JsonObject roomFamily(JsonObject room) {
        JsonObject anchor = userBy("userId", room.get("userId")).getAsJsonObject("profile");
        JsonElement family = anchor.get("familyId");
        JsonObject data = new JsonObject();
        data.addProperty("familyName", anchor.has("familyName") ? anchor.get("familyName").getAsString() : "");
        data.add("banner", room.has("banner") ? room.get("banner") : new JsonArray());
        data.add("familyList", family == null ? new JsonArray()
                : rooms(r -> family.equals(userBy("userId", r.get("userId")).getAsJsonObject("profile").get("familyId"))));
        data.add("likeList", new JsonArray());
        return data;
    }

    private JsonObject roomEnterRoom(JsonElement roomId) {
        for (JsonElement e : storeArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (roomId != null && room.get("roomId").getAsLong() == roomId.getAsLong()) return room;
        }
        throw new ApiError(3302, "房间不存在");
    }

    private static JsonArray roomEnterViewers(JsonObject room) {
        if (!room.has("viewers")) room.add("viewers", new JsonArray());
        return room.getAsJsonArray("viewers");
    }

    /** The profiles of a room's viewers in the order they came in (only nobles when asked), headSmallIcons never null. */
    private JsonArray roomListsViewers(JsonObject room, boolean noblesOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement id : roomEnterViewers(room)) {
            JsonObject user = userBy("userId", id);
            if (user == null) continue;
            JsonObject profile = user.getAsJsonObject("profile").deepCopy();
            if (noblesOnly && intOf(profile, "nobleLevel") <= 0) continue;
            // NobleAdapter hands headSmallIcons to the icon strip
            if (!profile.has("headSmallIcons")) profile.add("headSmallIcons", new JsonArray());
            out.add(profile);
        }
        return out;
    }

    /** The first moment (epoch ms) of the period: today, yesterday or this week (from Monday), local time. */
    private static long roomListsSince(String type) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate first = "yesterday".equals(type) ? today.minusDays(1)
                : "week".equals(type) ? today.with(java.time.DayOfWeek.MONDAY) : today;
        return first.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Coins as the boards show totals: 12345 is "1.23万". */
    private static String roomListsWan(long coins) {
        return String.format(java.util.Locale.ROOT, "%.2f万", coins / 10000.0);
    }

    /**
     * ContrbutionData {list, coinAll, luckTotal, romanticTotal} for {roomId, type, start, nums}: the
     * givers of the room's gift records in the period, as ContributionData {showCoin, showLuckyCoin,
     * user}, most coins first (yesterday's board ends at today's start).
     */
    private JsonObject roomListsContributed(JsonObject body) {
        long roomId = roomEnterRoom(body.get("roomId")).get("roomId").getAsLong();
        String type = body.has("type") ? body.get("type").getAsString() : "day";
        long since = roomListsSince(type);
        long until = "yesterday".equals(type) ? roomListsSince("day") : Long.MAX_VALUE;
        java.util.Map<Long, Long> coins = new java.util.LinkedHashMap<>();
        long all = 0;
        for (JsonElement e : storeArray("giftRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("roomId") || r.get("roomId").getAsLong() != roomId) continue;
            long at = r.get("createTime").getAsLong();
            if (at < since || at >= until) continue;
            coins.merge(r.get("fromUserId").getAsLong(), r.get("coin").getAsLong(), Long::sum);
            all += r.get("coin").getAsLong();
        }
        java.util.List<java.util.Map.Entry<Long, Long>> sorted = new java.util.ArrayList<>(coins.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray rows = new JsonArray();
        for (java.util.Map.Entry<Long, Long> c : sorted) {
            JsonObject from = userBy("userId", new com.google.gson.JsonPrimitive(c.getKey()));
            if (from == null) continue;
            JsonObject user = from.getAsJsonObject("profile").deepCopy();
            // ContrbutionAdapter reads headSmallIcons unchecked
            if (!user.has("headSmallIcons")) user.add("headSmallIcons", new JsonArray());
            JsonObject row = new JsonObject();
            row.addProperty("showCoin", String.valueOf(c.getValue()));
            row.addProperty("showLuckyCoin", String.valueOf(c.getValue()));
            row.add("user", user);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", page(rows, body));
        data.addProperty("coinAll", String.valueOf(all));
        data.addProperty("luckTotal", roomListsWan(all));
        data.addProperty("romanticTotal", roomListsWan(all));
        return data;
    }

    /** RoomRankData for a room: its anchor, the anchor's sign, the coins the room took today, its seeded "liveSecond". */
    private JsonObject roomListsTop(JsonObject room) {
        JsonObject anchor = userBy("userId", room.get("userId")).getAsJsonObject("profile");
        long today = roomListsSince("day");
        long coin = 0;
        for (JsonElement e : storeArray("giftRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("roomId") && r.get("roomId").getAsLong() == room.get("roomId").getAsLong()
                    && r.get("createTime").getAsLong() >= today) coin += r.get("coin").getAsLong();
        }
        JsonObject data = new JsonObject();
        data.add("user", anchor);
        data.addProperty("description", anchor.has("sign") ? anchor.get("sign").getAsString() : "");
        data.addProperty("charmLevel", intOf(anchor, "charmLevel"));
        data.addProperty("coin", String.valueOf(coin));
        data.addProperty("liveSecond", room.has("liveSecond") ? room.get("liveSecond").getAsString() : "0");
        data.addProperty("coinTopSort", 0);
        return data;
    }

    /**
     * chatroom/sendRedPack {amount, num, type (1 anchor fans, 2 everyone, 3 gift senders), time
     * (minutes before it opens), roomId, roomUserId}: the session user's red pack in the room. Refused:
     * an amount or number below 1 (4110), less than 1 coin a share (4111), an unknown type (4112), an
     * unknown room (3302), an amount above the sender's balance (4007). The amount comes off the
     * balance and is cut at random in num shares of at least 1; the pack ("redPacks") opens at now +
     * time and expires redPackConfig.lifeSeconds later. Answers the pack as the room's list shows it.
     */
    private JsonObject roomRedSend(Long uid, JsonObject body) {
        JsonObject sender = profile(uid);
        long amount = amountOf(body, "amount");
        int num = (int) amountOf(body, "num");
        int type = intOf(body, "type");
        if (amount < 1 || num < 1) throw new ApiError(4110, "请输入星币数和红包个数");
        if (amount < num) throw new ApiError(4111, "每个红包至少1星币");
        if (type < 1 || type > 3) throw new ApiError(4112, "请选择领取条件");
        JsonObject room = roomEnterRoom(body.get("roomId"));
        long balance = amountOf(sender, "balance");
        if (balance < amount) throw new ApiError(4007, "余额不足，请先充值");
        sender.addProperty("balance", String.valueOf(balance - amount));

        // num - 1 random cuts in the amount above the 1 coin each share starts with
        java.util.Random random = new java.util.Random();
        long[] cuts = new long[num + 1];
        for (int i = 1; i < num; i++) cuts[i] = (long) (random.nextDouble() * (amount - num + 1));
        cuts[num] = amount - num;
        java.util.Arrays.sort(cuts, 1, num);
        JsonArray shares = new JsonArray();
        for (int i = 0; i < num; i++) shares.add(1 + cuts[i + 1] - cuts[i]);

        JsonArray packs = storeArray("redPacks");
        long now = System.currentTimeMillis() / 1000;
        long give = now + amountOf(body, "time") * 60;
        JsonObject pack = new JsonObject();
        pack.addProperty("pack_id", String.valueOf(nextId(packs, "pack_id", 90001)));
        pack.add("roomId", room.get("roomId"));
        pack.addProperty("room_user_id", room.get("userId").getAsString());
        pack.addProperty("user_id", sender.get("userId").getAsString());
        pack.addProperty("amount", amount);
        pack.addProperty("num", num);
        pack.addProperty("type", String.valueOf(type));
        pack.addProperty("givetime", String.valueOf(give));
        pack.addProperty("expiretime", String.valueOf(give + store.getAsJsonObject("redPackConfig").get("lifeSeconds").getAsLong()));
        pack.add("shares", shares);
        pack.add("grabs", new JsonArray());
        packs.add(pack);
        return roomRedItem(pack);
    }

    /**
     * chatroom/getRoomRedPackList {roomId, roomUserId}: RedEnvelopeListBean: the room's packs not
     * expired, not empty and not yet grabbed by the session user; the anchor (roomInfo) and whether
     * the session user follows the anchor (isFollow).
     */
    private JsonObject roomRedList(Long uid, JsonObject body) {
        profile(uid);
        JsonObject room = roomEnterRoom(body.get("roomId"));
        JsonObject anchor = userBy("userId", room.get("userId")).getAsJsonObject("profile");
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonElement e : storeArray("redPacks")) {
            JsonObject pack = e.getAsJsonObject();
            if (pack.get("roomId").getAsLong() != room.get("roomId").getAsLong()) continue;
            if (now > pack.get("expiretime").getAsLong() || pack.getAsJsonArray("shares").size() == 0) continue;
            if (roomRedGrabbed(pack, uid) != null) continue;
            list.add(roomRedItem(pack));
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", anchor.get("userId").getAsString());
        info.add("nickname", anchor.get("nickname"));
        info.add("avatar", anchor.get("avatar"));
        JsonObject data = new JsonObject();
        data.addProperty("isFollow", follows(uid).contains(anchor.get("userId").getAsLong()) ? 1 : 0);
        data.add("roomInfo", info);
        data.add("list", list);
        return data;
    }

    /**
     * chatroom/giveRedPack {userId, roomId, redPackId}: the session user grabs the next share of the
     * pack, which goes onto their balance. Refused: an unknown pack (4101), before its givetime
     * (4102), at or after its expiretime (4103), grabbed by this user already (4104), no share left
     * (4105), a fans' pack (type 1) without following the anchor (4106), a gift senders' pack (type 3)
     * without a gift sent in the room (4107). Answers RobRedPackBean (amount the share).
     */
    private JsonObject roomRedGrab(Long uid, JsonObject body) {
        JsonObject me = profile(uid);
        JsonObject pack = roomRedPack(body.get("redPackId"));
        long now = System.currentTimeMillis() / 1000;
        if (now < pack.get("givetime").getAsLong()) throw new ApiError(4102, "未到抢红包时间");
        if (now >= pack.get("expiretime").getAsLong()) throw new ApiError(4103, "红包已过期");
        if (roomRedGrabbed(pack, uid) != null) throw new ApiError(4104, "你已经抢过这个红包了");
        JsonArray shares = pack.getAsJsonArray("shares");
        if (shares.size() == 0) throw new ApiError(4105, "红包已抢完");
        String type = pack.get("type").getAsString();
        if ("1".equals(type) && !follows(uid).contains(pack.get("room_user_id").getAsLong())) throw new ApiError(4106, "请先关注主播");
        if ("3".equals(type)) {
            boolean gave = false;
            for (JsonElement e : storeArray("giftRecords")) {
                JsonObject r = e.getAsJsonObject();
                gave |= r.get("fromUserId").getAsLong() == uid && r.has("roomId") && r.get("roomId").getAsLong() == pack.get("roomId").getAsLong();
            }
            if (!gave) throw new ApiError(4107, "送礼后才能领取");
        }
        long share = shares.remove(0).getAsLong();
        me.addProperty("balance", String.valueOf(amountOf(me, "balance") + share));
        JsonObject grab = new JsonObject();
        grab.addProperty("userId", uid);
        grab.addProperty("amount", share);
        pack.getAsJsonArray("grabs").add(grab);

        JsonObject data = new JsonObject();
        data.addProperty("userId", uid);
        data.add("nickname", me.get("nickname"));
        data.add("avatar", me.get("avatar"));
        data.add("roomId", pack.get("roomId"));
        data.add("redPackId", pack.get("pack_id"));
        data.addProperty("amount", share);
        data.addProperty("assetValue", share + "星币");
        data.addProperty("text", "抢到" + share + "星币");
        return data;
    }

    /** RedPackResultBean: the pack's number and amount, and who grabbed how much, first grab first. */
    private JsonObject roomRedDetail(JsonObject pack) {
        JsonArray list = new JsonArray();
        for (JsonElement e : pack.getAsJsonArray("grabs")) {
            JsonObject p = userBy("userId", e.getAsJsonObject().get("userId")).getAsJsonObject("profile");
            JsonObject user = new JsonObject();
            for (String key : new String[]{"userId", "nickname", "avatar", "gender"}) {
                if (p.has(key)) user.add(key, p.get(key));
            }
            JsonObject row = new JsonObject();
            row.add("user", user);
            row.add("amount", e.getAsJsonObject().get("amount"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", pack.get("num").getAsString());
        data.add("amount", pack.get("amount"));
        data.add("list", list);
        return data;
    }

    /**
     * chatroom/receiveAnchorRedPack {redPackId}: the platform's red pack ("platformRedPacks"
     * {redPackId, userId, amount, text}) for the session user, once: its amount goes onto their
     * balance. Refused: unknown (4121), someone else's (4122), received already (4123).
     */
    private JsonObject roomRedPlatform(Long uid, JsonObject body) {
        JsonObject me = profile(uid);
        JsonObject pack = null;
        for (JsonElement e : storeArray("platformRedPacks")) {
            if (e.getAsJsonObject().get("redPackId").getAsString().equals(body.get("redPackId").getAsString())) pack = e.getAsJsonObject();
        }
        if (pack == null) throw new ApiError(4121, "红包不存在");
        if (pack.get("userId").getAsLong() != uid) throw new ApiError(4122, "这不是你的红包");
        if (pack.has("received") && pack.get("received").getAsBoolean()) throw new ApiError(4123, "红包已领取");
        pack.addProperty("received", true);
        long amount = amountOf(pack, "amount");
        me.addProperty("balance", String.valueOf(amountOf(me, "balance") + amount));
        JsonObject data = new JsonObject();
        data.addProperty("userId", uid);
        data.add("redPackId", pack.get("redPackId"));
        data.addProperty("amount", amount);
        data.addProperty("assetValue", amount + "星币");
        data.add("text", pack.get("text"));
        return data;
    }

    /** The pack of "redPacks" with this pack_id; an error for none. */
    private JsonObject roomRedPack(JsonElement id) {
        for (JsonElement e : storeArray("redPacks")) {
            if (id != null && e.getAsJsonObject().get("pack_id").getAsString().equals(id.getAsString())) return e.getAsJsonObject();
        }
        throw new ApiError(4101, "红包不存在");
    }

    /** The user's grab of the pack, or null. */
    private static JsonObject roomRedGrabbed(JsonObject pack, Long uid) {
        for (JsonElement e : pack.getAsJsonArray("grabs")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /** A pack as RedEnvelopeListBean.RedPackItem (ids and times as text). */
    private static JsonObject roomRedItem(JsonObject pack) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"pack_id", "user_id", "room_user_id", "amount", "type", "givetime", "expiretime"}) {
            item.add(key, pack.get(key));
        }
        return item;
    }

    /**
     * FirstRechargeData: the store's "firstRecharge" offer for the session user; allowFirstRecharge
     * 0 once they have recharged (profile firstRecharged, which only a paid order would set).
     */
    private JsonObject roomRedFirstRecharge(Long uid) {
        JsonObject profile = profile(uid);
        JsonObject data = store.getAsJsonObject("firstRecharge").deepCopy();
        data.add("userId", profile.get("userId"));
        data.addProperty("allowFirstRecharge", profile.has("firstRecharged") && profile.get("firstRecharged").getAsBoolean() ? 0 : 1);
        return data;
    }

    /** ExchangeData: the session user's coin, the store's "exchange" ratio, text and packages. */
    private JsonObject roomRedExchangeConfig(Long uid) {
        JsonObject profile = profile(uid);
        JsonObject exchange = store.getAsJsonObject("exchange");
        JsonObject data = new JsonObject();
        data.addProperty("coin", amountOf(profile, "coin"));
        data.add("coinToBalanceRatio", exchange.get("ratio"));
        data.addProperty("coinToBalanceSwitch", 1);
        data.add("coinToBalanceText", exchange.get("text"));
        data.add("dataList", exchange.get("packages"));
        return data;
    }

    /**
     * pay/coinToBalance {coin, balance}: coin off the session user's coin, balance onto their
     * balance. The balance must be a package's for that coin or coin x ratio (whole). Refused: coin
     * below 1 (4201), above the user's coin (4202), a balance that doesn't match (4203).
     */
    private JsonObject roomRedExchange(Long uid, JsonObject body) {
        JsonObject profile = profile(uid);
        long coin = amountOf(body, "coin");
        long balance = amountOf(body, "balance");
        if (coin < 1) throw new ApiError(4201, "请输入兑换数量");
        if (coin > amountOf(profile, "coin")) throw new ApiError(4202, "您的剩余星豆已不足");
        JsonObject exchange = store.getAsJsonObject("exchange");
        boolean matches = balance == (long) (coin * exchange.get("ratio").getAsDouble());
        for (JsonElement e : exchange.getAsJsonArray("packages")) {
            matches |= amountOf(e.getAsJsonObject(), "coin") == coin && amountOf(e.getAsJsonObject(), "balance") == balance;
        }
        if (!matches) throw new ApiError(4203, "兑换数量不正确");
        profile.addProperty("coin", String.valueOf(amountOf(profile, "coin") - coin));
        profile.addProperty("balance", String.valueOf(amountOf(profile, "balance") + balance));
        JsonObject data = new JsonObject();
        data.add("coin", profile.get("coin"));
        data.add("balance", profile.get("balance"));
        return data;
    }

    /**
     * gift/setHideSendGift: turns the session user's hideSendGift over (0/1); only with
     * hideSendGiftSwitch 1 (else 4301). Answers it as RoomDetailData.hideSendGift.
     */
    private JsonObject roomRedHideGift(Long uid) {
        JsonObject profile = profile(uid);
        if (intOf(profile, "hideSendGiftSwitch") != 1) throw new ApiError(4301, "暂无隐藏送礼权限");
        profile.addProperty("hideSendGift", intOf(profile, "hideSendGift") == 1 ? 0 : 1);
        JsonObject data = new JsonObject();
        data.add("hideSendGift", profile.get("hideSendGift"));
        data.add("hideSendGiftSwitch", profile.get("hideSendGiftSwitch"));
        return data;
    }

    /**
     * After a send (RoomGiftData) in a room: the cost (allCoinNum) goes onto the room's "allCoin"
     * (its takings, which the info bar shows) and onto the sender's day, week and month rows of the
     * accepter's "contributions" (showCoin as text). The answer then carries the room's allCoin and
     * hot, and circleTimes 5 (seconds the room's resend button stays). Outside a room: unchanged.
     */
    private JsonObject roomGiftRecord(JsonObject sent) {
        long roomId = sent.get("roomId").getAsLong();
        if (roomId <= 0) return sent;
        long cost = sent.get("allCoinNum").getAsLong();
        JsonObject room = roomEnterRoom(sent.get("roomId"));
        room.addProperty("allCoin", String.valueOf(amountOf(room, "allCoin") + cost));
        long to = sent.getAsJsonObject("accepter").get("userId").getAsLong();
        long from = sent.getAsJsonObject("sender").get("userId").getAsLong();
        for (String type : new String[]{"day", "week", "month"}) {
            JsonObject row = null;
            for (JsonElement e : storeArray("contributions")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == to && c.get("fromId").getAsLong() == from && type.equals(c.get("type").getAsString())) row = c;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", to);
                row.addProperty("type", type);
                row.addProperty("fromId", from);
                storeArray("contributions").add(row);
            }
            row.addProperty("showCoin", String.valueOf(amountOf(row, "showCoin") + cost));
        }
        sent.add("allCoin", room.get("allCoin"));
        sent.add("hot", room.get("hot"));
        sent.addProperty("circleTimes", 5);
        return sent;
    }

    /** gift/getGiftTick {toUserId, from, giftId, roomId?}: GiftTickOutData; no prize pool runs, so num 0, expired. */
    private JsonObject roomGiftTick(Long uid, JsonObject body) {
        profile(uid);
        giftById(body.get("giftId"));
        JsonObject tick = new JsonObject();
        tick.addProperty("num", 0);
        tick.addProperty("expire", 0);
        return tick;
    }

    /** gift/showTsData {toUserId, from, giftId, roomId?}: GiftTickOutData of the room's treasure box; type "NO", none. */
    private JsonObject roomGiftBox(Long uid, JsonObject body) {
        profile(uid);
        giftById(body.get("giftId"));
        JsonObject box = new JsonObject();
        box.addProperty("type", "NO");
        box.addProperty("amount", "0");
        return box;
    }

    /** The session user's bag rows ({userId, giftId, num}) of the store's "roomGiftBags" with num above 0. */
    private java.util.List<JsonObject> roomGiftBagRows(long userId) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : storeArray("roomGiftBags")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsLong() == userId && intOf(row, "num") > 0) rows.add(row);
        }
        return rows;
    }

    /**
     * prop/showDatas {}: the bag as GiftDetailData, one tab "背包" whose items are the catalogue's
     * gifts with bagGiftNum (how many are held), bagGiftTimes (the bag row's "expires") and type 1
     * (a gift; 4 would be an item that cannot be sent); an empty bag is no tab.
     */
    private JsonObject roomGiftBag(Long uid) {
        long me = profile(uid).get("userId").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonObject row : roomGiftBagRows(me)) {
            JsonObject item = giftById(row.get("giftId")).deepCopy();
            item.remove("category");
            item.remove("scenes");
            item.addProperty("bagGiftNum", intOf(row, "num"));
            item.add("bagGiftTimes", row.get("expires"));
            item.addProperty("type", 1);
            list.add(item);
        }
        JsonArray gifts = new JsonArray();
        if (list.size() > 0) {
            JsonObject tab = new JsonObject();
            tab.addProperty("title", "背包");
            tab.add("list", list);
            gifts.add(tab);
        }
        JsonObject data = new JsonObject();
        data.add("gifts", gifts);
        return data;
    }

    /**
     * Sends as gift/giveGift does, but the gift is already paid for: its cost is first put on the
     * sender's balance, which giveGift takes off again, so the balance is as before.
     */
    private JsonObject roomGiftGiveFree(JsonObject sender, JsonObject body) {
        long before = amountOf(sender, "balance");
        int number = body.has("giftNumber") ? body.get("giftNumber").getAsInt() : 1;
        sender.addProperty("balance", String.valueOf(before + amountOf(giftById(body.get("giftId")), "coin") * Math.max(number, 0)));
        try {
            return giveGift(sender.get("userId").getAsLong(), body);
        } finally {
            sender.addProperty("balance", String.valueOf(before));
        }
    }

    /**
     * prop/giveGift {toUserId, from, giftId, giftNumber, roomId?}: sends giftNumber of that gift from
     * the session user's bag; more than held is refused (4008, "背包礼物不足"). Else the bag row goes
     * down by giftNumber and the send is as gift/giveGift's (record, receiver's income, contribution),
     * without touching the balance.
     */
    private JsonObject roomGiftGiveFromBag(Long uid, JsonObject body) {
        JsonObject sender = profile(uid);
        int number = body.has("giftNumber") ? body.get("giftNumber").getAsInt() : 1;
        JsonObject held = null;
        for (JsonObject row : roomGiftBagRows(sender.get("userId").getAsLong())) {
            if (body.has("giftId") && row.get("giftId").getAsLong() == body.get("giftId").getAsLong()) held = row;
        }
        if (held == null || intOf(held, "num") < number) throw new ApiError(4008, "背包礼物不足");
        JsonObject sent = roomGiftRecord(roomGiftGiveFree(sender, body));
        held.addProperty("num", intOf(held, "num") - number);
        return sent;
    }

    /** guide/needShowGift {}: GuideData, neewShow 1 the first time an account asks (and not after its free gift), else 0. */
    private JsonObject roomGiftNeedGuide(Long uid) {
        JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(uid));
        JsonObject data = new JsonObject();
        boolean seen = user.has("giftGuideSeen") || user.has("firstGiftSent");
        data.addProperty("neewShow", seen ? 0 : 1);
        user.addProperty("giftGuideSeen", true);
        return data;
    }

    /**
     * guide/sendGift {toUserId, giftId, roomId?}: the guide's first gift, one of it, free: sent as
     * gift/giveGift's (record, receiver's income, contribution) without touching the balance. Once
     * per account: a second is refused (4009, "首次送礼福利已领取").
     */
    private JsonObject roomGiftFirstBenefit(Long uid, JsonObject body) {
        JsonObject sender = profile(uid);
        JsonObject user = userBy("userId", sender.get("userId"));
        if (user.has("firstGiftSent")) throw new ApiError(4009, "首次送礼福利已领取");
        JsonObject one = body.deepCopy();
        one.addProperty("giftNumber", 1);
        JsonObject sent = roomGiftRecord(roomGiftGiveFree(sender, one));
        user.addProperty("firstGiftSent", true);
        return sent;
    }

    // ---- the room's prize pool and star game

    /** The prize pool's store: "rounds" (prizeNumberId, day 1 today / 2 yesterday, times, conditions, state 0 not started / 1 on / 2 over, poolCoin, winnerId, winCoin) and "players" (prizeNumberId, userId, consume, online). */
    private JsonObject roomPoolStore() {
        JsonObject pool = storeObject("prizePool");
        if (!pool.has("rounds")) pool.add("rounds", new JsonArray());
        if (!pool.has("players")) pool.add("players", new JsonArray());
        return pool;
    }

    /** PrizePoolConfigData: today's and yesterday's rounds as PrizeConfigData. */
    private JsonObject roomPoolConfig() {
        JsonArray today = new JsonArray();
        JsonArray yesterday = new JsonArray();
        for (JsonElement e : roomPoolStore().getAsJsonArray("rounds")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            for (String k : new String[] {"prizeNumberId", "startTime", "endTime", "lotteryTime", "needCoin", "needTime"}) c.add(k, r.get(k));
            (intOf(r, "day") == 2 ? yesterday : today).add(c);
        }
        JsonObject data = new JsonObject();
        data.add("todayPrizeConfig", today);
        data.add("yestedayPrizeConfig", yesterday);
        return data;
    }

    /**
     * PrizePool/prizePoolInfo {dateType, numberId}: PrizePoolInfoData of the round numberId, or with
     * 0 the day's round on (else its first); an unknown round is 4401. user: the pool (poolCoin) and
     * the session user's spend and minutes online, full when they reach needCoin / needTime; winUser:
     * the winner's profile with receiveCoin once the round is over and drawn.
     */
    private JsonObject roomPoolInfo(Long uid, JsonObject body) {
        profile(uid);
        int day = intOf(body, "dateType");
        long id = amountOf(body, "numberId");
        JsonObject round = null;
        long active = 0;
        for (JsonElement e : roomPoolStore().getAsJsonArray("rounds")) {
            JsonObject r = e.getAsJsonObject();
            if (intOf(r, "day") == day && intOf(r, "state") == 1) active = amountOf(r, "prizeNumberId");
            if (id != 0 && amountOf(r, "prizeNumberId") == id) round = r;
            if (id == 0 && intOf(r, "day") == day && (round == null || intOf(r, "state") == 1)) round = r;
        }
        if (round == null) throw new ApiError(4401, "奖池不存在");
        long consume = 0, online = 0;
        for (JsonElement e : roomPoolStore().getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            if (amountOf(p, "prizeNumberId") == amountOf(round, "prizeNumberId") && amountOf(p, "userId") == uid) {
                consume = amountOf(p, "consume");
                online = amountOf(p, "online");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("nowConsumeCoin", String.valueOf(consume));
        user.addProperty("prizePoolCoin", amountOf(round, "poolCoin"));
        user.addProperty("nowOnlineTime", online);
        user.addProperty("isFullCoin", consume >= amountOf(round, "needCoin"));
        user.addProperty("isFullTime", online >= amountOf(round, "needTime"));
        JsonObject data = new JsonObject();
        data.addProperty("activeNumberId", active);
        data.add("prizeNumberId", round.get("prizeNumberId"));
        data.addProperty("isPrizePoolActive", intOf(round, "state") >= 1);
        data.addProperty("isOver", intOf(round, "state") == 2);
        data.addProperty("isOpenPrize", round.has("winnerId"));
        data.add("user", user);
        if (intOf(round, "state") == 2 && round.has("winnerId")) {
            JsonObject winner = userBy("userId", round.get("winnerId")).getAsJsonObject("profile").deepCopy();
            winner.addProperty("receiveCoin", String.valueOf(amountOf(round, "winCoin")));
            data.add("winUser", winner);
        }
        return data;
    }

    /**
     * The star game's store ("starGame"): chipPrice, maxJoinNumPerType, maxJoinTypeNum, roundSeconds,
     * "odds" (OddsListData: id 1-8, name, odds, probability, icon), "rounds" (playId, startTime,
     * drawPrizeFlag 0 dispatching / 1 flying, winOddsId if the backend chose it, drawn), "chips"
     * (userId → airships) and "joins" (playId, userId, oddsId, num, chatroomId).
     */
    private JsonObject roomPoolStar() {
        JsonObject game = storeObject("starGame");
        for (String k : new String[] {"odds", "rounds", "joins"}) if (!game.has(k)) game.add(k, new JsonArray());
        if (!game.has("chips")) game.add("chips", new JsonObject());
        return game;
    }

    /** The round being played: the last one, or a new one after it once it is drawn. */
    private JsonObject roomPoolStarRound() {
        JsonArray rounds = roomPoolStar().getAsJsonArray("rounds");
        JsonObject last = rounds.size() == 0 ? null : rounds.get(rounds.size() - 1).getAsJsonObject();
        if (last != null && !(last.has("drawn") && last.get("drawn").getAsBoolean())) return last;
        JsonObject round = new JsonObject();
        round.addProperty("playId", last == null ? 5001 : amountOf(last, "playId") + 1);
        round.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        round.addProperty("drawPrizeFlag", 0);
        rounds.add(round);
        return round;
    }

    private long roomPoolStarChipsOf(Long uid) {
        JsonObject chips = roomPoolStar().getAsJsonObject("chips");
        return chips.has(String.valueOf(uid)) ? chips.get(String.valueOf(uid)).getAsLong() : 0;
    }

    /** The user's airships on each planet in the round (oddsId → num). */
    private Map<Integer, Long> roomPoolStarJoined(Long uid, long playId) {
        Map<Integer, Long> joined = new java.util.TreeMap<>();
        for (JsonElement e : roomPoolStar().getAsJsonArray("joins")) {
            JsonObject j = e.getAsJsonObject();
            if (amountOf(j, "playId") == playId && amountOf(j, "userId") == uid) joined.merge(intOf(j, "oddsId"), amountOf(j, "num"), Long::sum);
        }
        return joined;
    }

    private JsonObject roomPoolStarOdds(int id) {
        for (JsonElement e : roomPoolStar().getAsJsonArray("odds")) {
            if (intOf(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        throw new ApiError(4312, "星球不存在");
    }

    /** luckyOdds/home: StarGameDetailData of the round for the session user (their airships, and per planet their dispatched and what they may still send). */
    private JsonObject roomPoolStarHome(Long uid) {
        profile(uid);
        JsonObject game = roomPoolStar();
        JsonObject round = roomPoolStarRound();
        Map<Integer, Long> joined = roomPoolStarJoined(uid, amountOf(round, "playId"));
        long perType = amountOf(game, "maxJoinNumPerType");
        JsonArray list = new JsonArray();
        for (JsonElement e : game.getAsJsonArray("odds")) {
            JsonObject o = e.getAsJsonObject();
            long mine = joined.getOrDefault(intOf(o, "id"), 0L);
            JsonObject d = new JsonObject();
            d.add("id", o.get("id"));
            d.add("name", o.get("name"));
            d.add("odds", o.get("odds"));
            d.addProperty("joinNum", mine);
            d.addProperty("allowJoinNum", mine == 0 && joined.size() >= amountOf(game, "maxJoinTypeNum") ? 0 : perType - mine);
            list.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("playId", round.get("playId"));
        data.addProperty("chipNum", roomPoolStarChipsOf(uid));
        data.add("maxJoinNumPerType", game.get("maxJoinNumPerType"));
        data.add("maxJoinTypeNum", game.get("maxJoinTypeNum"));
        data.addProperty("allowJoin", 1);
        data.addProperty("isJoin", joined.isEmpty() ? 0 : 1);
        data.addProperty("surplusTime", round.has("surplusTime") ? amountOf(round, "surplusTime") : amountOf(game, "roundSeconds"));
        data.addProperty("drawPrizeFlag", intOf(round, "drawPrizeFlag"));
        data.add("oddsList", list);
        return data;
    }

    /** luckyOdds/chipData: AddAirshipData: the user's balance (coin, coinString), an airship's price, their airships. */
    private JsonObject roomPoolStarChips(Long uid) {
        JsonObject profile = profile(uid);
        JsonObject data = new JsonObject();
        data.addProperty("coin", amountOf(profile, "balance"));
        data.addProperty("coinString", profile.get("balance").getAsString());
        data.add("chipPrice", roomPoolStar().get("chipPrice"));
        data.addProperty("chipNum", roomPoolStarChipsOf(uid));
        return data;
    }

    /** luckyOdds/exchange {num}: num airships for num x chipPrice off the balance. Refused: num below 1 (4301), a balance short of the cost (4007: nothing changes). */
    private JsonObject roomPoolStarBuy(Long uid, JsonObject body) {
        JsonObject profile = profile(uid);
        long num = amountOf(body, "num");
        if (num < 1) throw new ApiError(4301, "请选择购买数量");
        long cost = num * amountOf(roomPoolStar(), "chipPrice");
        long balance = amountOf(profile, "balance");
        if (balance < cost) throw new ApiError(4007, "余额不足，请先充值");
        profile.addProperty("balance", String.valueOf(balance - cost));
        roomPoolStar().getAsJsonObject("chips").addProperty(String.valueOf(uid), roomPoolStarChipsOf(uid) + num);
        return roomPoolStarChips(uid);
    }

    /**
     * luckyOdds/join {chatroomId, oddsId, joinNum, playId}: joinNum of the user's airships to the
     * planet. Refused: not the round being dispatched (4311), an unknown planet (4312), joinNum below
     * 1 (4313), more than the user has (4314), past the planet's cap (4315) or the number of planets
     * (4316).
     */
    private JsonObject roomPoolStarJoin(Long uid, JsonObject body) {
        profile(uid);
        JsonObject game = roomPoolStar();
        JsonObject round = roomPoolStarRound();
        if (amountOf(body, "playId") != amountOf(round, "playId") || intOf(round, "drawPrizeFlag") != 0) throw new ApiError(4311, "本轮派遣已结束");
        int oddsId = intOf(body, "oddsId");
        roomPoolStarOdds(oddsId);
        long num = amountOf(body, "joinNum");
        if (num < 1) throw new ApiError(4313, "请选择派遣的飞船数");
        if (num > roomPoolStarChipsOf(uid)) throw new ApiError(4314, "剩余飞船数不足,请先兑换飞船");
        Map<Integer, Long> joined = roomPoolStarJoined(uid, amountOf(round, "playId"));
        if (joined.getOrDefault(oddsId, 0L) + num > amountOf(game, "maxJoinNumPerType")) throw new ApiError(4315, "单个星球最多派遣" + amountOf(game, "maxJoinNumPerType") + "架");
        if (!joined.containsKey(oddsId) && joined.size() >= amountOf(game, "maxJoinTypeNum")) throw new ApiError(4316, "最多将飞船派遣" + amountOf(game, "maxJoinTypeNum") + "个星球哦");
        game.getAsJsonObject("chips").addProperty(String.valueOf(uid), roomPoolStarChipsOf(uid) - num);
        JsonObject join = new JsonObject();
        join.add("playId", round.get("playId"));
        join.addProperty("userId", uid);
        join.addProperty("oddsId", oddsId);
        join.addProperty("num", num);
        join.add("chatroomId", body.get("chatroomId"));
        game.getAsJsonArray("joins").add(join);
        return new JsonObject();
    }

    /** A round's draw, once: its winOddsId (chosen at random if the backend set none); each airship on that planet pays chipPrice x odds onto its owner's balance. */
    private void roomPoolStarDraw(JsonObject round) {
        if (round.has("drawn") && round.get("drawn").getAsBoolean()) return;
        JsonObject game = roomPoolStar();
        if (!round.has("winOddsId")) {
            JsonArray odds = game.getAsJsonArray("odds");
            round.add("winOddsId", odds.get(new java.util.Random().nextInt(odds.size())).getAsJsonObject().get("id"));
        }
        roomPoolStarWon(round).forEach((id, coin) -> {
            JsonObject owner = userBy("userId", new com.google.gson.JsonPrimitive(id)).getAsJsonObject("profile");
            owner.addProperty("balance", String.valueOf(amountOf(owner, "balance") + coin));
        });
        round.addProperty("drawn", true);
    }

    /** What the airships on a round's treasure planet win, by their owners: num x chipPrice x odds each. */
    private Map<Long, Long> roomPoolStarWon(JsonObject round) {
        long per = amountOf(roomPoolStar(), "chipPrice") * amountOf(roomPoolStarOdds(intOf(round, "winOddsId")), "odds");
        Map<Long, Long> won = new HashMap<>();
        for (JsonElement e : roomPoolStar().getAsJsonArray("joins")) {
            JsonObject j = e.getAsJsonObject();
            if (amountOf(j, "playId") == amountOf(round, "playId") && intOf(j, "oddsId") == intOf(round, "winOddsId")) won.merge(amountOf(j, "userId"), amountOf(j, "num") * per, Long::sum);
        }
        return won;
    }

    /**
     * luckyOdds/result {playId}: the round drawn (once) and StarDrawPrizeData for the session user:
     * the treasure planet; winStatus 0 sent nothing, 1 won (joinNum on it, winCoin paid), 2 missed;
     * surplusTime till the next round. An unknown round is 4320.
     */
    private JsonObject roomPoolStarResult(Long uid, JsonObject body) {
        profile(uid);
        JsonObject round = null;
        for (JsonElement e : roomPoolStar().getAsJsonArray("rounds")) {
            if (amountOf(e.getAsJsonObject(), "playId") == amountOf(body, "playId")) round = e.getAsJsonObject();
        }
        if (round == null) throw new ApiError(4320, "本轮不存在");
        roomPoolStarDraw(round);
        JsonObject odds = roomPoolStarOdds(intOf(round, "winOddsId"));
        Map<Integer, Long> joined = roomPoolStarJoined(uid, amountOf(round, "playId"));
        long onIt = joined.getOrDefault(intOf(round, "winOddsId"), 0L);
        JsonObject data = new JsonObject();
        data.add("winOddsId", round.get("winOddsId"));
        data.add("winOddsName", odds.get("name"));
        data.add("winOddsImg", odds.get("icon"));
        data.add("winOddsNameImg", odds.get("icon"));
        data.addProperty("winStatus", joined.isEmpty() ? 0 : onIt > 0 ? 1 : 2);
        data.addProperty("joinNum", onIt);
        data.addProperty("winCoin", String.valueOf(onIt * amountOf(roomPoolStar(), "chipPrice") * amountOf(odds, "odds")));
        data.addProperty("surplusTime", 3);
        return data;
    }

    /**
     * luckyOdds/anchorTop {roomId}: StarRecordOwnerListData: list, the anchors of the store's rooms
     * (on air: onliveStatus 1, chatroomId) that airships were sent in this round, most first (joinNum, sort their
     * place); anchorNowTop, the row of roomId's anchor (sort 0 when not on the list).
     */
    private JsonObject roomPoolStarAnchorTop(Long uid, JsonObject body) {
        profile(uid);
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        JsonObject here = null;
        long playId = amountOf(roomPoolStarRound(), "playId");
        for (JsonElement e : storeArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            long sent = 0;
            for (JsonElement j : roomPoolStar().getAsJsonArray("joins")) {
                JsonObject join = j.getAsJsonObject();
                if (amountOf(join, "playId") == playId && amountOf(join, "chatroomId") == amountOf(room, "roomId")) sent += amountOf(join, "num");
            }
            JsonObject row = new JsonObject();
            row.addProperty("sort", 0);
            row.addProperty("joinNum", String.valueOf(sent));
            row.addProperty("onliveStatus", 1);
            row.add("chatroomId", room.get("roomId"));
            row.add("user", userBy("userId", room.get("userId")).getAsJsonObject("profile"));
            if (sent > 0) rows.add(row);
            if (amountOf(room, "roomId") == amountOf(body, "roomId")) here = row;
        }
        rows.sort((a, b) -> Long.compare(amountOf(b, "joinNum"), amountOf(a, "joinNum")));
        JsonArray ranked = new JsonArray();
        for (JsonObject row : rows) {
            row.addProperty("sort", ranked.size() + 1);
            ranked.add(row);
        }
        JsonObject data = list(ranked);
        data.add("anchorNowTop", here);
        return data;
    }

    /**
     * luckyOdds/userTop: RecordAudienceData of the players whose airships were on a drawn round's
     * treasure planet, most won first: winNum the star coins won (as the draw paid them), showText
     * "收获N星币".
     */
    private JsonObject roomPoolStarUserTop(Long uid) {
        profile(uid);
        Map<Long, Long> won = new HashMap<>();
        for (JsonElement e : roomPoolStar().getAsJsonArray("rounds")) {
            JsonObject round = e.getAsJsonObject();
            if (round.has("drawn") && round.get("drawn").getAsBoolean()) roomPoolStarWon(round).forEach((id, coin) -> won.merge(id, coin, Long::sum));
        }
        JsonArray rows = new JsonArray();
        won.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(w -> {
            JsonObject row = new JsonObject();
            row.add("user", userBy("userId", new com.google.gson.JsonPrimitive(w.getKey())).getAsJsonObject("profile"));
            row.addProperty("winNum", w.getValue());
            row.addProperty("showText", "收获" + w.getValue() + "星币");
            rows.add(row);
        });
        return list(rows);
    }

    /**
     * Drawn rounds as StarDispatchRecordData, newest first: for one user (uid) those they sent
     * airships in (isWin 1 when some were on the treasure planet, showText what they sent where);
     * for all (null) every drawn round (isWin 1).
     */
    private JsonArray roomPoolStarRecords(Long uid) {
        if (uid != null) profile(uid);
        JsonArray rows = new JsonArray();
        JsonArray rounds = roomPoolStar().getAsJsonArray("rounds");
        for (int i = rounds.size() - 1; i >= 0; i--) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            if (!(round.has("drawn") && round.get("drawn").getAsBoolean())) continue;
            JsonObject odds = roomPoolStarOdds(intOf(round, "winOddsId"));
            JsonObject row = new JsonObject();
            row.add("startTime", round.get("startTime"));
            row.add("winOddsName", odds.get("name"));
            row.add("winOddsImg", odds.get("icon"));
            row.addProperty("isWin", 1);
            if (uid != null) {
                Map<Integer, Long> joined = roomPoolStarJoined(uid, amountOf(round, "playId"));
                if (joined.isEmpty()) continue;
                StringBuilder sent = new StringBuilder("派遣");
                for (Map.Entry<Integer, Long> j : joined.entrySet()) sent.append(' ').append(roomPoolStarOdds(j.getKey()).get("name").getAsString()).append(j.getValue()).append("架");
                row.addProperty("showText", sent.toString());
                row.addProperty("isWin", joined.containsKey(intOf(round, "winOddsId")) ? 1 : 0);
            }
            rows.add(row);
        }
        return rows;
    }

    /** chatroom/setLike {roomId}: adds the session user to the room's "likes" (once); answers {}. */
    private JsonObject roomCardLike(Long uid, JsonObject body) {
        profile(uid);
        JsonObject room = roomEnterRoom(body.get("roomId"));
        if (!room.has("likes")) room.add("likes", new JsonArray());
        JsonArray likes = room.getAsJsonArray("likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid);
        if (!likes.contains(me)) likes.add(me);
        return new JsonObject();
    }

    /**
     * chatroom/userCard {roomId?, userId}: UserCatrdData for userId as the session user sees it: user
     * (the profile, followState 1 when followed, avatarBorder "" when it has none), followNumber and fansNumber (counted from the
     * store's follows), isFollow, isBlock (in the session user's "blocks"), isAnchor (has a room on
     * air); in a room, isMute (in the room's "mutes"), minePower and userPower (roomAdminPower).
     * For a super admin the user also carries moreInfo: the user's "device", userId and createtime.
     */
    private JsonObject roomCardUserCard(Long uid, JsonObject body) {
        profile(uid);
        JsonObject user = userBy("userId", body.get("userId"));
        if (user == null) throw new ApiError(3501, "用户不存在");
        long id = user.getAsJsonObject("profile").get("userId").getAsLong();
        com.google.gson.JsonPrimitive idValue = new com.google.gson.JsonPrimitive(id);
        boolean followed = follows(uid).contains(id);
        JsonObject profile = user.getAsJsonObject("profile").deepCopy();
        profile.addProperty("followState", followed ? 1 : 0);
        // the card's AvatarView takes the frame's url as non-null: none is ""
        if (!profile.has("avatarBorder")) profile.addProperty("avatarBorder", "");
        if (intOf(userBy("userId", new com.google.gson.JsonPrimitive(uid)), "superAdmin") == 1 && user.has("device")) {
            JsonObject more = user.getAsJsonObject("device").deepCopy();
            more.addProperty("userId", id);
            more.add("createtime", user.get("createtime"));
            profile.add("moreInfo", more);
        }
        JsonObject card = new JsonObject();
        card.add("user", profile);
        card.addProperty("followNumber", String.valueOf(user.has("follows") ? user.getAsJsonArray("follows").size() : 0));
        card.addProperty("fansNumber", String.valueOf(fansOf(id).size()));
        card.addProperty("isFollow", followed ? 1 : 0);
        card.addProperty("isBlock", meSettingsBlocks(uid).contains(idValue) ? 1 : 0);
        card.addProperty("isAnchor", liveRoomOf(id) != null ? 1 : 0);
        JsonObject room = body.has("roomId") ? roomEnterRoom(body.get("roomId")) : null;
        card.addProperty("isMute", room != null && roomAdminHas(room, "mutes", id) ? 1 : 0);
        card.addProperty("minePower", room != null ? roomAdminPower(room, uid) : 0);
        card.addProperty("userPower", room != null ? roomAdminPower(room, id) : 0);
        return card;
    }

    // ---- room admin

    /** The user's power in the room as UserCatrdData reads it: 1 its owner, 4 a super admin, 2 an admin, else 0. */
    private int roomAdminPower(JsonObject room, long userId) {
        if (room.get("userId").getAsLong() == userId) return 1;
        JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(userId));
        if (user != null && intOf(user, "superAdmin") == 1) return 4;
        return roomAdminHas(room, "admins", userId) ? 2 : 0;
    }

    /** Whether the room's list ("admins", "mutes", "kicks") holds the user. */
    private static boolean roomAdminHas(JsonObject room, String key, long userId) {
        if (!room.has(key)) return false;
        for (JsonElement e : room.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) return true;
        }
        return false;
    }

    /**
     * chatroom/adminAdd, muteAdd, kickAdd {roomId, userId, type}: type 1 puts the user on the room's
     * list, 2 takes them off. Admins are set by the owner only; mutes and kicks by the owner, an
     * admin or a super admin (3701 else); the owner is never on a list (3702). A kick also takes
     * the user out of the room's viewers. Answers {}.
     */
    private JsonObject roomAdminAdd(Long uid, JsonObject body, String key) {
        profile(uid);
        JsonObject room = roomEnterRoom(body.get("roomId"));
        long userId = body.get("userId").getAsLong();
        int power = roomAdminPower(room, uid);
        if (power == 0 || ("admins".equals(key) && power != 1)) throw new ApiError(3701, "没有权限");
        if (room.get("userId").getAsLong() == userId) throw new ApiError(3702, "不能操作主播");
        if (!room.has(key)) room.add(key, new JsonArray());
        JsonArray list = room.getAsJsonArray(key);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get("userId").getAsLong() == userId) list.remove(i);
        }
        if (intOf(body, "type") == 1) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            list.add(row);
            if ("kicks".equals(key)) roomEnterViewers(room).remove(new com.google.gson.JsonPrimitive(userId));
        }
        return new JsonObject();
    }

    /** chatroom/adminList, muteList, kickList {roomId, start, nums}: the list's page as OperationData {createtime, user}; for those with a power in the room (3701 else). */
    private JsonObject roomAdminList(Long uid, JsonObject body, String key) {
        profile(uid);
        JsonObject room = roomEnterRoom(body.get("roomId"));
        if (roomAdminPower(room, uid) == 0) throw new ApiError(3701, "没有权限");
        JsonArray rows = new JsonArray();
        for (JsonElement e : room.has(key) ? room.getAsJsonArray(key) : new JsonArray()) {
            JsonObject row = new JsonObject();
            row.add("createtime", e.getAsJsonObject().get("createtime"));
            row.add("user", userBy("userId", e.getAsJsonObject().get("userId")).getAsJsonObject("profile"));
            rows.add(row);
        }
        return list(page(rows, body));
    }

    /**
     * chatroom/warningAnchor, closeLive, disableAnchor, frozenUser {userId, reason[, type, time]}:
     * for a super admin only (3701 else); the request (without userId) is kept in the target
     * user's list under key ("warnings", "closedLives", "disabled", "frozen"). Answers {}.
     */
    private JsonObject roomAdminSuper(Long uid, JsonObject body, String key) {
        profile(uid);
        if (intOf(userBy("userId", new com.google.gson.JsonPrimitive(uid)), "superAdmin") != 1) throw new ApiError(3701, "没有权限");
        JsonObject user = userBy("userId", body.get("userId"));
        if (user == null) throw new ApiError(3501, "用户不存在");
        if (!user.has(key)) user.add(key, new JsonArray());
        JsonObject record = body.deepCopy();
        record.remove("userId");
        user.getAsJsonArray(key).add(record);
        return new JsonObject();
    }

    private int roomOwnerNameTurn;

    /** The session user's own room, or 3302 when they have none. */
    private JsonObject roomOwnerRoom(Long uid) {
        for (JsonElement e : storeArray("rooms")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == uid) return e.getAsJsonObject();
        }
        throw new ApiError(3302, "房间不存在");
    }

    /** ChatroomData for the go-live panel: title, cover, city, location switch, definition (1 标清 by default), share card. */
    private JsonObject roomOwnerBaseInfo(Long uid) {
        JsonObject room = roomOwnerRoom(uid);
        JsonObject c = new JsonObject();
        c.add("roomId", room.get("roomId"));
        c.add("roomName", room.get("roomName"));
        c.add("roomImage", room.get("image"));
        c.add("city", room.get("city"));
        c.addProperty("positionSwitch", intOf(profile(uid), "positionSwitch"));
        c.addProperty("definition", room.has("definition") ? room.get("definition").getAsInt() : 1);
        c.addProperty("directState", 0);
        c.add("shareConfig", roomShare(room));
        return c;
    }

    /** RoomShareData for a room: its title, "<anchor>正在直播", its share page and its cover. */
    private JsonObject roomShare(JsonObject room) {
        JsonObject share = new JsonObject();
        share.add("title", room.get("roomName"));
        share.addProperty("description", userBy("userId", room.get("userId")).getAsJsonObject("profile").get("nickname").getAsString() + "正在直播");
        share.addProperty("url", "http://h5.app.example/share/room/" + room.get("roomId").getAsString());
        share.add("image", room.get("image"));
        return share;
    }

    /** BeginBroadcastingAction {roomName, definition, positionSwitch}: kept on the room with the start time and its counts at the start. */
    private JsonObject roomOwnerBegin(Long uid, JsonObject body) {
        JsonObject room = roomOwnerRoom(uid);
        if (body.has("roomName") && !body.get("roomName").getAsString().isEmpty()) room.add("roomName", body.get("roomName"));
        if (body.has("definition")) room.add("definition", body.get("definition"));
        if (body.has("positionSwitch")) profile(uid).add("positionSwitch", body.get("positionSwitch"));
        room.addProperty("liveStart", System.currentTimeMillis());
        return new JsonObject();
    }

    /**
     * EndRoomData for the room's last show: how long since it began (HH:mm:ss), the coins its
     * "giftRecords" took since then (as giftUser and income), its hot, and the counts kept on the
     * room (newFollow, likeCount, shareCount, onlineCount; 0 when absent), with the anchor's profile.
     */
    private JsonObject roomOwnerStatistics(JsonObject room) {
        long start = room.has("liveStart") ? room.get("liveStart").getAsLong() : System.currentTimeMillis();
        long secs = Math.max(0, (System.currentTimeMillis() - start) / 1000);
        long coins = 0;
        for (JsonElement e : storeArray("giftRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("roomId") && r.get("roomId").getAsLong() == room.get("roomId").getAsLong()
                    && r.get("createTime").getAsLong() >= start) coins += r.get("coin").getAsLong();
        }
        JsonObject data = new JsonObject();
        data.addProperty("liveTime", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
        data.addProperty("giftUser", String.valueOf(coins));
        data.addProperty("income", String.valueOf(coins));
        data.addProperty("hot", room.has("hot") ? room.get("hot").getAsString() : "0");
        for (String key : new String[]{"newFollow", "likeCount", "shareCount", "onlineCount"}) {
            data.addProperty(key, room.has(key) ? room.get(key).getAsString() : "0");
        }
        data.add("user", userBy("userId", room.get("userId")).getAsJsonObject("profile"));
        return data;
    }

    /** PKInfoData: the anchor's PK count, wins and win rate from "pkRecords", live friends and recommended anchors. */
    private JsonObject roomPkInfo(Long uid) {
        JsonArray records = roomPkRecords(uid);
        int wins = 0;
        for (JsonElement e : records) if (intOf(e.getAsJsonObject(), "result") == 1) wins++;
        JsonObject data = new JsonObject();
        data.addProperty("pkTotalTimes", String.valueOf(records.size()));
        data.addProperty("pkWinTimes", String.valueOf(wins));
        data.addProperty("winningProbability", records.size() == 0 ? "0%" : (wins * 100 / records.size()) + "%");
        data.add("friendList", roomPkAnchors(uid, true));
        data.add("recommendList", roomPkAnchors(uid, false));
        return data;
    }

    /** PKUserData of the anchors with a room other than the session user: those followed (friends) or the others. */
    private JsonArray roomPkAnchors(Long uid, boolean friends) {
        java.util.Set<Long> follows = follows(uid);
        JsonArray out = new JsonArray();
        for (JsonElement e : storeArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            long anchor = room.get("userId").getAsLong();
            if (anchor == uid || follows.contains(anchor) != friends) continue;
            JsonObject item = new JsonObject();
            item.add("user", userBy("userId", room.get("userId")).getAsJsonObject("profile"));
            item.addProperty("onlineCount", room.has("onlineCount") ? room.get("onlineCount").getAsString() : "0");
            out.add(item);
        }
        return out;
    }

    private static JsonObject roomPkList(String key, JsonArray list) {
        JsonObject data = new JsonObject();
        data.add(key, list);
        return data;
    }

    /** PkSettingData: the profile's pkSwitch, on (1) unless set. */
    private static JsonObject roomPkSwitch(JsonObject profile) {
        JsonObject data = new JsonObject();
        data.addProperty("pkSwitch", profile.has("pkSwitch") ? profile.get("pkSwitch").getAsInt() : 1);
        return data;
    }

    /** PKRecordData of the session user's PKs ("pkRecords" rows {userId, pkUserId, result, realOverYear, realOverHour}), newest first. */
    private JsonArray roomPkRecords(Long uid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : storeArray("pkRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsLong() != uid) continue;
            JsonObject item = r.deepCopy();
            item.add("user", userBy("userId", r.get("pkUserId")).getAsJsonObject("profile"));
            out.add(item);
        }
        return out;
    }

    /** PkContributionItemData of one side of a PK ("pkMvp" rows {pkChannelId, anchorUserId, userId, coin}), in the store's order. */
    private JsonArray roomPkMvp(JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement e : storeArray("pkMvp")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("pkChannelId").getAsString().equals(body.has("pkChannelId") ? body.get("pkChannelId").getAsString() : "")
                    || m.get("anchorUserId").getAsLong() != body.get("anchorUserId").getAsLong()) continue;
            JsonObject item = new JsonObject();
            item.add("user", userBy("userId", m.get("userId")).getAsJsonObject("profile"));
            item.add("coin", m.get("coin"));
            out.add(item);
        }
        return out;
    }

    /** One page (start, nums) of the list. */
    private static JsonArray roomPkPage(JsonArray all, JsonObject body) {
        int start = intOf(body, "start");
        int nums = body.has("nums") ? body.get("nums").getAsInt() : all.size();
        JsonArray out = new JsonArray();
        for (int i = start; i < all.size() && i < start + nums; i++) out.add(all.get(i));
        return out;
    }

    /** The session user's open PK (waiting or in game), sent or received, or null. */
    private JsonObject roomPkOpen(Long uid) {
        for (JsonElement e : storeArray("pks")) {
            JsonObject pk = e.getAsJsonObject();
            int status = intOf(pk, "status");
            if ((status == 1 || status == 3) && (pk.get("fromUserId").getAsLong() == uid || pk.get("toUserId").getAsLong() == uid)) return pk;
        }
        return null;
    }

    /** A new invite {inviteId, fromUserId, toUserId (0: random), type, status 1}; none while one is open or to an anchor whose switch is off. */
    private JsonObject roomPkInvite(Long uid, JsonObject body) {
        if (roomPkOpen(uid) != null) throw new ApiError(3602, "已有进行中的PK");
        long to = body.has("userId") ? body.get("userId").getAsLong() : 0;
        if (to > 0 && roomPkSwitch(profile(to)).get("pkSwitch").getAsInt() != 1) throw new ApiError(3605, "对方已关闭PK");
        JsonObject pk = new JsonObject();
        pk.addProperty("inviteId", 30001 + storeArray("pks").size());
        pk.addProperty("fromUserId", uid);
        pk.addProperty("toUserId", to);
        pk.add("type", body.get("type"));
        pk.addProperty("status", 1);
        storeArray("pks").add(pk);
        JsonObject data = new JsonObject();
        data.add("inviteId", pk.get("inviteId"));
        return data;
    }

    /** Accepting (3, in game on channel "pk<inviteId>") or refusing (2) an invite sent to the session user and still waiting. */
    private JsonObject roomPkAnswer(Long uid, JsonObject body, int status) {
        for (JsonElement e : storeArray("pks")) {
            JsonObject pk = e.getAsJsonObject();
            if (pk.get("inviteId").getAsLong() != body.get("inviteId").getAsLong()) continue;
            if (pk.get("toUserId").getAsLong() != uid || intOf(pk, "status") != 1) break;
            pk.addProperty("status", status);
            if (status == 3) pk.addProperty("channelId", "pk" + pk.get("inviteId").getAsString());
            return new JsonObject();
        }
        throw new ApiError(3606, "邀请已失效");
    }
}
