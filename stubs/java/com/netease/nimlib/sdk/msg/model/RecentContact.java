/** Stand-in for the NetEase NIM SDK (not served here): a conversation in the recent-contacts list. */
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {

    String getContactId();
}
