/*
 * Gives internal modules host-app information by forwarding each call to an AppInfoProvider that
 * the SPI ServiceLoader finds. The lazy holder idiom creates the single instance on the first
 * getInstance call, and class initialization makes that creation thread-safe. The provider is
 * looked up once, in the private constructor. If the loader yields null, every getter returns a
 * neutral value instead of throwing: null for objects, 0 for numbers and false for isLoggedIn.
 */
package com.didi.sdk.business.api.twohundredeighteensrqzq;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

/***
 *
 * 外部配置项封装类 ：请只在外部项目（宿主）中实现
 * 内部模块只管直接调用
 */
public final class AppInfoFacade implements AppInfoProvider {

    /**
     * Returns the same instance on every call; the first call triggers Holder's class
     * initialization and thus the provider lookup.
     */
    public static AppInfoFacade getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Not loaded until getInstance first touches INSTANCE, which defers the ServiceLoader lookup
     * until then.
     */
    private static final class Holder {
        static final AppInfoFacade INSTANCE = new AppInfoFacade();
    }

    /**
     * Final and set once, so a provider registered after the first getInstance call is never seen
     * by this instance.
     */
    private final AppInfoProvider delegate;

    private AppInfoFacade() {
        delegate = ServiceLoader.load(AppInfoProvider.class).get();
    }

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getCityId() {
        return delegate != null ? delegate.getCityId() : null;
    }

    @Override
    public final String getCityName() {
        return delegate != null ? delegate.getCityName() : null;
    }

    @Override
    public final String getOsVersion() {
        return delegate != null ? delegate.getOsVersion() : null;
    }

    @Override
    public final String getAppVersion() {
        return delegate != null ? delegate.getAppVersion() : null;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final int getPlatform() {
        return delegate != null ? delegate.getPlatform() : 0;
    }

    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }

    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final boolean isLoggedIn() {
        // Short-circuits to false without a provider, so a missing host reads as logged out.
        return delegate != null && delegate.isLoggedIn();
    }

    @Override
    public final double getLatitude() {
        // Returns 0 without a provider, which callers cannot tell apart from a real coordinate of
        // 0.
        return delegate != null ? delegate.getLatitude() : 0;
    }

    @Override
    public final double getLongitude() {
        return delegate != null ? delegate.getLongitude() : 0;
    }

    @Override
    public final int getNetworkType() {
        return delegate != null ? delegate.getNetworkType() : 0;
    }

    @Override
    public final String getUid() {
        return delegate != null ? delegate.getUid() : null;
    }

    @Override
    public final String getLanguage() {
        return delegate != null ? delegate.getLanguage() : null;
    }

    @Override
    public final String getPhone() {
        return delegate != null ? delegate.getPhone() : null;
    }

    @Override
    public final HostInfo getHostInfo() {
        return delegate != null ? delegate.getHostInfo() : null;
    }
}
