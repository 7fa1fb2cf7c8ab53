/*
 * Holds one user's profile as public fields set directly by callers: identity, charm, wealth,
 * noble and vip levels with their icons, and balances kept as strings. It also holds social
 * counts, room links and lists of badges, labels, shop items, photos and nested top users. All
 * logic is in three getters that build display strings. getNickname shortens the nickname and
 * caches it in the private shortNickName field.
 */
package com.jalrevo.common.data;

import com.jalrevo.common.utils.StringUtils;

import java.util.List;

public class UserProfile {
    public long userId;
    public int beautFlag;
    public String avatar;
    public String nickname;
    public String mobile;
    public String sign;
    public int gender;
    public String area;
    public String city;
    public String constellation;

    public String charmBigIcon;
    public String charmSmallIcon;
    public int charmLevel;
    public String wealthBigIcon;
    public String wealthSmallIcon;
    public int wealthLevel;
    public int nobleLevel;
    public String nobleSmallIcon;
    public String nobleBigIcon;
    public String nobleName;
    public String vipBigIcon;
    public String vipSmallIcon;
    public int vipLevel;

    public String receiveCoin;
    public String showCoin;
    public String balance;
    public String coin;
    public String integral;
    public int fansNumber;
    public int followNumber;
    public int friendNumber;
    public int traceNumber;
    public int followState;
    public long diyId;
    public int directState;
    public MoreUserData moreInfo;

    public int age;
    public String birthday;
    public int onlineState;
    public int weight;
    public int height;

    public String backgroundImgUrl;
    public String avatarBorder;
    public String chatBubbleIcon;
    public String cardBackgroundImage;

    public int blocklistState;
    public int allowEditNickname;
    public int allowEditGender;

    public String realname;
    public int realnameAuthStatus;
    public int isFollow;
    public int isDelete;

    public List<TypeData> headSmallIcons;//活动头像小图标列表
    public List<TypeData> achievementList;
    public List<LabelData> talents;
    public List<LabelData> hobbys;

    public String tagIcon;
    public String tagName;

    public List<ShopData> shopList;
    /**
     * These are full UserProfile objects, so a profile can nest other profiles.
     */
    public List<UserProfile> topThree;

    public List<UserPhotoData> coverImages;
    public long roomId;
    public String roomToken;
    public int isMvp;

    private String shortNickName;

    /**
     * Returns the cached short name once it is set, so later changes to nickname are not seen
     * after a non-empty value is cached.
     */
    public String getNickname() {
        if (!StringUtils.isEmptyStr(shortNickName)) {
            return shortNickName;
        }
        shortNickName = nickname;
        // Names over five characters keep their first four plus "..", so "Alexander" becomes
        // "Alex..". A five-character name is kept whole. An empty result is not cached and is
        // recomputed on the next call.
        if (!StringUtils.isEmptyStr(shortNickName) && shortNickName.length() > 5) {
            shortNickName = shortNickName.substring(0, 4) + "..";
        }
        return shortNickName;
    }

    /**
     * Joins each talent's name with commas and then drops the trailing comma, so ["sing","dance"]
     * gives "sing,dance". A null or empty list gives "", and a null name is appended as "null".
     */
    public String getSkillsStr() {
        if (talents != null && !talents.isEmpty()) {
            StringBuilder skillsSb = new StringBuilder();
            for (LabelData labelData : talents) {
                skillsSb.append(labelData.name).append(",");
            }
            // This is safe because a non-empty list always appends at least one comma.
            return skillsSb.toString().substring(0, skillsSb.length() - 1);
        }
        return "";
    }

    /**
     * Works like getSkillsStr but reads hobbys, giving "" when the list is null or empty.
     */
    public String getHobbiesStr() {
        if (hobbys != null && !hobbys.isEmpty()) {
            StringBuilder hobbiesSb = new StringBuilder();
            for (LabelData labelData : hobbys) {
                hobbiesSb.append(labelData.name).append(",");
            }
            return hobbiesSb.toString().substring(0, hobbiesSb.length() - 1);
        }
        return "";
    }

    public int isFamilyLeader;
    public int isRoomManager;
    public List<LabelData> labels;
}
