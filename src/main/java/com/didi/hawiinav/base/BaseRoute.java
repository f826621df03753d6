package com.didi.hawiinav.base;

public class BaseRoute {
    /**
     * A public, mutable field that stays null until a caller assigns it.
     */
    public String tag;
}
