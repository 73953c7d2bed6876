// Stand-in for Firebase instance id's InstanceIdResult (instance ids come from Google's service).
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
