// Stand-in for the Facebook SDK's LoginBehavior (login talks to Facebook's service).
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
