/*
 * Reports navigation stages: prepare and finish, each with or without the NavLine list and next
 * event name, plus error and cancel.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NavLine;

import java.util.ArrayList;

public interface NaviStateCallback {

    void onPrepare();

    void onPrepare(ArrayList<NavLine> navLines, String nextEventName);

    void onFinish();

    void onFinish(ArrayList<NavLine> navLines, String nextEventName);

    void onError();

    void onCancel();

}
