// Stand-in for the Facebook SDK's FacebookException (login talks to Facebook's service).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
