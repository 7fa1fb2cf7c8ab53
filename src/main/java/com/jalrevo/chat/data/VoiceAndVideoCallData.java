/*
 * Carries only a text field for a voice or video call card.
 */
package com.jalrevo.chat.data;

public class VoiceAndVideoCallData {

    public String text;

}
