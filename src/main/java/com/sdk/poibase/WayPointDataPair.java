package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

import java.io.Serializable;

/** One way point of a route: its place, passed between screens inside WayPointResult. */
public class WayPointDataPair implements Serializable {
    public RpcPoi poi;
}
