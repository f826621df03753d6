package com.didichuxing.tracklib;

/** One tracking session and the token it was opened with. */
public class TrackerSession {
    private final String token;

    public TrackerSession(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
