package com.didichuxing.tracklib.model;

/** A tracked record stamped with the time it was taken (ms). */
public interface TimedRecord {
    long getTimeStamp();
}
