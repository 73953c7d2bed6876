package com.quaroto.android;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.quaroto.android.data.entity.WishlistItemModelBuilder;
import com.quaroto.android.store.AnalyticsTracker;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.login.MainActivity;
import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.services.StoreClientBuilder;

import timber.log.Timber;

/**
 * The app's start: builds the store client, the ObjectBox store, the session and the analytics
 * tracker once, and hands them to the screens.
 */
public class QuarotoApp extends Application {

    public static StoreSession storeSession;
    public static AnalyticsTracker analytics;

    private StoreClient storeClient;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        storeClient = new StoreClientBuilder()
                .context(this)
                // the store.domain system property points a run or a test at another stand-in
                .storeDomain(System.getProperty("store.domain", getString(R.string.store_domain)))
                .storeId(getString(R.string.store_id))
                // a protected call without a valid token (none, or expired): signed out, to the sign-in screen
                .authenticationCallback(() -> {
                    storeSession.logout();
                    storeSession.clearCart();
                    storeSession.clearCustomerPrefs();
                    startActivity(new Intent(this, MainActivity.class).putExtra("signout", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                })
                .build();
        storeSession = new StoreSession(this, storeClient,
                WishlistItemModelBuilder.buildModel().androidContext(this).build());
        analytics = new AnalyticsTracker(this);
        // a customer signed in on an earlier run keeps the token saved at sign-in
        if (!TextUtils.isEmpty(storeSession.getAccessToken())) {
            saveUserDetails(storeSession.getAccessToken(), storeSession.getCustomerId(), storeSession.getStoreId());
        }
    }

    public StoreClient getStoreClient() {
        return storeClient;
    }

    public StoreSession getStoreSession() {
        return storeSession;
    }

    /**
     * Hands a signed-in customer's token, id and store to the store client, so that its protected
     * calls are sent with the token.
     */
    public void saveUserDetails(String accessToken, String customerId, String storeId) {
        storeClient.setAccessToken(accessToken);
        storeClient.setCustomerId(customerId);
        storeClient.setStoreId(storeId);
    }
}
