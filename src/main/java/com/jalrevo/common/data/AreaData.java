/*
 * Holds one area name string in a single public field.
 */
package com.jalrevo.common.data;

public class AreaData {
    public String area;//"上海市",
}
