/*
 * Red-pack outcome: a count kept as a string, a total amount, and each receiving user with the
 * amount that user got.
 */
package com.jalrevo.live.model;

import java.util.List;

public class RedPackResultBean {

    public String num;
    public int amount;
    public List<RedPackResultItem> list;

    public static class RedPackResultItem{
        public UserBean user;
        public int amount;
    }

    public static class UserBean{
        public long userId;
        public String nickname;
        public String avatar;
        public int gender;
    }
}
