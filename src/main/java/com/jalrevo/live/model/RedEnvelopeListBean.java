/*
 * Red-envelope list payload with a follow flag, the red-pack items, and the room's id, nickname
 * and avatar.
 */
package com.jalrevo.live.model;

import java.util.List;

public class RedEnvelopeListBean {

    public int isFollow;
    public List<RedPackItem> list;

    public RoomInfo roomInfo;

    public static class RoomInfo{
        public String id;
        public String nickname;
        public String avatar;
    }

    /**
     * One red pack; the amount is an int, while the IDs and times are kept as strings.
     */
    public static class RedPackItem{
        public String user_id;
        public String pack_id;
        public String room_user_id;

        public int amount;
        public String type;
        public String expiretime;
        public String givetime;
    }
}
