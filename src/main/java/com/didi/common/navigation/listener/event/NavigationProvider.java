/*
 * Supplies a NavigationData object on demand through one getter.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NavigationData;

public interface NavigationProvider {

    NavigationData getNavigationData();

}
