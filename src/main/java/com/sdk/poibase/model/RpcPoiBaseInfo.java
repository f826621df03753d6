package com.sdk.poibase.model;

import java.io.Serializable;

/** The base facts of a place: its names, id and position. */
public class RpcPoiBaseInfo implements Serializable {
    public String poi_id;
    public String displayname;
    public String address;
    public double lat;
    public double lng;
}
