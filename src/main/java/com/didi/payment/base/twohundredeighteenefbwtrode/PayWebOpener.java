/*
 * Opens a web page for a PayInfo's url and title by one of three routes: an Intent built by the
 * installed factory, else the PayWebRouter singleton, else a direct launch of PayFusionWebActivity
 * carrying the model as the "WEB_MODEL" extra.
 */
package com.didi.payment.base.twohundredeighteenefbwtrode;

import android.content.Context;
import android.content.Intent;

import com.didi.payment.base.model.PayInfo;
import com.didi.payment.base.router.PayWebRouter;
import com.didi.payment.base.view.webview.PayFusionWebActivity;
import com.didi.payment.base.view.webview.WebModel;

/**
 * web打开器
 */

public class PayWebOpener {

    /**
     * Shared by all callers and null until setFactory runs; passing null restores the router and
     * activity fallback.
     */
    private static WebIntentFactory factory;

    /**
     * 打开web页面
     */
    public static void open(Context context, PayInfo info) {
        if (factory != null) {
            context.startActivity(factory.create(new WebModel(info.url, info.title)));
        } else {
            // 未设置WebIntent工厂时,优先采用PayWebRouter支持的跳转
            if (null != PayWebRouter.getInstance()) {
                PayWebRouter.getInstance().open(info);
            } else {
                Intent intent = new Intent(context, PayFusionWebActivity.class);
                intent.putExtra("WEB_MODEL", new WebModel(info.url, info.title));
                context.startActivity(intent);
            }
        }
    }

    /**
     * 设置WebIntent工厂
     */
    public static void setFactory(WebIntentFactory webIntentFactory) {
        factory = webIntentFactory;
    }
}
