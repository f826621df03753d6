/*
 * Hands back three map points in one call: start, end and address.
 */
package com.didi.common.navigation.listener.callback;

import com.didi.common.map.model.LatLng;

public interface PositionsCallback {

    void onPositions(LatLng start, LatLng end, LatLng address);

}
