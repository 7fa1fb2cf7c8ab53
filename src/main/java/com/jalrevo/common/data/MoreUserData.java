/*
 * Groups a user's client details: app, channel, device identifiers, IP, userId and a creation time
 * string.
 */
package com.jalrevo.common.data;

public class MoreUserData {
    public String appId;
    public String channelNo;
    public String device;
    public String appVersion;
    public String deviceNo;
    public String deviceVersion;
    public String ip;
    public long userId;
    public String createtime;
}
