/*
 * One comment or reply; replyList nests replies of the same type.
 */
package com.jalrevo.live.view.main.square.data;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

public class ReplyData {

    public long id;
    /**
     * CommentViewHolder fills this with the parent comment's id.
     */
    public long id2;
    public String content;
    public String showTime;
    public int isLike;
    public String likeCount;
    public String pointUser;
    public UserProfile user;
    public List<ReplyData> replyList;

    public boolean isSenond;
}
