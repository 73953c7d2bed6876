// Stand-in for Firebase Crashlytics (reports go to Google's service): keeps and logs what it is given.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    /** Every exception recorded, in order. */
    public final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
    /** Every message logged, in order. */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /** The last user id set. */
    public volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "user=" + userId, throwable);
        exceptions.add(throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
        messages.add(message);
    }
}
