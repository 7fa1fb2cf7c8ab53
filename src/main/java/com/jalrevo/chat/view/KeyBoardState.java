/*
 * Lists input panel states: none, keyboard, panel, emoji and more.
 */
package com.jalrevo.chat.view;

public enum KeyBoardState {
    NONE,
    KEYBORAD,
    PANEL,
    EMOJI,
    MORE;
}
