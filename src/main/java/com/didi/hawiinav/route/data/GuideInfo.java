/*
 * Holds one navigation guidance instruction: its display texts, distance range, toll state, and
 * lists of roads, sign, lane and exit-node records, alternate roads, lane data and events, plus a
 * car state that only its setter and getter touch. Equality covers a chosen subset of these
 * fields, and each sign and lane record is compared through its road name and RoadPoint equality.
 * Set tollMode through setTollMode so that tollDescription stays in step with it.
 */
package com.didi.hawiinav.route.data;

import com.didi.hawiinav.core.model.car.CarEvent;
import com.didi.hawiinav.core.model.car.CarLane;
import com.didi.hawiinav.core.model.car.CarRoad;
import com.didi.hawiinav.core.model.car.CarState;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class GuideInfo extends GuideBase {
    /**
     * Kind codes 0 to 2; no code in this class reads them.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    /**
     * Fixed Chinese instruction phrases, each named by its constant; none of them is read within
     * this class.
     */
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String BEAR_RIGHT = "偏右转";
    public static final String GO_RIGHT_REAR = "向右后方行驶";
    public static final String LEFT_U_TURN = "左转调头";
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    public static final String WAYPOINT = "途经点";
    public static final String TURN_LEFT_BACK = "左后转";
    public static final String START_POINT = "起点";
    public static final String GO_LEFT_REAR = "向左后方行驶";
    public static final String KEEP_RIGHT = "靠右";
    public static final String KEEP_LEFT = "靠左";
    public static final String GO_LEFT_FRONT = "向左前方行驶";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String TURN_RIGHT = "右转";
    public static final String TURN_RIGHT_BACK = "右后转";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public static final String GO_STRAIGHT = "直行";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String TURN_LEFT = "左转";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String GO_RIGHT_FRONT = "向右前方行驶";
    public static final String END_POINT = "终点";
    public static final String BEAR_LEFT = "偏左转";
    private CarState carState;
    public String shortText;
    public String title;
    public int range;
    public ArrayList<CarRoad> roads;
    public ArrayList<GuideRecord> signs;
    public ArrayList<GuideRecord> lanes;
    public ArrayList<GuideRecord> exitNodes;
    public ArrayList<CarRoad> alternateRoads;
    public ArrayList<CarLane> carLanes;
    public ArrayList<CarEvent> events;
    public int sequence;
    public int turnAngle;
    /**
     * 0 means no toll, and 1 and 2 get a description from setTollMode; assigning the field
     * directly leaves tollDescription unchanged.
     */
    public int tollMode = 0;
    public String tollDescription = "";
    /**
     * These text fields start as empty strings rather than null, so the string comparisons in
     * equals have a value on this side unless a caller assigns null.
     */
    public String hint = "";
    public boolean isHighway = false;
    public String laneText = "";
    public String directionText = "";
    public String extraText = "";

    /**
     * Two guides are equal when tollMode, range, guideType, hint, directionText, laneText,
     * extraText and guideName match and their sign and lane lists agree element by element. Roads,
     * exitNodes, alternateRoads, carLanes, events, sequence, turnAngle, title, shortText,
     * isHighway, tollDescription and carState are not compared.
     */
    @Override
    public boolean equals(Object objGuide) {
        // A null argument goes to the inherited equals rather than returning false here.
        if (objGuide == null) {
            return super.equals(objGuide);
        }
        if (objGuide instanceof GuideInfo) {
            GuideInfo guide = (GuideInfo) objGuide;
            if (guide.tollMode != this.tollMode) {
                return false;
            }
            if (guide.range != this.range) {
                return false;
            }
            if (guide.guideType != this.guideType) {
                return false;
            }
            if (!guide.extraText.equals(this.extraText)) {
                return false;
            }
            if (!guide.hint.equals(this.hint)) {
                return false;
            }
            if (!guide.directionText.equals(this.directionText)) {
                return false;
            }
            if (!guide.laneText.equals(this.laneText)) {
                return false;
            }
            if (!guide.guideName.equals(this.guideName)) {
                return false;
            }

            // The sign lists are checked only when both sides have one; if either is null, the
            // lists count as matching. The sizes must match before the index-wise walk.
            if (guide.signs != null && this.signs != null) {
                if (guide.signs.size() != this.signs.size()) {
                    return false;
                }
                for (int i = 0; i < guide.signs.size(); i++) {
                    GuideRecord otherRecord = guide.signs.get(i);
                    GuideRecord thisRecord = this.signs.get(i);
                    // Two null entries at the same index match. A single null, a different
                    // roadName, or unequal RoadPoint fields (name, id, location) fails the
                    // comparison.
                    if (otherRecord != null || thisRecord != null) {
                        if (otherRecord == null || thisRecord == null ||
                                !otherRecord.roadName.equals(thisRecord.roadName) ||
                                !otherRecord.equals(thisRecord)) {
                            return false;
                        }
                    }
                }
            }

            // The lane lists follow the same rules as the sign lists: skipped when either is null,
            // otherwise the same size and matching records at each index.
            if (guide.lanes != null && this.lanes != null) {
                if (guide.lanes.size() != this.lanes.size()) {
                    return false;
                }
                for (int i = 0; i < guide.lanes.size(); i++) {
                    GuideRecord otherRecord = guide.lanes.get(i);
                    GuideRecord thisRecord = this.lanes.get(i);
                    if (otherRecord != null || thisRecord != null) {
                        if (otherRecord == null || thisRecord == null ||
                                !otherRecord.roadName.equals(thisRecord.roadName) ||
                                !otherRecord.equals(thisRecord)) {
                            return false;
                        }
                    }
                }
            }
        } else {
            // Objects that are not GuideInfo fall back to the inherited comparison.
            return super.equals(objGuide);
        }
        return true;
    }

    /**
     * Example: setTollMode(2) stores 2 and sets the partial-route toll text, while setTollMode(0),
     * or any value other than 1 or 2, clears the description to empty.
     */
    public void setTollMode(int tollMode) {
        this.tollMode = tollMode;
        if (this.tollMode == 1) {
            this.tollDescription = "全路段收费";
        } else if (this.tollMode == 2) {
            this.tollDescription = "部分路段收费";
        } else {
            this.tollDescription = "";
        }
    }

    public void setCarState(CarState carState) {
        this.carState = carState;
    }

    public CarState getCarState() {
        return this.carState;
    }

    public void readExtra(DataInputStream stream) throws Exception {

    }

    @Override
    public void readFrom(DataInputStream stream) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream stream) throws Exception {

    }
}
