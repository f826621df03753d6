/*
 * Static entry point for launch timing: both track overloads and upload forward their arguments
 * unchanged to LaunchRecorder and add no logic of their own.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchRecorder;

import java.util.Map;

/**
 * 模块性能统计
 */
public class LaunchTracker {

    /**
     * 埋点
     *
     * @param module eg,
     *               {
     *               "total_cost": total_cost,
     *               "type": "功能点",
     *               "name": "getAllInterruptItems"，
     *               "excludeTimes":123,
     *               }
     *               type：启动阶段/功能点/页面/api，取值列表功能点，页面，api
     *               name：对应的埋点名称，取值例子getAllInterruptItems
     *               total_cost：结束时间-开始时间=耗时,无复杂逻辑情况下，这个值等同于方法耗时，直接埋方法耗时即可
     *               excludeTimes:{可不填}，如果手动计算某部分代码总耗时的，一些非阻塞代码，而耗时没剔除掉，可把非阻塞代码的总耗时填到这个字段
     */
    public static void track(Map<String, Object> module) {
        // The map is handed over as is; the keys described above are the strings LaunchConstants
        // defines as typeKey, nameKey, totalCost and excludeTimes.
        LaunchRecorder.record(module);
    }

    /**
     * 直接调用的方式，需要自己指定功能点等信息
     */
    public static void track(String importance, long startTime) {
        LaunchRecorder.record(importance, startTime);
    }

    /**
     * 上传打包数据
     */
    public static void upload(Map<String, Object> bootInfo) {
        LaunchRecorder.upload(bootInfo);
    }

}
