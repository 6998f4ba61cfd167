/*
 * Called when the posted initialization task runs.
 */
package com.mopub.common;

/**
 * Stand-in for the MoPub SDK, not the real SDK: told when initialization is done.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
