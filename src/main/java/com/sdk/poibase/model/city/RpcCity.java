package com.sdk.poibase.model.city;

import java.io.Serializable;

/** A city the address picker can switch to. */
public class RpcCity implements Serializable {
    /**
     * An absent id leaves the int default 0, not null.
     */
    public int cityId;
    public String name;
}
