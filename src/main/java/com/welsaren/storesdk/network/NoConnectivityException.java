/*
 * IOException with a fixed message, signalling that connectivity failed.
 */
package com.welsaren.storesdk.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "Internet connectivity failed";
    }
}
