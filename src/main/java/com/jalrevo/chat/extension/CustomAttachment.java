/*
 * Base for the app's MsgAttachment types: toJson serialises the type code and the subclass's
 * packData result as an AttachmentBean. Subclasses supply parseData for received payloads, a
 * preview text, and flags that default to false.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件
 */
public abstract class CustomAttachment implements MsgAttachment {

    public int type;
    public static final int TYPE_MEMBER_IN = 10000;

    public static final int TYPE_UNKNOW = 9999;

    public CustomAttachment(int type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        AttachmentBean bean = new AttachmentBean();
        bean.type = type;
        JSONObject jsonObject = new JSONObject();
        // The packed payload is nested under a msg key inside data, giving the shape {type,
        // data:{msg:...}}; the send flag does not change the output.
        jsonObject.put("msg", packData());
        bean.data = jsonObject;
        return JSON.toJSONString(bean);
    }

    public abstract void parseData(Object data);

    public abstract Object packData();

    public abstract Object getPacketData();

    public int getType() {
        return type;
    }

    public abstract String getPreview();

    public boolean ignore() {
        return false;
    }

    public boolean isFilterMsg() {
        return false;
    }

    public boolean isGiftTag() {
        return false;
    }
}
