/** Stand-in for the NetEase NIM SDK (not served here): which way a history query reads from its anchor. */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
