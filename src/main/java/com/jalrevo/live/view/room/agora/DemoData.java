/*
 * Plain holder for a single public token string; it has no behavior of its own.
 */
package com.jalrevo.live.view.room.agora;

public class DemoData {

    public String token;

}
