/*
 * One tab, given by name and type, with a selection flag.
 */
package com.jalrevo.live.view.main.square.data;

public class DynamicTabData {
    public String name;
    public String type;
    public boolean isSelect;
}
