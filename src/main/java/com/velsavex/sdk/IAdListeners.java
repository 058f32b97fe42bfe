package com.velsavex.sdk;

/**
 * Ad results for the game. sendEvent has no default action.
 */
public abstract class IAdListeners {
    public abstract void doFail(String adName, String errorCode);

    public abstract void doComplete(String adName);

    public void sendEvent(String eventName, String data) {
    }
}
