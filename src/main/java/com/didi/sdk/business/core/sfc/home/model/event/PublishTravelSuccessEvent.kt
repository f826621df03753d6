package com.didi.sdk.business.core.sfc.home.model.event

/**
 * @Description 标识发单成功
 *
 */
class PublishTravelSuccessEvent
