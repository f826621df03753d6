package com.sdk.poibase.model;

import java.io.Serializable;

/** A place as the address service answers it. */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public String searchId;

    /** True when the base facts are there with a position. */
    public boolean isBaseInfoValid() {
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }
}
