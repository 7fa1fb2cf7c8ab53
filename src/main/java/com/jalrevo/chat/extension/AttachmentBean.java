/*
 * Envelope pairing an attachment type code with its untyped payload for fastjson.
 */
package com.jalrevo.chat.extension;

public class AttachmentBean {
    public int type;
    public Object data;
}
