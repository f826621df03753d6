/*
 * Declares the control surface of a navigation component. Callers pick behaviour mainly by
 * overload, through many set, update, show, hide, play, mute, enable, disable and reset variants
 * that differ only in parameter types. Alongside these sit start, stop, pause, resume, finish,
 * refresh and clear, the isActive query, and two callbacks for the next-event distance and traffic
 * event ids. Because so many overloads share a name, which one a call reaches is fixed at compile
 * time by its argument types.
 */
package com.didi.common.navigation.listener.event;

import android.graphics.drawable.Drawable;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavArrivedEventBackInfo;
import com.didi.common.navigation.data.NavCameraInfo;
import com.didi.common.navigation.data.NavConfigParam;
import com.didi.common.navigation.data.NavSpeedInfo;
import com.didi.common.navigation.data.NaviData;
import com.didi.common.navigation.data.NavigationTrafficResult;

import java.util.List;

public interface NavControlListener {
    /**
     * A bare set(null) does not compile, since it is ambiguous among the reference-typed
     * single-argument overloads such as NaviData, NavSpeedInfo, String and NavCameraInfo; the
     * caller must cast null to the intended type.
     */
    void set(NaviData naviData);

    void set(NavSpeedInfo speedInfo);

    /**
     * With all-int literals, set(1, 2, 3) resolves to the (int, int, long) overload below, because
     * long widens to float and is therefore more specific; pass 3f to reach this float version.
     */
    void set(int varVersion, int writeTime, float confidence);

    void set(int status);

    void set(String language);

    void set(NavArrivedEventBackInfo navArrivedEventBackInfo);

    void set(NavCameraInfo navigableCamera);

    void set(String cameraToLime, NavArrivedEventBackInfo navArrivedEventBackInfo);

    void set(String emulatorFile, NavConfigParam navConfigParam);

    void set(String vehicle, List<LatLng> currentDest);

    void set(NavigationTrafficResult navigationTrafficResult);

    void set(int what, String write_data);

    void set(int vehicle, int length, long nextLightNum);

    void set(int write_data, long[] read_data);

    void set(boolean isEnable, boolean isEnableLabelBarrage);

    void set(boolean isEnable, boolean isEnableLabelBarrage, int type);

    void set(String key, Drawable drawable);

    void set(String key, Drawable drawable, int top);

    void set(boolean avoidUnknown);

    void enable(boolean recalTraced);


    void start();

    void stop();

    void refresh();


    void update();

    void update(int delta);

    void update(String setBright);

    void update(boolean hintRemainTimes);

    void update(boolean hintRemainTimes, boolean hintRemainTimes2);


    void show(boolean show);

    void show(int line);

    void show(String display);

    void show();

    void hide(boolean show);

    void hide();


    void play(boolean isLimitedChange);

    void play(int nextPredLaneLane);


    void play(String startFtWavePlayer);

    void mute(boolean iceCreamMode);

    void mute();

    void unmute();


    boolean isActive();


    void enable();


    void resume();

    void play();


    void pause();

    void finish();

    void disable();

    void disable(int range);

    void disable(String haveSilentPlayer);

    void clear();

    void reset();

    /**
     * disable(null) compiles and reaches disable(String), the only reference-typed single-argument
     * disable.
     */
    void disable(boolean resourcePackSetNeedReload);


    void reset(boolean recalTraced);


    /**
     * Sets the remaining distance to the next event.
     *
     * @param distance remaining distance
     */
    void onSetDistanceToNextEvent(int distance);


    /**
     * Sets the traffic event ids.
     *
     * @param trafficEventIdList id list
     */
    void onSetTrafficEvent(List<Long> trafficEventIdList);
}
