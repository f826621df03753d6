/*
 * One route step: its index starts at -1 and flagged starts false until set, alongside instruction
 * text and nodes.
 */
package com.didi.hawiinav.twohundredeighteenbrycsi.twohundredeighteenefbwtrode;

import com.didi.hawiinav.route.data.RouteNode;

import java.util.ArrayList;

public class RouteStep {
    public int index = -1;

    public boolean flagged = false;

    public String instruction;

    public ArrayList<RouteNode> nodes;
}
