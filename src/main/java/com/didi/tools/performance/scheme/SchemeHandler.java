/*
 * Router handler that records an upload job: it reads job_id and flag from the incoming request
 * and, once SchemeUploader holds a Context, stores them together with the app version and build
 * version in SchemePrefs, where a later upload reads them.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.util.SchemeLogger;
import com.didi.tools.performance.scheme.util.SchemePrefs;
import com.didichuxing.security.safecollector.AppInfo;

public class SchemeHandler implements IRouterHandler {
    @Override
    public void handle(Request request, final Result result) {
        final SchemeLogger logger = SchemeLogger.getInstance();
        logger.info(SchemeConfig.startTime,"scheme execute");
        String jobId = request.getString("job_id");
        String flag = request.getString("flag");
        logger.info(SchemeConfig.startTime,"scheme params:[job_id]= "+jobId+" [flag]= "+flag);
        // Without a Context the preferences cannot be opened, so the request is only logged and
        // nothing is stored.
        if (SchemeUploader.getInstance().getContext()!=null){
            logger.info(SchemeConfig.startTime,"写入SP开始");
            SchemePrefs prefs = SchemePrefs.getInstance(SchemeUploader.getInstance().getContext());
            String appVersionName = AppInfo.getAppVersion();
            String appVersionCode = AppInfo.getBuildVersion();
            logger.info(SchemeConfig.startTime,"buildVersion: "+appVersionCode);
            logger.info(SchemeConfig.startTime,"appVersion: "+appVersionName);
            prefs.putString(SchemePrefs.appVersionKey,appVersionName);
            prefs.putString(SchemePrefs.buildVersion,appVersionCode);
            // Only the exact string "1" enables uploading; a null, "0" or "true" flag stores
            // false.
            prefs.putBoolean(SchemePrefs.enableUploadFlag,"1".equals(flag)?true:false);
            // A null or empty job id removes the key, so doUpload later falls back to "0".
            prefs.putString(SchemePrefs.jobId, jobId);
        }
    }

}
