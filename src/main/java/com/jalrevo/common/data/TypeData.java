/*
 * Holds a typed entry's text, icon url, level, ratio and width.
 */
package com.jalrevo.common.data;

public class TypeData {
    public String type;
    public String text;
    public String icon;//图标url
    public String level;
    public double ratio;
    public int width;
}
