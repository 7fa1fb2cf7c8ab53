/*
 * Call card payload whose type and status strings are tested by predicates against fixed literals.
 */
package com.jalrevo.chat.data;

public class VideoCallData {


    /** 状态   结束  拒绝  取消 */
    public String status;

    /** 类型   视频  语音 */
    public String type;

    public long sendOpenId;

    /** 卡片名称 */
    public String text;

    public String otherText;

    public boolean isVideo() {
        // The literal comes first, so a null type yields false rather than throwing.
        return "video".equals(type);
    }

    public boolean isVoice() {
        return "voice".equals(type);
    }

    /**
     * Status checks are independent; an unknown status makes all three false.
     */
    public boolean isReject() {
        return "reject".equals(status);
    }

    public boolean isEnd() {
        return "end".equals(status);
    }


    public boolean isCancel() {
        return "cancel".equals(status);
    }

}
