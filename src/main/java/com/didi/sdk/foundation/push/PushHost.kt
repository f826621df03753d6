package com.didi.sdk.foundation.push

import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.foundation.push.twohundredeighteengacvvv.AppInfoProvider
import com.didi.sdk.foundation.push.util.PushUtil

/** What the third-party push channel needs from the app: account, pages, login state and log. */
class PushHost {
    /**
     * Static entry points the channel calls. Every page and login call goes through the shared
     * singletons.
     */
    companion object {
        /** A tapped notification opens the app. */
        fun getHandlerConfig(): Any? = ContextProvider.getInstance().appContext?.let { createLaunchIntent(it) }

        /** The account the message centre binds to. */
        fun getMessageCenterConfig(): Any = AppInfoProvider()

        /**
         * Registration goes to PushUtil's forwarder, which alone is attached to the driver info
         * service.
         */
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) =
            PushUtil.addLoginStateChangedListener(listener)

        fun removeLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) =
            PushUtil.removeLoginStateChangedListener(listener)

        fun log(tag: String, msg: String) = PushUtil.log(tag, msg)

        fun getPageRouter(): PageRouter? = PageRouter.getInstance()

        fun openWebPage(context: Context, url: String) = PageRouter.getInstance().openWebPage(context, url)

        /**
         * Opens with the app context, not an activity.
         */
        fun openLink(url: String) = PageRouter.getInstance().open(getContext(), url)

        /**
         * The declared non-null type makes a null app context throw here. getHandlerConfig returns
         * null in that case instead.
         */
        fun getContext(): Context = ContextProvider.getInstance().appContext

        fun getScheme(): String = BusinessApi.getInstance().scheme

        /**
         * Without a launcher entry this falls back to an ACTION_VIEW intent limited to this
         * package. NEW_TASK is required because the intent is started from the app context, not an
         * activity.
         */
        fun createLaunchIntent(context: Context): Intent =
            (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(Intent.ACTION_VIEW)
                .setPackage(context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
