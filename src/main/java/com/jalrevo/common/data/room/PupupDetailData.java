/*
 * Holds a popup's title, body text and its list of buttons.
 */
package com.jalrevo.common.data.room;

import java.util.List;

public class PupupDetailData {
    public String title;
    public String text;
    public List<ButtonData> buttons;
}
