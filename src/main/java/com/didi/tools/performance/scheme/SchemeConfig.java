/*
 * Log tag and upload endpoint shared by the scheme handler and uploader.
 */
package com.didi.tools.performance.scheme;

public class SchemeConfig {

    public static final String startTime = "start_time";

    public static final String uploadUrl = "http://perf-upload.example/ct/launch_time/update_result";
}
