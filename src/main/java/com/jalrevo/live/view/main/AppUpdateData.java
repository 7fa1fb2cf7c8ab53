/*
 * Holds update-check fields: update and force flags, version, download link, summary.
 */
package com.jalrevo.live.view.main;

public class AppUpdateData {
    public int isNeedUpdate;
    public String versionCode;
    public int forceUpdate;
    public String downloadUrl;
    public String sumary;
}
