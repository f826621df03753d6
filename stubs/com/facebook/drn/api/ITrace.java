// Stand-in for the React Native fork's com.facebook.drn.api.ITrace: its hook into toggles and tracking.
package com.facebook.drn.api;

import java.util.Map;

public interface ITrace {
    int getApolloExperimentIntValue(String toggleKey, String paramKey, int defaultExperimentValue);

    String getApolloExperimentStringValue(String toggleKey, String paramKey, String defaultExperimentValue);

    boolean getApolloStatus(String key, boolean defaultStatus);

    void trace(String eventId, Map<String, Object> attrs);

    String hitGroup(String toggleKey);
}
