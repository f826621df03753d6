package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv.OrderFilterConfig;
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType;
import com.didichuxing.foundation.service.annotation.ServiceApi;

/**
 * 播单过滤器
 */
@ServiceApi
public interface BroadOrderFilter {
    /**
     * 过滤器类型
     *
     * @return 过滤器类型
     */
    DriverOrderFilterType getFilterType();

    /**
     * 是否接收该播单
     *
     * @param order 播单对象
     * @return true：接收播单；false：忽略播单
     */
    boolean accept(Object order);

    /**
     * 获取过滤器的配置{@link OrderFilterConfig}
     *
     * @return 配置项
     * @see OrderFilterConfig
     */
    OrderFilterConfig getConfig();
}
