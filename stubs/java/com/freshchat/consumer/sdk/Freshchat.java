// Stand-in for the Freshchat SDK's Freshchat (chat support SDK, not served here): keeps the user and push token it is given, opens the plain ConversationsActivity, and keeps the push payloads handed to it.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Freshchat {

    /** A push payload is the stand-in's when its data maps this key ... */
    public static final String NOTIFICATION_MARKER_KEY = "source";
    /** ... to this value. */
    public static final String NOTIFICATION_MARKER_VALUE = "freshchat";

    /** Broadcast (local) when identifyUser has made a new restore id. */
    static final String ACTION_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";

    private static final String TAG = "Freshchat";

    /** Every push payload handed on with handleFcmMessage, in order. */
    public static final List<RemoteMessage> receivedMessages = Collections.synchronizedList(new ArrayList<>());

    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;
    private FreshchatNotificationConfig notificationConfig;

    private Freshchat(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized Freshchat getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new Freshchat(appContext);
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    /**
     * Ties the user to the app's identity. Without a restore id a new one is made and announced
     * with a local broadcast.
     */
    public void identifyUser(String externalId, String restoreId) {
        if (TextUtils.isEmpty(restoreId)) {
            user.setIdentity(externalId, UUID.randomUUID().toString());
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_USER_RESTORE_ID_GENERATED));
        } else {
            user.setIdentity(externalId, restoreId);
        }
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public String getPushRegistrationToken() {
        return pushRegistrationToken;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        freshchat.user = new FreshchatUser();
        freshchat.pushRegistrationToken = null;
    }

    /** Opens the stand-in's plain conversation screen. */
    public static void showConversations(Context context) {
        Intent intent = new Intent(context, ConversationsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return NOTIFICATION_MARKER_VALUE.equals(message.getData().get(NOTIFICATION_MARKER_KEY));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        Log.i(TAG, "push " + message.getData());
        receivedMessages.add(message);
    }
}
