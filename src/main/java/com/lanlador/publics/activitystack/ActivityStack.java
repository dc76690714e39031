/*
 * Keeps one process-wide stack of open Activities, shared through the single instance from
 * getInstanse. addActivity appends, so the last element is the top. The popActivity overloads
 * finish an activity and remove it. exit and popUntilActivity loop on getTopActivity, popping the
 * top until the stack is empty or the given class is on top. Class lookups compare exact runtime
 * classes, so subclasses never match.
 */
package com.lanlador.publics.activitystack;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/***************************************************************************************************
 * Activity栈
 */

public class ActivityStack {

    /**
     * Static, so every reference sees the same list; index size()-1 is the top.
     */
    private static Stack<Activity> activityStack;

    private static ActivityStack stack = new ActivityStack();

    public static ActivityStack getInstanse(){
        return stack;
    }

    private ActivityStack(){
        if(activityStack == null){
            activityStack = new Stack<Activity>();
        }
    }

    /**
     * 结束指定的Activity
     */
    @SuppressWarnings("rawtypes")
    public void popActivity(Class cs) {
        // Removal goes through the iterator so the scan can delete while walking; every instance
        // of the class is finished, not just the top one.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if(activity.getClass().equals(cs)){
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * 调用栈顶的Activty对象，栈为空时返回null
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 调用栈顶的类名
     */
    public String getTopActivityName() {
        // Requires a non-empty stack: lastElement throws NoSuchElementException when it is empty.
        return activityStack.lastElement().getClass().getName();
    }

    /**
     * 栈中指定类的Activity, the one nearest the top; null when none is open.
     */
    public Activity getActivityByClass(Class<?> cls) {
        // Walks from the top down, so with two instances of cls the later-added one is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 调用当前activity中加入到当前的栈中
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // No duplicate check: adding an activity twice stores it twice, while remove drops only
        // the first occurrence.
        activityStack.add(activity);
    }

    /**
     * 移除栈中指定的activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }


    /**
     * 程序退出，结束程序中的所有Activity
     */
    public void exit() {
        while (true) {
            Activity activity = getTopActivity();
            if (activity == null) {
                break;
            }
            popActivity(activity);
        }
    }

    /**
     * 按栈顶的Activity不断调用popActivity()，直到遇到指定的Activity（不包括这个Activity）。
     */
    public void popUntilActivity(Class cls) {

        while (true) {
            Activity activity = getTopActivity();
            // Example: with stack A, B, C and cls A, C and then B are finished and A stays on top;
            // with no match the stack is emptied.
            if(activity ==  null || activity.getClass().equals(cls))
                return;
            else
                popActivity(activity);
        }
    }

    public int getCount(){

        return activityStack == null ? 0 : activityStack.size();
    }

}
