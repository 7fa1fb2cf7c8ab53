/*
 * Holds both sides of a PK comparison: coin totals as strings, each side's rate as a float, and
 * each side's list of users. In the sample above, the rates 0.47 and 0.53 add up to 1.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

//{
//        "ownCoin": "500000.00",
//        "otherCoin": "500000.00",
//        "ownRate": 0.47,
//        "otherRate": 0.53,
//        "ownList": [],
//        "otherList": []
//        }
public class RoomCintributionPkData {
    public String ownCoin;
    public String otherCoin;
    public float ownRate;
    public float otherRate;
    public List<UserProfile> ownList;
    public List<UserProfile> otherList;
}
