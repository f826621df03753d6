/*
 * Receives NaviData updates and a separate reset signal.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NaviData;

public interface NavInfoListener {

    void onUpdate(NaviData data);

    void onReset();

}
