/*
 * Holds a label's id, name, selection state and an int icon.
 */
package com.jalrevo.common.data;

public class LabelData {
    public long id;
    public String name;
    public boolean isSelect;

    public int icon;
}
