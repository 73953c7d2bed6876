package com.welsaren.storesdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.welsaren.storesdk.utils.AuthenticationErrorCallback;
import com.welsaren.storesdk.utils.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Attaches the x-auth-token header and turns a missing token or a 401 reply into
 * AuthenticationException.
 */
public class RequestInterceptor implements Interceptor {
  private Context context;
  private String accessToken = null;
  private AuthenticationErrorCallback callback;

  public RequestInterceptor(
      Context context,
      String accessToken,
      AuthenticationErrorCallback callback) {
    this.context = context;
    this.accessToken = accessToken;
    this.callback = callback;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.h();
    String method = request.e();

    // Paths that need no token. They are matched by exact string equality, so any variant of a
    // path falls outside the list. Each path is listed under both the /welsaren and /api prefixes.
    List<String> skipAuthenticationPath = Arrays.asList(
        "/welsaren/customer/social",
        "/welsaren/customer/login",
        "/welsaren/customer/self/otp",
        "/welsaren/customer/store/details",
        "/welsaren/customer/store/product/all",
        "/welsaren/customer/store/product/category/all",
        "/welsaren/customer/store/product/category/bycategory",
        "/welsaren/customer/store/slider/all",
        "/welsaren/customer/store/page/all",
        "/welsaren/customer/store/location/verify",
        "/welsaren/customer/store/product/group/all",
        "/welsaren/customer/password/reset",
        "/welsaren/customer/password/update",
        "/welsaren/customer/store/location/all",
        "/welsaren/customer/store/subscription/all",
        "/welsaren/customer/store/subscription/details",
        "/welsaren/customer/store/child",

        "/api/customer/social",
        "/api/customer/login",
        "/api/customer/self/otp",
        "/api/customer/store/details",
        "/api/customer/store/product/all",
        "/api/customer/store/product/category/all",
        "/api/customer/store/product/category/bycategory",
        "/api/customer/store/slider/all",
        "/api/customer/store/page/all",
        "/api/customer/store/location/verify",
        "/api/customer/store/product/group/all",
        "/api/customer/password/reset",
        "/api/customer/password/update",
        "/api/customer/store/location/all",
        "/api/customer/store/subscription/all",
        "/api/customer/store/subscription/details",
        "/api/customer/store/child"
    );

    // These paths need no token only for POST, compared case-insensitively; other methods on them
    // require one.
    List<String> selfPathList = Arrays.asList(
        "/api/customer/self",
        "/welsaren/customer/self"
    );

    l.a.a_2.a(request.g().c(), new Object[0]);
    // Connectivity is checked before the token, so an offline call fails with
    // NoConnectivityException even when no token is set.
    if (!NetworkUtils.isOnline(this.context)) {
      throw new NoConnectivityException();
    }

    if (
        skipAuthenticationPath.contains(request.g().c()) ||
            (
                selfPathList.contains(request.g().c()) &&
                    method.toLowerCase().equals("post")
            )
        ) {
      // no need of authenticate user
      if (!TextUtils.isEmpty(this.accessToken)) {
        // On open paths a token is still sent when one is set, but a missing token is not an
        // error.
        request = request.f()
            .a("x-auth-token", this.accessToken)
            .a();
      }

    } else {

      // The callback fires before the throw, so it runs even though the request is never sent.
      if (TextUtils.isEmpty(this.accessToken)) {
        if (this.callback != null) {
          this.callback.onAuthenticationFailed();
        }

        throw new AuthenticationException();
      }

      request = request.f()
          .a("x-auth-token", this.accessToken)
          .a();
    }


    Response response = chain.proceed(request);
    // A 401 reply is reported the same way as a missing token, and the response is not returned to
    // the caller.
    if (response.c() == 401) {
      if (this.callback != null) {
        this.callback.onAuthenticationFailed();
      }

      throw new AuthenticationException();
    }

    return response;
  }

  /// Set Access Token
  public void setAccessToken(String accessToken) {
    // Applies to requests intercepted after this call. A null or empty token makes protected paths
    // fail.
    this.accessToken = accessToken;
  }
}
