package com.didi.payment.base.twohundredeighteenezdithd;

import java.util.Map;

/**
 * 统计事件接口定义
 */
public interface Tracker {

    /**
     * 事件统计
     */
    void track(String eventName, Map<String, Object> params);

    /**
     * 使用构造器模式构造事件
     */
    OmegaEventBuilder createBuilder(String eventName);

    /**
     * 创建omega事件
     */
    OmegaEvent createEvent(String system, String module, String event);

}
