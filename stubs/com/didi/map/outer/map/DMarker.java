// Stand-in for the map SDK's base marker (com.didi.map.outer).
package com.didi.map.outer.map;

public class DMarker {
}
