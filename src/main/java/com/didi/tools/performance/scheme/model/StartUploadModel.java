package com.didi.tools.performance.scheme.model;

import java.util.Map;

/** One launch's timing record, sent to the scheme job's upload address. */
public class StartUploadModel {
    private final Map<String, Object> bootInfo;

    public StartUploadModel(Map<String, Object> bootInfo) {
        this.bootInfo = bootInfo;
    }

    @Override
    public String toString() {
        // Gives the map's own text, or "null" when the model was built with a null map.
        return String.valueOf(bootInfo);
    }
}
