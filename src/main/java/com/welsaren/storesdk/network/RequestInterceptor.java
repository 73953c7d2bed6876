/*
 * OkHttp interceptor that checks connectivity, attaches the x-auth-token header, and turns missing
 * tokens and 401 replies into AuthenticationException after notifying the callback. Listed public
 * paths, and POST to the self path, go through without a token but still carry one if set. Every
 * other path needs a non-empty token. The token is held in a mutable field that setAccessToken
 * replaces for later requests.
 */
package com.welsaren.storesdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.welsaren.storesdk.utils.AuthenticationErrorCallback;
import com.welsaren.storesdk.utils.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class RequestInterceptor implements Interceptor {
  private Context context;
  /**
   * Null or empty means no token; it is read on every intercept, so a change takes effect on the
   * next request.
   */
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
    Request request = chain.request();
    String method = request.method();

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

    // The self path is exempt only for POST; other methods on it need a token.
    List<String> selfPathList = Arrays.asList(
        "/api/customer/self",
        "/welsaren/customer/self"
    );

    Timber.d(request.url().encodedPath());
    // Fails fast before the request is sent when the device is offline.
    if (!NetworkUtils.isOnline(this.context)) {
      throw new NoConnectivityException();
    }

    // Example: GET /api/customer/self is not in the skip list and not a POST, so it takes the else
    // branch and needs a token.
    if (
        skipAuthenticationPath.contains(request.url().encodedPath()) ||
            (
                selfPathList.contains(request.url().encodedPath()) &&
                    method.toLowerCase().equals("post")
            )
        ) {
      // no need of authenticate user
      if (!TextUtils.isEmpty(this.accessToken)) {
        request = request.newBuilder()
            .header("x-auth-token", this.accessToken)
            .build();
      }

    } else {

      // With no token the request is never sent; the callback fires first, then the exception
      // aborts the call.
      if (TextUtils.isEmpty(this.accessToken)) {
        if (this.callback != null) {
          this.callback.onAuthenticationFailed();
        }

        throw new AuthenticationException();
      }

      // header replaces any x-auth-token already on the request rather than adding a second one.
      request = request.newBuilder()
          .header("x-auth-token", this.accessToken)
          .build();
    }


    Response response = chain.proceed(request);
    // A 401 from the server counts as an authentication failure even when a token was sent; the
    // response is closed first to free its connection.
    if (response.code() == 401) {
      response.close();
      if (this.callback != null) {
        this.callback.onAuthenticationFailed();
      }

      throw new AuthenticationException();
    }

    return response;
  }

  /// Set Access Token
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }
}
