package com.orient.tea.barragephoto.model;

/** Stand-in for Muti-Barrage (not served): an item the barrage view shows; its type picks the item layout. */
public interface DataSource {
    int getType();

    long getShowTime();
}
