// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult.
package com.google.firebase.iid;

/**
 * The instance id and its messaging token.
 */
public final class InstanceIdResult {

    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
