/*
 * Pairs a user ID with an integer intimacy value and has no logic.
 */
package com.jalrevo.chat.data;

public class IntimacyData {

    public long userId;
    public int intimacy;
}
