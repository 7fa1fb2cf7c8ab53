/*
 * Maps the type numbers of custom messages to constructors of their attachment classes, in one
 * table built once when the class loads. getCustomAttachmentByType and isKnownType both read that
 * table, so a type is known exactly when a lookup for it returns an attachment. To support a new
 * type, add one entry to the static block. Both methods then pick it up with no other change.
 */
package com.jalrevo.chat.util;

import com.jalrevo.chat.extension.CustomAttachment;
import com.jalrevo.chat.extension.CustomAttachmentType;
import com.jalrevo.chat.extension.GiftTipsAttachment;
import com.jalrevo.chat.extension.P2pGiftAttachment;
import com.jalrevo.chat.extension.RoomBulletChatAttachment;
import com.jalrevo.chat.extension.RoomContributionPKAttachment;
import com.jalrevo.chat.extension.RoomEndPKAttachment;
import com.jalrevo.chat.extension.RoomEnterAttachment;
import com.jalrevo.chat.extension.RoomGiftAttachment;
import com.jalrevo.chat.extension.RoomHotOrContributionAttachment;
import com.jalrevo.chat.extension.RoomKickAttachment;
import com.jalrevo.chat.extension.RoomNobleAttachment;
import com.jalrevo.chat.extension.RoomNumberAttachment;
import com.jalrevo.chat.extension.RoomOpenAttachment;
import com.jalrevo.chat.extension.RoomOperationMsgAttachment;
import com.jalrevo.chat.extension.RoomPKAttachment;
import com.jalrevo.chat.extension.RoomPopupAttachment;
import com.jalrevo.chat.extension.RoomPrizePoolCoinAttachment;
import com.jalrevo.chat.extension.RoomPrizePoolWinAttachment;
import com.jalrevo.chat.extension.RoomRankingNumberAttachment;
import com.jalrevo.chat.extension.RoomSpecialGiftAttachment;
import com.jalrevo.chat.extension.StarGameAttachment;
import com.jalrevo.chat.extension.TipsAttachment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Which CustomAttachment class a NIM custom message's type stands for (the "type" of the
 * {"type", "data"} envelope CustomAttachmentParser reads). Each lookup makes a new, empty
 * attachment for the parser to fill. Types with no class here (the gold-egg, platform red-pack,
 * gift-box and VIP notices) give null, which the parser turns into an UnKnowAttachment.
 */
public class IMParseHelper {

    /**
     * Values are constructor references rather than shared instances. Each lookup therefore builds
     * its own attachment, and two messages of the same type never fill the same object.
     */
    private static final Map<Integer, Supplier<CustomAttachment>> ATTACHMENTS;

    static {
        // Filled in a plain HashMap first. A constant whose value is already a key replaces the
        // earlier entry without any error, so the constants put here must all differ.
        Map<Integer, Supplier<CustomAttachment>> map = new HashMap<>();
        map.put(CustomAttachmentType.ENTER, RoomEnterAttachment::new);                              // 101
        map.put(CustomAttachmentType.NUMBER, RoomNumberAttachment::new);                            // 102
        map.put(CustomAttachmentType.NOBLE, RoomNobleAttachment::new);                              // 103
        map.put(CustomAttachmentType.KICK, RoomKickAttachment::new);                                // 104
        map.put(CustomAttachmentType.OPERATION_MSG, RoomOperationMsgAttachment::new);               // 301
        map.put(CustomAttachmentType.BULLET_CHAT, RoomBulletChatAttachment::new);                   // 302
        map.put(CustomAttachmentType.GIVE_GIFT, RoomGiftAttachment::new);                           // 303
        map.put(CustomAttachmentType.SPECIAL_GIFT, RoomSpecialGiftAttachment::new);                 // 308
        map.put(CustomAttachmentType.STAR_GEME, StarGameAttachment::new);                           // 369
        map.put(CustomAttachmentType.POPUP, RoomPopupAttachment::new);                              // 501
        map.put(CustomAttachmentType.START_PK, RoomPKAttachment::new);                              // 601
        map.put(CustomAttachmentType.CONTRIBUTION_PK, RoomContributionPKAttachment::new);           // 603
        map.put(CustomAttachmentType.END_PK, RoomEndPKAttachment::new);                             // 644
        map.put(CustomAttachmentType.OPEN_ROOM, RoomOpenAttachment::new);                           // 651
        map.put(CustomAttachmentType.HOT_OR_CONTRIBUTION, RoomHotOrContributionAttachment::new);    // 652
        map.put(CustomAttachmentType.ROOM_RANKING_NUMBER, RoomRankingNumberAttachment::new);        // 653
        map.put(CustomAttachmentType.MESSAGE_LIVE_COIN_TOPDAY_UPDATE, RoomPrizePoolCoinAttachment::new); // 654
        map.put(CustomAttachmentType.MESSAGE_PRIZEPOOL_WIN, RoomPrizePoolWinAttachment::new);       // 888
        map.put(CustomAttachmentType.IM_GIFT, P2pGiftAttachment::new);                              // 100201
        map.put(CustomAttachmentType.IM_TIPS, TipsAttachment::new);                                 // 100301
        map.put(CustomAttachmentType.IM_GIFT_TIPS, GiftTipsAttachment::new);                        // 100311
        // Nothing else keeps a reference to map, and the wrapper rejects writes. The table is
        // therefore fixed after class initialisation, and every lookup from any thread sees the
        // same entries.
        ATTACHMENTS = Collections.unmodifiableMap(map);
    }

    /**
     * A new attachment of the class for type, or null when no class stands for it.
     */
    public static CustomAttachment getCustomAttachmentByType(int type) {
        // The int is boxed to an Integer key. A type with no entry, such as 999, gives a null
        // supplier, while 303 gives the constructor of RoomGiftAttachment.
        Supplier<CustomAttachment> supplier = ATTACHMENTS.get(type);
        // Each call runs the constructor again, so calling twice with 303 returns two distinct
        // RoomGiftAttachment objects.
        return supplier == null ? null : supplier.get();
    }

    /**
     * True when type has an attachment class.
     */
    public static boolean isKnownType(int type) {
        // Answers from the keys alone, without building an attachment. Its result matches whether
        // getCustomAttachmentByType would return non-null, because a constructor reference never
        // yields null.
        return ATTACHMENTS.containsKey(type);
    }
}
