/*
 * Keeps a process-wide list of open activities, in insertion order, so the app can look them up or
 * finish them by instance or by class. The list is static and is created together with the single
 * instance in getAppManager, so that method must run first. Finishing an activity removes it from
 * the list and calls finish only if the platform is not already finishing or destroying it.
 * AppExit finishes what is left and then ends the process.
 */
package com.lanlador.gongcheng.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity管理类: 用于Activity管理和应用程序退出
 */

public class AppManager {
    public static final String TAG_FIRST_OPEN = "firstOpen";
    private static AppManager instance;
    private static List<Activity> activityList;
    private static Context mContext;

    private AppManager() {
    }

    /**
     * Creates the instance lazily without locking. The list is created in the same branch, so it
     * exists whenever an instance does.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            activityList = new ArrayList<>();
        }
        return instance;
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Duplicates are ignored, so an activity appears at most once however often it is added.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        Activity activity = null;
        if (activityList.size() > 0) {
            activity = activityList.get(activityList.size() - 1);
        }
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // Requires a non-empty list; with no activities, get(-1) throws IndexOutOfBoundsException.
        Activity activity = activityList.get(activityList.size() - 1);
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activityList != null && activityList.contains(activity)) {
            activityList.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (activityList == null || activityList.size() == 0)
            return;
        // Handles only the first activity whose class matches exactly. It returns at once because
        // finishActivity removes that activity from the list, which would break further iteration.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                return;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Finishes every activity first and clears the list afterwards, rather than removing
        // entries inside the loop.
        for (Activity activity : activityList) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * 根据指定类名获取要返回的Activity
     */
    public Activity getActivity(Class<?> cls) {
        if (activityList == null || activityList.size() == 0)
            return null;
        for (Activity activity : activityList) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }


    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        if (activityList != null) {
            for (Activity activity : activityList) {
                if (!activity.isFinishing())
                    activity.finish();
            }
        }
        // Ends the process with status 0 right after the finish calls are made.
        System.exit(0);
    }
}
