/*
 * Pairs a field string with a color string; both are plain text.
 */
package com.jalrevo.common.data.room;

public class ExtendData {
    public String field;
    public String color;
}
