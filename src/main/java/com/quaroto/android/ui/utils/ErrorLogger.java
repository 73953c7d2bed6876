package com.quaroto.android.ui.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Reports an error that the screen recovers from: to the log and to Crashlytics.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable throwable, String message) {
        Timber.e(throwable, message);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
