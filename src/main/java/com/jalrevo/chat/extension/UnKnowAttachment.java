/*
 * Extends BaseCustomAttachment with no payload: both parse methods ignore their input, and
 * packData, getPacketData and getPreview all return null.
 */
package com.jalrevo.chat.extension;

/**
 * 未知消息类型
 */
public class UnKnowAttachment extends BaseCustomAttachment {


    public UnKnowAttachment() {
        // Passes 9999 to the superclass constructor.
        super(9999);
    }

    @Override
    public void parseData(Object data) {

    }

    @Override
    public void parseCustomData(Object data) {

    }

    @Override
    public Object packData() {
        return null;
    }

    @Override
    public Object getPacketData() {
        return null;
    }

    @Override
    public String getPreview() {
        return null;
    }

}
