/*
 * Captures driver identity and region settings from a tracker context, then persists the country
 * and coordinate to shared preferences and compares freshly loaded values with the stored ones.
 * Call loadFrom first, because saveTo and the isSame checks build their keys from the loaded
 * driverId. Each key is the hash of driverId plus a constant suffix, and values pass through
 * StringCodec on the way in and out.
 */
package com.didichuxing.tracklib.twohundredeighteengacvvv;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.TrackerSession;
import com.didichuxing.tracklib.util.HashUtils;
import com.didichuxing.tracklib.util.TrackerUtils;
import com.kuaidadi.dss.codec.StringCodec;

public class DriverContext {
    private String token = null;
    private String driverId = null;
    private int bizType = -1;
    private int dataSourceType;
    private String country;
    private String coordinate;
    private String savedToken;
    /**
     * Recomputed on every loadFrom with a non-null context; it is "C" only for the hitchhiking app
     * source with the matching biz type, and getDriverId prepends it.
     */
    private String driverIdPrefix = "";

    public void loadFrom(ITrackerContext context) {
        loadFrom(context, null);
    }
    /**
     * A null context leaves every identity field as it was, and a null session leaves savedToken
     * untouched; a null country or coordinate likewise keeps the previous value.
     */
    public void loadFrom(ITrackerContext context, TrackerSession session) {
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();

            Country c = context.getCountry();
            if (c != null) {
                country = c.getValue();
            }

            GPSCoordinate coordinate = context.getGPSCoordinate();
            if (coordinate != null) {
                this.coordinate = coordinate.getValue();
            }

            // Only the hitchhiking app with bizType 259 gets the "C" prefix.
            driverIdPrefix = context.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == TrackerConstants.TrackBizTypes.TRACK_BIZ_TYPE ? "C" : "";
        }

        if (session != null) {
            savedToken = session.getToken();
        }
    }

    public String getToken() {
        return token;
    }
    public String getDriverId() {
        // The prefix is applied only here, so the keys built in saveTo and the read helpers use
        // the bare driverId.
        return TextUtils.isEmpty(driverIdPrefix) ? driverId : driverIdPrefix + driverId;
    }
    public String getSavedToken() {
        return savedToken;
    }
    public int getBizType() {
        return bizType;
    }
    public String getCountry() {
        return country;
    }
    public String getCoordinate() {
        return coordinate;
    }
    public int getDataSourceType() {
        return dataSourceType;
    }

    public void saveTo(Context context) {
        SharedPreferences.Editor editor = TrackerUtils.getEditor(context);

        // Empty values are skipped rather than written, so a value stored earlier stays in place
        // and the isSame checks keep comparing against it.
        if (!TextUtils.isEmpty(country)) {
            editor.putString(HashUtils.hash(driverId + TrackerConstants.DRIVER_COUNTRY_KEY),
                    StringCodec.encode(country));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(HashUtils.hash(driverId + TrackerConstants.DRIVER_COORDINATE_KEY),
                    StringCodec.encode(coordinate));
        }

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }
    private String readCountry(Context context) {
        return StringCodec.decode(TrackerUtils.getPreferences(context)
                .getString(HashUtils.hash(driverId + TrackerConstants.DRIVER_COUNTRY_KEY), null));
    }
    private String readCoordinate(Context context) {
        return StringCodec.decode(TrackerUtils.getPreferences(context)
                .getString(HashUtils.hash(driverId + TrackerConstants.DRIVER_COORDINATE_KEY), null));
    }

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares the string contents.
     */
    public boolean isSameCountry(Context context) {
        return TextUtils.equals(country, readCountry(context));
    }
    public boolean isSameCoordinate(Context context) {
        return TextUtils.equals(coordinate, readCoordinate(context));
    }
}
