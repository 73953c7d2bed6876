package com.quaroto.android.ui.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
