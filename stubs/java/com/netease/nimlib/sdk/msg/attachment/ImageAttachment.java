/** Stand-in for the NetEase NIM SDK (not served here): an image file attachment with the picture's size read from the file. */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    /** The size is 0 x 0 when the file cannot be decoded. */
    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(file.getPath(), options);
        } catch (RuntimeException e) {
            options.outWidth = 0;
            options.outHeight = 0;
        }
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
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
