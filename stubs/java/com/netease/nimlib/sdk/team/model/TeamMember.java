/** Stand-in for the NetEase NIM SDK (not served here): a member of a group; the app only passes it around. */
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
}
