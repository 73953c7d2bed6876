// Stand-in for Play services' GoogleSignInAccount (sign-in talks to Google's service): an account built from the stubs' settings.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id;
    private final String givenName;
    private final String email;
    private final String photoUrl;
    private final String idToken;

    GoogleSignInAccount(String id, String givenName, String email, String photoUrl, String idToken) {
        this.id = id;
        this.givenName = givenName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getEmail() {
        return email;
    }

    /** Null when the account has no photo. */
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public String getIdToken() {
        return idToken;
    }

    String photoUrlText() {
        return photoUrl;
    }
}
