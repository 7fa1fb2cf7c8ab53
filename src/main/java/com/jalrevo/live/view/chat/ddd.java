/*
 * Declares an empty public class with no members.
 */
package com.jalrevo.live.view.chat;

public class ddd {
}
