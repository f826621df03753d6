package com.didichuxing.tracklib;

/** The app the tracker runs in. */
public enum AppSource {
    DIDI_HITCHHIKING
}
