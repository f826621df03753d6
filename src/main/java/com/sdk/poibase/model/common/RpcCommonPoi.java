package com.sdk.poibase.model.common;

import java.io.Serializable;

/** A saved common address (home or company). */
public class RpcCommonPoi implements Serializable {
    public String address;
    public String poi_id;
    /**
     * These are named longitude and latitude, unlike lat and lng in RpcPoiBaseInfo.
     */
    public double longitude;
    public double latitude;
}
