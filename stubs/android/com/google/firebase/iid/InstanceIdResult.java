// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult.
package com.google.firebase.iid;

/**
 * What getInstanceId yields. The app reads neither the id nor the token from it (the token reaches
 * the app's service through onNewToken), so this one holds nothing.
 */
public final class InstanceIdResult {

    InstanceIdResult() {
    }
}
