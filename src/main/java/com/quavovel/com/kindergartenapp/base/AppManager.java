/*
 * Tracks live activities in one static stack, so any code can find the top activity, check whether
 * an activity class is open, or finish groups of activities. BaseActivity pushes each activity
 * when it is created and removes it when it is destroyed. The bulk-finishing methods loop over a
 * snapshot copy, because finishActivity removes entries from the real stack during the loop.
 */
package com.quavovel.com.kindergartenapp.base;

import android.app.Activity;
import android.content.Context;

import com.quavovel.com.kindergartenapp.MainActivity;

import java.util.Stack;

/**
 * Prop：Activity 栈管理
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<>();
    /**
     * Created lazily on first call. The activity stack is static and shared no matter which
     * instance is used.
     */
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 最上层的Activity
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skipping finish on an activity that is already finishing avoids a second finish call
            // when this method is reached from that activity's onDestroy.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes from activityStack, which would
        // otherwise throw ConcurrentModificationException.
        for (Activity activity : new Stack<Activity>() {{
            addAll(activityStack);
        }}) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 指定类名的Activity是否在栈中
     */
    public boolean IsActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Activities that are already finishing do not count as present.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 主页面是否已打开
     */
    public boolean isMain() {
        return IsActivity(MainActivity.class);
    }

    /**
     * 结束除主页面外的所有Activity
     */
    public void AppNoMainFinish() {
        for (Activity activity : new Stack<Activity>() {{
            addAll(activityStack);
        }}) {
            if (!(activity instanceof MainActivity)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void AppExit(Context context) {
        for (Activity activity : new Stack<Activity>() {{
            addAll(activityStack);
        }}) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
