/*
 * Describes one image or video item: remote and local locations, size, status, duration and a
 * nested cover item. Because it is Serializable, every field, including the nested videoImage,
 * must stay serializable.
 */
package com.jalrevo.common.data;

import java.io.Serializable;

public class ImageData implements Serializable {
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    public int id;
    public String type;
    /**
     * isLocal is text, not a boolean.
     */
    public String isLocal;
    public String name;
    public String key;
    public String url;
    public String path;
    public String localPath;

    public int width;
    public int height;
    public int status;
    public long duration;
    public ImageData videoImage;

    public boolean isSelected;
}
