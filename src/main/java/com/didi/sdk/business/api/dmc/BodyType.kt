package com.didi.sdk.business.api.dmc

/** Type token: subclass it as `object : BodyType<X>() {}` so that the body type X can be resolved at run time. */
abstract class BodyType<T>
