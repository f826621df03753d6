/*
 * Delivers a NavAckResult through one callback method.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NavAckResult;

public interface ResultListener {

    void onResult(NavAckResult ackBean);
}
