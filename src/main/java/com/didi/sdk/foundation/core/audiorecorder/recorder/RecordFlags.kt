package com.didi.sdk.foundation.core.audiorecorder.recorder

/** The recorder's shared flags. */
class RecordFlags
