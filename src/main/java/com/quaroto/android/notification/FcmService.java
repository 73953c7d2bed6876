/*
 * Receives Firebase Cloud Messaging callbacks. An incoming message is ignored while the app's
 * StoreSession has an empty access token. Otherwise a Freshchat message gets a notification config
 * that opens HomeActivity and is passed to Freshchat, and any other message is dropped. New tokens
 * are saved in the StoreSession reached through QuarotoApp.
 */
package com.quaroto.android.notification;

import android.text.TextUtils;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.home.HomeActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Forwards Freshchat push messages and keeps the stored FCM token up to date.
 */
public class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // TextUtils.isEmpty covers both a null and an empty token. The cast requires the
        // application context to be a QuarotoApp.
        if(TextUtils.isEmpty(((QuarotoApp)getApplicationContext())
                .getStoreSession().getAccessToken())){
            return;
        }
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .launchActivityOnFinish(HomeActivity.class.getName())
                    .setPriority(1);
            // The config is set again on every message, before handleFcmMessage uses it.
            Freshchat.getInstance(getApplicationContext()).setNotificationConfig(freshchatNotificationConfig);
            Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
        }
    }

    @Override
    public void onNewToken(String mToken) {
        super.onNewToken(mToken);
        // A null token is ignored. The token is written when none is stored or the stored one
        // differs, and an equal token leaves the session untouched.
        if(mToken != null) {
            StoreSession storeSession = ((QuarotoApp)getApplicationContext())
                    .getStoreSession();
            if(storeSession.getFcmToken() == null) {
                storeSession.setFcmToken(mToken);
            } else if(!mToken.equals(storeSession.getFcmToken())){
                storeSession.setFcmToken(mToken);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
