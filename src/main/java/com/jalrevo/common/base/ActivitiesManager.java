/*
 * Tracks live BaseActivity instances in a static stack: BaseActivity pushes itself in onCreate and
 * removes itself in onDestroy. Lookups scan from the newest entry and skip activities that are
 * already finishing. finishActivity and finishAllActivity call finish and drop entries at once
 * rather than waiting for onDestroy. The stack is created on the first add, so every method
 * tolerates it still being null.
 */
package com.jalrevo.common.base;

import android.app.Activity;

import com.jalrevo.common.arouter.ActivityType;

import java.util.Iterator;
import java.util.Stack;

/**
 * 该类主要管理整个项目中的Activity
 */
public class ActivitiesManager {
    private final static String TAG = "ActivitiesManager";
    /**
     * Created by addActivity on first use; index 0 holds the oldest activity and the last index
     * the newest.
     */
    private static Stack<BaseActivity> activityStack;


    /**
     * 获取栈顶的Activity
     *
     * @return
     */
    public static BaseActivity getTopActivityInstance() {

        if (activityStack != null) {
            // Walks from newest to oldest so finishing activities on top are skipped; for [A,
            // B(finishing)] it returns A.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                BaseActivity activity = activityStack.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }

        return null;
    }

    /**
     * 获取栈中第二个Activity
     *
     * @return
     */
    public static BaseActivity getSecondActivityInstance() {

        if (activityStack != null) {
            if (activityStack.size() < 1) {
                return null;
            }
            int z = 0;
            // z counts non-finishing activities seen so far and the second one is returned; for
            // [A, B, C(finishing), D], D raises z to 1, C is skipped, and B is returned.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                BaseActivity activity = activityStack.get(i);
                if (!activity.isFinishing()) {
                    if (z == 1) {
                        return activity;
                    }
                    z++;
                }
            }
        }

        return null;
    }

    /**
     * 添加新启动的Activity
     *
     * @param activity
     */
    public static void addActivity(BaseActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<BaseActivity>();
        }

        // A repeated add for the same instance is ignored, so each activity has at most one entry.
        if (!activityStack.contains(activity)) {
            activityStack.push(activity);
        }
    }

    /**
     * 移除已销毁的Activity
     *
     * @param activity
     */
    public static void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束指定类型的Activity
     */
    public static void finishActivity(ActivityType type) {
        if (activityStack == null) {
            return;
        }
        // Entries are removed through the iterator so the stack can change mid-loop; every
        // activity of the given type is finished, not only the topmost.
        for (Iterator<BaseActivity> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            BaseActivity activity = iterator.next();
            if (null != activity && activity.getType() == type) {
                activity.finish();
                iterator.remove();
            }
        }

    }

    /**
     * 移除所有的Activity
     */
    public static void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Iterator<BaseActivity> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (null != activity) {
                activity.finish();
            }
            // Each entry is removed even when it is null.
            iterator.remove();
        }
        activityStack.clear();
    }

}
