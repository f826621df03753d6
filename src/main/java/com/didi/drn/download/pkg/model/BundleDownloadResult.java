package com.didi.drn.download.pkg.model;

/** How one bundle download ended: a BundleDownloadState code and a message. */
public class BundleDownloadResult {
    /**
     * This starts at 0, which equals BundleDownloadState.Success's code until a state is set.
     */
    private int state;
    /**
     * The message starts empty rather than null, but setMessage can still store null.
     */
    private String message = "";

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BundleDownloadResult(state=" + state + ", message=" + message + ")";
    }
}
