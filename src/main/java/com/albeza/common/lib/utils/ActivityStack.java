/*
 * Keeps a process-wide stack of live activities for closing screens in bulk. Screens push
 * themselves with addActivity and drop out with removeActivity; removeActivity(Class) parks
 * entries in a side list that addActivity(Class) can restore. The finish methods remove entries
 * before calling finish, and iterate over copies so that removal does not disturb the loop.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * The app's open activities, oldest first; every screen adds itself when created and removes
 * itself when destroyed (see BaseMvpActivity).
 */
public class ActivityStack {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ActivityStack instance;

    private final Stack<Activity> activityStack = new Stack<>();
    /** Activities taken off the stack by {@link #removeActivity(Class)}, kept to be put back. */
    private final List<Activity> removed = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live stack, not a copy; changes made through it skip the duplicate check in
     * addActivity.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /** Same as {@link #getActivityStack()}. */
    public Stack<Activity> getStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        // Entries stay unique, which popTo relies on when it removes the last element by value.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Puts back the still-open activities of this class that {@link #removeActivity(Class)} took
     * off the stack.
     */
    public void addActivity(Class<?> cls) {
        Iterator<Activity> it = removed.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Only exact classes match; a subclass of cls is not put back. Parked activities are
            // dropped from the list either way, and finishing ones are not restored.
            if (activity.getClass() == cls) {
                it.remove();
                if (!activity.isFinishing()) {
                    addActivity(activity);
                }
            }
        }
    }

    /** Takes the activity off the stack without finishing it. */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Also forgets a parked entry, so a destroyed activity cannot be restored later by
            // addActivity(Class).
            removed.remove(activity);
        }
    }

    /** Takes the activities of this class off the stack without finishing them. */
    public void removeActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the stack.
                it.remove();
                removed.add(activity);
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // finish() is skipped for an activity already finishing, but the entry is still
            // removed.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity of this class. */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes from activityStack during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes every open activity except those of this class. */
    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() != cls) {
                finishActivity(activity);
            }
        }
    }

    /** Same as {@link #finishAllExcept(Class)}. */
    public void finishOtherActivities(Class<?> cls) {
        finishAllExcept(cls);
    }

    /** Finishes the activities above the newest one of this class, which stays open. */
    public void popTo(Class<?> cls) {
        int index = -1;
        // Searches from the top, so the newest match is kept. Example: [A, B, C, B, D] with
        // popTo(B) finds index 3 and finishes D only; with no B nothing happens.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass() == cls) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        // Each pass removes the top entry, so the loop ends once the match is on top.
        while (activityStack.size() > index + 1) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
        // The parked list is cleared as well, so nothing can be restored after a full close.
        removed.clear();
    }

    /** Finishes every activity and ends the app's process. */
    public void exitApp(Context context) {
        finishAll();
        // finish() only asks the system to close each activity; the process is killed right after,
        // in the same call.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
