/*
 * Each timer tick decrements the dialog's timeNumber and posts message 1 to handler1, which
 * redraws the remaining-time text.
 */
package com.jalrevo.live.view.room.dialog;

import android.os.Message;

import java.util.TimerTask;

public class PrizePoolTimerTask extends TimerTask {  //计时器
    public RoomGiftDialog outer;
    @Override
    public void run() {
        outer.timeNumber = outer.timeNumber-1;
        Message message = new Message();
        message.what = 1;
        outer.handler1.sendMessage(message);
    }
}
