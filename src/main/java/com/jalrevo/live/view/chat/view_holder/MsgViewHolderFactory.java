/*
 * Builds chat message view holders by reflection from an integer type code. A static table maps
 * codes 1 to 5 to holder classes; getMsgViewHolderByType looks the code up in any such table and
 * calls the class's (View, ChatMsgAdapter) constructor. Null is returned for an empty table, an
 * unmapped code or any failure during construction.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.view.View;

import androidx.collection.ArrayMap;

import com.jalrevo.common.ReleaseSwitch;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Constructor;

public class MsgViewHolderFactory {

    private static ArrayMap<Integer, Class<? extends MsgBaseViewHolder>> parseBaseMap = new ArrayMap<>();

    static {
        parseBaseMap.put(1, MsgTextViewHolder.class);
        parseBaseMap.put(2, MsgImageViewHolder.class);
        parseBaseMap.put(3, MsgGiftViewHolder.class);
        parseBaseMap.put(4, MsgTipsViewHolder.class);
        parseBaseMap.put(5, MsgGiftTipsViewHolder.class);
    }

    public static <T extends MsgBaseViewHolder> T getDefaultViewHolderByType(int type, View headerView, ChatMsgAdapter messageAdapter) {
        return getMsgViewHolderByType(type, headerView, messageAdapter, parseBaseMap);
    }

    public static <T extends MsgBaseViewHolder> T getMsgViewHolderByType(int type, View headerView, ChatMsgAdapter messageAdapter, ArrayMap<Integer, Class<? extends MsgBaseViewHolder>> parseMap) {
        if (parseMap.isEmpty()) {
            return null;
        }

        T tHolder = null;
        try {
            // Unchecked cast: if the caller's T differs from the mapped class, the
            // ClassCastException surfaces at the call site, outside this try.
            Class<T> clz = (Class<T>) parseMap.get(type);
            if (clz == null) {
                return null;
            }
            Class[] argTypes = {View.class, ChatMsgAdapter.class};
            // getDeclaredConstructor needs an exact parameter match; a holder with a generic
            // adapter parameter still matches because it erases to ChatMsgAdapter.
            Constructor<T> constructor = (Constructor<T>) Class.forName(clz.getName()).getDeclaredConstructor(argTypes);
            if (constructor != null) {
                Object[] args = {headerView, messageAdapter};
                tHolder = constructor.newInstance(args);
            }
        } catch (Exception e) {
            // Exceptions are printed in debug builds and reported to Bugly otherwise; the caller
            // receives null either way.
            if (ReleaseSwitch.isDebug()) {
                e.printStackTrace();
            } else {
                CrashReport.postCatchedException(e);
            }
        }
        return tHolder;
    }
}
