/*
 * Lazily created singleton that keeps the open activities in a list ordered by how recently each
 * was resumed, with the most recent last. An activity enters the list once, moves to the end on
 * each resume and leaves on destroy. Finishing all of them empties the list and finishes every
 * activity that is not already finishing.
 */
package info.jalnoria.aries.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, the last resumed one on top.
 */
public class SDActivityManager {
    private static SDActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private SDActivityManager() {
    }

    /**
     * getInstance is synchronized so that two threads calling it at the same moment cannot create
     * two instances.
     */
    public static synchronized SDActivityManager getInstance() {
        if (instance == null) {
            instance = new SDActivityManager();
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        addActivity(activity);
    }

    /**
     * Moves the activity to the top.
     */
    public void onResume(Activity activity) {
        if (activity != null) {
            // Removing the activity before adding it keeps each activity in the list only once;
            // without the remove, a resumed activity would appear twice.
            activities.remove(activity);
            activities.add(activity);
        }
    }

    public void onDestroy(Activity activity) {
        activities.remove(activity);
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishAllActivity() {
        // The loop works on a copy and the list is cleared first. Any call to onDestroy or
        // addActivity made during the loop would change the live list, and iterating the live list
        // while it changes would throw ConcurrentModificationException.
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
