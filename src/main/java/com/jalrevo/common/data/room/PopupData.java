/*
 * Wraps popup details with kick and frozen int flags and a roomId.
 */
package com.jalrevo.common.data.room;

public class PopupData {
    public PupupDetailData popup;
    public int isKick;
    public int isFrozen;
    public long roomId;
}
