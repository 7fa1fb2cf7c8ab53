package com.jalrevo.live.view.main.message;

/**
 * One server message type of message/typeList (system, interaction, ...), with its latest entry
 * and unread count.
 */
public class TypeListData {

    /**
     * Time of the latest message, ready to show.
     */
    public String showTime;
    /**
     * Text of the latest message.
     */
    public String description;
    public int unreadCount;
}
