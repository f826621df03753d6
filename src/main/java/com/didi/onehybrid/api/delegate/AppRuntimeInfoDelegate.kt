package com.didi.onehybrid.api.delegate

/** The app's runtime facts for the hybrid kit. */
interface AppRuntimeInfoDelegate
