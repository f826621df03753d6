package com.sdk.poibase.model;

import java.io.Serializable;

/** A tag shown beside a place: its text, colours and border. */
public class RpcPoiBaseInfoTag implements Serializable {
    public String name;
    /**
     * The colours stay raw strings, and nothing here checks that they parse.
     */
    public String contentColor;
    public String backgroundColor;
    public float borderWidth;
    public String borderColor;
}
