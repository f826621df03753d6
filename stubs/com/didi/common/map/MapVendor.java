// Stand-in for the map SDK's vendor choice com.didi.common.map.MapVendor.
package com.didi.common.map;

public enum MapVendor {
    DIDI,
    DMAP_ONLY,
    TENCENT,
    AMAP,
    GOOGLE
}
