/*
 * Signals either no data through onEmpty, or a list of NavLine nodes together with a raw data
 * string.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NavLine;

import java.util.ArrayList;

public interface NavDataCallback {

    void onEmpty();

    void onData(ArrayList<NavLine> nodes, String rawData);
}
