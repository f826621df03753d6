package com.didi.sdk.keyreport;

import java.util.HashMap;
import java.util.Map;

/** A place report a user starts: which detail page it is for and its parameters. */
public class ReportEntry {

    /** The detail page a report opens on. */
    public enum DetailPageType {
        TYPE_ADD_NEW
    }

    public final DetailPageType pageType;
    public final Map<String, Object> params = new HashMap<>();

    public ReportEntry(DetailPageType pageType, Map<String, ?> params) {
        this.pageType = pageType;
        // The entries are copied, so later changes to the caller's map don't reach this entry;
        // null gives empty params.
        if (params != null) {
            this.params.putAll(params);
        }
    }
}
