// Stand-in for Play services' GoogleSignIn (sign-in talks to Google's service): answers the account of the settings stub.google.* (stubs.StubSettings), or "cancelled" when stub.google.idToken is unset.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.StubSettings;

public final class GoogleSignIn {

    /** Where the signed-in account is kept, as the app's own preferences. */
    private static final String PREFS = "stub.google.signin";

    /** The app that asked for a client; a successful sign-in is kept in its preferences. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(activity, options);
    }

    /** The account of the last successful sign-in, or null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String idToken = prefs.getString("idToken", null);
        if (idToken == null) {
            return null;
        }
        return new GoogleSignInAccount(prefs.getString("id", null), prefs.getString("givenName", null),
                prefs.getString("email", null), prefs.getString("photoUrl", null), idToken);
    }

    /**
     * The result of the sign-in screen: the account of the settings, or an ApiException
     * (CANCELED) when stub.google.idToken is unset. The intent itself carries nothing.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = StubSettings.get("stub.google.idToken");
        if (idToken == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(StubSettings.get("stub.google.id"),
                StubSettings.get("stub.google.givenName"), StubSettings.get("stub.google.email"),
                StubSettings.get("stub.google.photoUrl"), idToken);
        if (appContext != null) {
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("id", account.getId())
                    .putString("givenName", account.getGivenName())
                    .putString("email", account.getEmail())
                    .putString("photoUrl", account.photoUrlText())
                    .putString("idToken", idToken)
                    .apply();
        }
        return Tasks.forResult(account);
    }
}
