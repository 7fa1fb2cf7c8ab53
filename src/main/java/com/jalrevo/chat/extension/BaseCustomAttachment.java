/*
 * Base for attachments whose payload travels inside a msg field. packData wraps getPacketData in a
 * BaseCustomAttachmentBean, and parseData reads such a bean back and hands its msg value to
 * parseCustomData.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public abstract class BaseCustomAttachment extends CustomAttachment {
    public final String KEY_MSG = "msg";

    public BaseCustomAttachment(int type) {
        super(type);
    }

    @Override
    public void parseData(Object data) {
        // Any failure while converting, or inside parseCustomData, is caught and ignored, leaving
        // the subclass state unchanged.
        try {
            BaseCustomAttachmentBean baseCustomAttachmentBean = JSON.parseObject(JSON.toJSONString(data), BaseCustomAttachmentBean.class);
            parseCustomData(baseCustomAttachmentBean.msg);
        } catch (Exception e) {
        }
    }

    public abstract void parseCustomData(Object o);

    @Override
    public Object packData() {
        BaseCustomAttachmentBean baseCustomAttachmentBean = new BaseCustomAttachmentBean();
        baseCustomAttachmentBean.msg = getPacketData();
        return baseCustomAttachmentBean;
    }


    public static class BaseCustomAttachmentBean implements Serializable {
        public Object msg;

    }
}
