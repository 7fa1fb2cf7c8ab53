/*
 * Turns incoming custom-message JSON into an attachment: it reads the AttachmentBean envelope,
 * picks an attachment instance by type code, and lets that instance parse the payload.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.jalrevo.chat.util.IMParseHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 */

public class CustomAttachmentParser implements MsgAttachmentParser {


    @Override
    public MsgAttachment parse(String json) {
        AttachmentBean bean = JSON.parseObject(json, AttachmentBean.class);
        if (bean == null) {
            return null;
        }
        CustomAttachment customAttachment = IMParseHelper.getCustomAttachmentByType(bean.type);
        // Unrecognised type codes still yield an UnKnowAttachment; null is returned only when
        // fastjson produces no bean.
        if (customAttachment == null) {
            customAttachment = new UnKnowAttachment();
        }
        customAttachment.parseData(bean.data);
        return customAttachment;

    }
}
