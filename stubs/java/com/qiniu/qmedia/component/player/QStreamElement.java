/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): one stream of a media model: its URL and how it is played. */
package com.qiniu.qmedia.component.player;

public class QStreamElement {
    private final String userType;
    private final int urlType;
    private final int quality;
    private final String url;
    private final boolean isSelected;
    private final String backupUrl;
    private final String referer;
    private final int renderType;

    public QStreamElement(String userType, int urlType, int quality, String url, boolean isSelected,
                          String backupUrl, String referer, int renderType) {
        this.userType = userType;
        this.urlType = urlType;
        this.quality = quality;
        this.url = url;
        this.isSelected = isSelected;
        this.backupUrl = backupUrl;
        this.referer = referer;
        this.renderType = renderType;
    }

    public String getUserType() {
        return userType;
    }

    public int getUrlType() {
        return urlType;
    }

    public int getQuality() {
        return quality;
    }
}
