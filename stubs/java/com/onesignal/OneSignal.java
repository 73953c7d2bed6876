// Stand-in for OneSignal (push talks to OneSignal's service; not served here): keeps and logs the subscription it is given.
package com.onesignal;

import android.util.Log;

public final class OneSignal {

    /** The last value given to setSubscription; null until it is called. */
    public static volatile Boolean subscription;

    private OneSignal() {
    }

    public static void setSubscription(boolean enable) {
        Log.i("OneSignal", "setSubscription " + enable);
        subscription = enable;
    }
}
