/*
 * Payload holding a single invitation ID and nothing else.
 */
package com.jalrevo.chat.data;

public class CircleInviteInValidData {

    /** 邀请ID */
    public long invitationId;


}
