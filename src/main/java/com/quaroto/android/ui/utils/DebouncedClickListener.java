package com.quaroto.android.ui.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous one passed was at least the interval ago, so a double
 * tap acts once.
 */
public class DebouncedClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onDebouncedClick(View v);
    }

    private final long intervalMs;
    private final ClickCallback callback;
    private long lastClickAt;

    public DebouncedClickListener(long intervalMs, ClickCallback callback) {
        this.intervalMs = intervalMs;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickAt != 0 && now - lastClickAt < intervalMs) {
            return;
        }
        lastClickAt = now;
        callback.onDebouncedClick(v);
    }
}
