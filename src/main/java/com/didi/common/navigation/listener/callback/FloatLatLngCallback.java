/*
 * Delivers a float duration, a map point and a completion flag together.
 */
package com.didi.common.navigation.listener.callback;

import com.didi.common.map.model.LatLng;

public interface FloatLatLngCallback {

    void onResult(float duration, LatLng point, boolean isComplete);

}
