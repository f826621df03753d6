/*
 * A named road location: a LatLng plus a road name, road id and note, with a distance test and two
 * ways to copy. The copy constructor takes name, id, location and tag, while copy() takes note,
 * name, id and location, each building a new LatLng. Equality looks only at name, id and location.
 */
package com.didi.hawiinav.route.data;

import com.didi.hawaii.utils.EqualUtils;
import com.didi.hawiinav.base.BaseRoute;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.outer.model.LatLng;

public class RoadPoint extends BaseRoute {
    public static final int FLAG_NONE = 0;
    public LatLng location;
    public String roadName = "";
    public String roadId = "";
    public String note = "";

    public RoadPoint() {

    }

    public RoadPoint(RoadPoint point) {
        this.roadName = point.roadName;
        this.roadId = point.roadId;
        this.location = new LatLng(point.location);
        this.tag = point.tag;
    }

    /**
     * The check is inclusive: with delta 50, a distance of exactly 50 gives true. Either location
     * being null gives false before any distance is computed.
     */
    public boolean isWithin(RoadPoint point, int delta) {
        if (this.location == null || point.location == null) {
            return false;
        }
        double distance = GeoUtils.getDistance(this.location, point.location);
        if (distance <= delta) {
            return true;
        } else {
            return false;
        }
    }

    public RoadPoint copy() {
        RoadPoint copy = new RoadPoint();
        copy.note = this.note;
        copy.roadName = this.roadName;
        copy.roadId = this.roadId;
        if (this.location != null) {
            copy.location = new LatLng(this.location);
        }
        return copy;
    }

    @Override
    public boolean equals(Object objPoint) {
        // Note and tag play no part in equality, and any non-RoadPoint argument, null included,
        // gives false.
        if (objPoint instanceof RoadPoint) {
            RoadPoint other = (RoadPoint) objPoint;
            if (!EqualUtils.isEqual(other.roadName, this.roadName)) {
                return false;
            }
            if (!EqualUtils.isEqual(other.roadId, this.roadId)) {
                return false;
            }
            if (!EqualUtils.isEqual(other.location, this.location)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
