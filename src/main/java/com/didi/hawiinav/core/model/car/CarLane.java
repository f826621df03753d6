package com.didi.hawiinav.core.model.car;

/**
 * Declares no fields or methods, so every instance is alike and holds no state.
 */
public class CarLane {
}
