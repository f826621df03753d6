package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/** Event asking the trip-end countdown to pause or resume, e.g. "COUNTDOWN_PAUSE_RELATED". */
class CountdownStatusChange(val status: String)
