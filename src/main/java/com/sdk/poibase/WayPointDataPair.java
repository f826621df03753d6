package com.sdk.poibase;

import java.io.Serializable;

/** One way point of a route, passed between screens inside WayPointResult. */
public class WayPointDataPair implements Serializable {
}
