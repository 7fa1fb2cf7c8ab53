/*
 * Holds a tab title and whether BeautyTitleAdapter draws it as selected.
 */
package com.jalrevo.live.view.room.dialog.beauty;

public class BeautyTitleData {
    public boolean isSelect;
    public String title;

    public BeautyTitleData(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }
}
