/*
 * Carries a single text field and nothing else.
 */
package com.jalrevo.chat.data;

public class SignNotifyData {

    public String text;
}
