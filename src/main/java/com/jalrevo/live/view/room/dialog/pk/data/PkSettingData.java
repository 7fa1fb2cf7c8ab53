/*
 * Holds a single integer PK switch value; its codes are not defined in this class.
 */
package com.jalrevo.live.view.room.dialog.pk.data;

public class PkSettingData {
    public int pkSwitch;
}
