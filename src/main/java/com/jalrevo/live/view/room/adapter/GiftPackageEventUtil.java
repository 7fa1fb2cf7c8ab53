/*
 * Process-wide broadcaster that tells every registered listener when a gift has been sent. Each
 * listener can then subtract the sent count from its own copy of the bag. Callbacks are called in
 * registration order and stay registered until clear() drops all of them.
 */
package com.jalrevo.live.view.room.adapter;

import java.util.ArrayList;
import java.util.List;

public class GiftPackageEventUtil {
    private static GiftPackageEventUtil instance;
    public static GiftPackageEventUtil getInstance() {
        if (instance==null) {
            synchronized (GiftPackageEventUtil.class) {
                if(instance==null) {
                    instance = new GiftPackageEventUtil();
                }
            }
        }
        return instance;
    }

    private List<Callback> list = new ArrayList<>();

    public void addCallback(Callback callback) {
        list.add(callback);
    }

    public void clear() {
        list.clear();
    }

    public void successGift(long giftId,int giftNumber) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).decreaseItem(giftId,giftNumber);
        }
    }

    public interface Callback{
        void decreaseItem(long giftId,int giftNumber);
    }
}
