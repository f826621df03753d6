// Stand-in for the cross-platform tracking SDK's com.didi.crossplatform.track.model.EngineItem: one engine event.
package com.didi.crossplatform.track.model;

public class EngineItem {
    private String category = "";
    private String name = "";
    private boolean success;
    private String status = "";
    private long duration;

    public String getCategory() { return category; }
    public void setCategory(String v) { category = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public boolean getSuccess() { return success; }
    public void setSuccess(boolean v) { success = v; }
    public String getStatus() { return status; }
    public void setStatus(String v) { status = v; }
    public long getDuration() { return duration; }
    public void setDuration(long v) { duration = v; }

    /** A named stage whose start and end are tracked. */
    public static class CommonIndicator {
        public final String name;

        public CommonIndicator(String name) {
            this.name = name;
        }
    }
}
