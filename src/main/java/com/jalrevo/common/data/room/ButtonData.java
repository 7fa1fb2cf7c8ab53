/*
 * Pairs a button's text with an androidRouter string.
 */
package com.jalrevo.common.data.room;

public class ButtonData {
    public String text;
    public String androidRouter;
}
