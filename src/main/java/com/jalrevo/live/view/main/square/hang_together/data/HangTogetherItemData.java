package com.jalrevo.live.view.main.square.hang_together.data;

import com.jalrevo.common.data.UserProfile;

/**
 * One published post. user must be set for HangTogetherViewHolder to bind it.
 */
public class HangTogetherItemData {
    public long playId;//玩乐ID
    public long categoryId;//玩乐分类ID
    public String categoryName;//玩乐分类名
    public String categoryIcon;//玩乐分类头像
    public String content;//内容
    public String showTime;//时间显示
    public UserProfile user;//发布人用户信息

    //0:未过期 1:已过期
    public int isExpire;

}
