/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): one quality of one stream: user type, URL type and quality number. */
package com.qiniu.qmedia.component.player;

public class QQuality {
    private final String userType;
    private final QURLType urlType;
    private final int quality;

    public QQuality(String userType, QURLType urlType, int quality) {
        this.userType = userType;
        this.urlType = urlType;
        this.quality = quality;
    }

    public String getUserType() {
        return userType;
    }

    public QURLType getUrlType() {
        return urlType;
    }

    public int getQuality() {
        return quality;
    }
}
