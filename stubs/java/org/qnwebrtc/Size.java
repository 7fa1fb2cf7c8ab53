package org.qnwebrtc;

/** Stand-in for Qiniu's WebRTC build (not served): a camera preview size, as WebRTC's Size. */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Size)) return false;
        Size o = (Size) other;
        return width == o.width && height == o.height;
    }

    @Override
    public int hashCode() {
        return 1 + 65537 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
