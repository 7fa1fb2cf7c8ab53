/** Stand-in for the NetEase NIM SDK (not served here): a video file attachment with its frame size. */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class VideoAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public VideoAttachment(File file, String displayName, int width, int height) {
        super(file, displayName);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    protected JSONObject toJsonObject() throws JSONException {
        return super.toJsonObject().put("w", width).put("h", height);
    }
}
