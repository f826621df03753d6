package com.didi.sdk.business.core.sfc.home.model.event

/**
 * @Description 刷新下单区域
 *
 */
class RefreshOrderAreaEvent {
}
