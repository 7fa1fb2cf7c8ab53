/** Stand-in for the NetEase NIM SDK (not served here): an attachment that is a local file; nothing is uploaded, so it has no URL or thumbnail. */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;

    protected FileAttachment(File file, String displayName) {
        this.path = file.getPath();
        this.displayName = displayName != null ? displayName : file.getName();
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    /** The file name's extension without the dot, or null when it has none. */
    public String getExtension() {
        int dot = displayName.lastIndexOf('.');
        return dot < 0 ? null : displayName.substring(dot + 1);
    }

    @Override
    public String toJson(boolean send) {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("path", path).put("name", displayName).put("ext", getExtension());
    }
}
