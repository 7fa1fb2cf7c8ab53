/** Stand-in for the NetEase NIM SDK (not served here): a group; the app only passes it around. */
package com.netease.nimlib.sdk.team.model;

public interface Team {
}
