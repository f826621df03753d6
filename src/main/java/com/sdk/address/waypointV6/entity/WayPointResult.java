/*
 * Serializable holder for a list of waypoint data pairs, returned as a single result object.
 */
package com.sdk.address.waypointV6.entity;

import com.sdk.poibase.WayPointDataPair;

import java.io.Serializable;
import java.util.ArrayList;

public class WayPointResult implements Serializable {

	public static final String EXTRA_WAY_POINT_RESULT = "ExtraWayPointResult";

	/**
	 * Public and never initialized here, so it stays null until a caller assigns a list.
	 */
	public ArrayList<WayPointDataPair> results;

}
