/*
 * A RoadPoint entry used in GuideInfo's sign, lane and exit-node lists, adding a label and a code
 * that starts at 0; it inherits RoadPoint equality, so label and code never affect equals.
 */
package com.didi.hawiinav.route.data;

import com.didi.hawiinav.common.codec.BinaryCodec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GuideRecord extends RoadPoint implements BinaryCodec {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    public String label;
    public int code = 0;

    @Override
    public void readFrom(DataInputStream reader) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream writer) throws Exception {

    }
}
