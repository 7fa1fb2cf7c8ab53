package com.jalrevo.chat.view;

import android.view.View;

/**
 * <pre>
 *     desc   : 自定义KeyboardView 对View进行复用
 * </pre>
 */
public interface IViewReclaimer {
    /**
     * Receives a child view handed back so it can be reused.
     */
    void reclaimView(View child);
}
