// Stand-in for Firebase instance id's FirebaseInstanceId (instance ids come from Google's service): the token is the setting stub.firebase.token (stubs.StubSettings), or a random one kept for the process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import stubs.StubSettings;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String randomToken = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        String setting = StubSettings.get("stub.firebase.token");
        String token = setting != null ? setting : randomToken;
        InstanceIdResult result = () -> token;
        return Tasks.forResult(result);
    }
}
