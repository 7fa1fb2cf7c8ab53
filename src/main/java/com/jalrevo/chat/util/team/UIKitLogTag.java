/*
 * Holds constant strings that log calls can pass as tags for user, friend, team and contact
 * entries.
 */
package com.jalrevo.chat.util.team;

/**
 * UIKit内部使用的日志Tag
 */
public class UIKitLogTag {

    public final static String USER_CACHE = "USER_CACHE";

    public final static String FRIEND_CACHE = "FRIEND_CACHE";

    public final static String TEAM_CACHE = "TEAM_CACHE";

    public final static String CONTACT = "CONTACT";

}
