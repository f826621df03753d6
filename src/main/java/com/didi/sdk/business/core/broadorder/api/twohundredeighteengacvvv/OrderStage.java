/*
 * Two stage numbers, 3 and 4.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

public interface OrderStage {
    int STAGE_THIRD = 3;

    int STAGE_FOURTH = 4;
}
