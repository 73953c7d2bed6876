/*
 * IOException carrying a fixed message about a missing or incorrect authentication token.
 */
package com.welsaren.storesdk.network;

import java.io.IOException;

public class AuthenticationException extends IOException {
    @Override
    public String getMessage() {
        return "Authentication token was missing or incorrect.";
    }
}
