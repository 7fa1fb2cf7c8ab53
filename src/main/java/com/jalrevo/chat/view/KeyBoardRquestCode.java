/*
 * Holds request code 1, shared by IMPlusFragment's media pickers.
 */
package com.jalrevo.chat.view;

public class KeyBoardRquestCode {
    public static final int REQUEST_IMAGE = 1;
}
