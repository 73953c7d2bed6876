/*
 * monitor wraps the system ConnectivityManager in a ConnectivityState. Its start method registers
 * a default-network callback that logs when a network becomes available or is lost, and stop
 * unregisters it. A listener can be stored through setListener before or after start.
 */
package com.quaroto.android.ui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import timber.log.Timber;

/**
 * Watches the network for a screen.
 */
public final class ConnectivityMonitor {

    /** What a screen watching the network is asked to do. */
    public interface ConnectivityListener {
        void showUpdateDialog(String url);
    }

    public static final class ConnectivityState {
        private final ConnectivityManager connectivityManager;
        private ConnectivityListener listener;
        /**
         * This is non-null only between start and stop, while the callback is registered with the
         * system.
         */
        private ConnectivityManager.NetworkCallback networkCallback;

        ConnectivityState(ConnectivityManager connectivityManager) {
            this.connectivityManager = connectivityManager;
        }

        public void setListener(ConnectivityListener listener) {
            this.listener = listener;
        }

        public void start() {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    Timber.d("Network available");
                }

                @Override
                public void onLost(Network network) {
                    Timber.d("Network lost");
                }
            };
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }

        public void stop() {
            // The null check makes stop do nothing before start or on a second call. Clearing the
            // field lets a later start register a fresh callback.
            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        }
    }

    private ConnectivityMonitor() {
    }

    public static ConnectivityState monitor(Context context) {
        return new ConnectivityState((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
