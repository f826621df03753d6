package com.didi.unifylogin.country;

public class CountryManager {
    private static final CountryManager INSTANCE = new CountryManager();
    /**
     * Starts at 86 until set; one value is shared by the whole process.
     */
    private int countryCode = 86;

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }
}
