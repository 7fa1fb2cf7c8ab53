/*
 * Holds a card text and a mission ID, and toString prints both.
 */
package com.jalrevo.chat.data;

public class InviteRegisterData {


    public String text;
    public long missionId;


    @Override
    public String toString() {
        return "InviteRegisterData{" +
                "text='" + text + '\'' +
                ", missionId=" + missionId +
                '}';
    }
}
