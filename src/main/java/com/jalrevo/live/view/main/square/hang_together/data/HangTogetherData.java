/*
 * Category entry: id, name, icon, and an isSelect flag that adapters style by.
 */
package com.jalrevo.live.view.main.square.hang_together.data;

public class HangTogetherData {
    public long id;
    public String name;
    public String icon;
    public boolean isSelect;

}
