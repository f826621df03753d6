package com.didi.sdk.business.core.sfc.home.model.event

/** Posted once a travel has been created. */
class TravelCreatedEvent
