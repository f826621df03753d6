/*
 * Contract the host app implements to supply context, activities, device, location, user and
 * locale data; as an SPI service interface, AppInfoFacade loads one implementation and forwards
 * every call to it.
 */
package com.didi.sdk.business.api.twohundredeighteensrqzq;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceInterface;

@ServiceInterface
public interface AppInfoProvider {

    Context getContext();

    String getCityId();

    String getCityName();

    String getOsVersion();

    String getAppVersion();

    String getDeviceId();

    int getPlatform();

    String getToken();

    Activity getTopActivity();

    Activity getCurrentActivity();

    String getChannel();

    boolean isLoggedIn();

    double getLatitude();

    double getLongitude();

    int getNetworkType();

    String getUid();

    String getLanguage();

    String getPhone();

    HostInfo getHostInfo();

}
