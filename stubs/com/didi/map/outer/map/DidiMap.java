// Stand-in for the map SDK's map (com.didi.map.outer): no map engine here; it keeps the markers added to it.
package com.didi.map.outer.map;

import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class DidiMap {
    private final List<Marker> markers = new ArrayList<>();

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(DMarker marker);

        boolean onMarkerClicked(Marker marker);
    }
}
