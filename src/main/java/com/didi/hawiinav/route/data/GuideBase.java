package com.didi.hawiinav.route.data;

import com.didi.hawiinav.common.codec.BinaryCodec;

public abstract class GuideBase implements BinaryCodec {
    public int guideType;
    /**
     * The name starts empty rather than null, and guideType starts at 0.
     */
    public String guideName = "";
}
