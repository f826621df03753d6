package com.didi.sdk.business.core.sfc.home.interfaces

/** Observes a context container (the activity results it forwards). */
interface IContainerObserver
