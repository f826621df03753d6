package com.sdk.poibase;

import java.io.Serializable;

/**
 * The parameters of an address-picker launch. addressType: 1 pickup, 2 destination, 3 home, 4 company.
 * A and B are the caller's own types carried through the picker.
 */
public class PoiSelectParam<A, B> implements Serializable {
    public String entrancePageId;
    public String callerId;
    public int addressType;
    public String query;
    public String confirmEntrancePage;
    public int entranceDepartureConfirmPageType;
    /**
     * The interface extends Serializable, but serializing still fails if the implementation
     * captures anything that is not serializable.
     */
    public UserInfoCallback getUserInfoCallback;

    /** Gives the picker the signed-in user's id. */
    public interface UserInfoCallback extends Serializable {
        String getUserId();
    }
}
