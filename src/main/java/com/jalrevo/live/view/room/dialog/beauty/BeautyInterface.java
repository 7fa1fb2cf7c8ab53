/*
 * Passes a chosen item, its adapter, its row and its page to the dialog.
 */
package com.jalrevo.live.view.room.dialog.beauty;

public interface BeautyInterface {

    void selectIndex(BeautyItemData beautyItemData, BeautyAdapter beautyAdapter, int position, int vpPosition);
}
