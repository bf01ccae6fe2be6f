/*
 * Keeps a static handle to the running application, set in onCreate, and a currentActivity field
 * that lifecycle callbacks update. The field is set when an activity is created or resumed. On
 * destroy it is cleared only if the destroyed activity is still the current one. getInstance
 * returns null until onCreate has run, and AdsManager's toasts use it as their context.
 */
package com.privino.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The running application, which tracks the activity now in front so that XiaomiAdSdk can lay its
 * containers over it.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private Activity currentActivity;

    public static MyApplication getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so any later callback sees a non-null instance.
        instance = this;
        // Created as well as resumed, because MainActivity starts the ads from its onCreate.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check keeps a newer activity: if B resumed before A is destroyed,
                // A's destroy must not clear B.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
