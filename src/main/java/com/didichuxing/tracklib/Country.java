package com.didichuxing.tracklib;

/** A country as the tracker stores it: its ISO code. */
public class Country {
    private final String value;

    public Country(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
