// Stand-in for the Facebook SDK's FacebookRequestError (Graph requests talk to Facebook's service): the stand-in's Graph requests never fail, so none is ever made.
package com.facebook;

public final class FacebookRequestError {

    private FacebookRequestError() {
    }
}
