/*
 * Reports a changed float value through one callback method.
 */
package com.didi.common.navigation.listener.event;

public interface FloatEventListener {

    void onChange(float value);
}
