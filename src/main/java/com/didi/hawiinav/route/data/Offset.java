/*
 * Mutable pair of integer X and Y offsets, both zero until set.
 */
package com.didi.hawiinav.route.data;

public class Offset {
    public int offsetX = 0;
    public int offsetY = 0;
}
