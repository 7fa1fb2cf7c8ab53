/*
 * Pairs a banner image string with its url string; both stay null until set.
 */
package com.jalrevo.common.data;

public class BannerData {
    public String image;
    public String url;
}
