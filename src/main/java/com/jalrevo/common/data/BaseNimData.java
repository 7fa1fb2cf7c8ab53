/*
 * Carries an integer type tag alongside an untyped data payload object.
 */
package com.jalrevo.common.data;

public class BaseNimData {
    public int type;
    public Object data;
}
