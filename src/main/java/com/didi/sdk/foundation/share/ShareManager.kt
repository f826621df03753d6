/*
 * Wraps the onekeyshare library for three kinds of share: a direct WeChat share, a themed share
 * panel, and a single-platform share that can become a mini-program share. The object's init block
 * sets DefaultShareTheme on the ShareConfig singleton when the object is first used.
 * showSharePopupMenu swaps in PopupShareTheme only around its own buildShare call. The theme is
 * shared state that every share built through ShareConfig depends on.
 */
package com.didi.sdk.foundation.share

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.DirectShareHelper
import com.didi.onekeyshare.ShareBuilder
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.callback.ICallback
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.foundation.share.view.DefaultShareTheme
import com.didi.sdk.foundation.share.view.PopupShareTheme
import org.json.JSONObject

object ShareManager {

    init {
        ShareConfig.getInstance()
            .setDefaultTheme(DefaultShareTheme())
    }

    /**
     * 分享到微信直接跳转应用中
     */
    @JvmStatic
    @JvmOverloads
    fun shareToWxDirectly(
        activity: FragmentActivity,
        oneKeyShareInfo: OneKeyShareInfo,
        callback: ICallback.IPlatformShareCallback? = null
    ) {
        DirectShareHelper.instance.share(
            activity,
            oneKeyShareInfo,
            callback
        )
    }

    /**
     * 弹出分享面板：调用前切换为弹窗主题，调用后恢复默认主题
     */
    @JvmStatic
    fun showSharePopupMenu(
        activity: FragmentActivity?,
        shareInfo: ShareInfo
    ) {
        val eventTracker = EventTracker.getInstance()
        val page = eventTracker.getPageName(activity)
        val parameters: HashMap<String, String> = HashMap()
        parameters.put("page", page);
        // Replaces any extra already set on shareInfo with a map holding only the tracker's page
        // name.
        shareInfo.extra = parameters
        // The theme lives on the ShareConfig singleton, so it is set just before buildShare and
        // reset to the default right after, leaving later shares on the default theme.
        ShareConfig.getInstance()
            .setDefaultTheme(PopupShareTheme())
        ShareBuilder.buildShare(activity, shareInfo, null, null, null)
        ShareConfig.getInstance()
            .setDefaultTheme(DefaultShareTheme())
    }

    @JvmStatic
    fun showWXShare(
        activity: FragmentActivity?,
        title: String?,
        content: String?,
        url: String?,
        imageUrl: String?,
        extra: JSONObject?,
        platform: SharePlatform,
        callback: ICallback.IPlatformShareCallback?
    ) {
        // The platforms list holds exactly the one platform passed in.
        val list = java.util.ArrayList<SharePlatform>()
        list.add(platform)
        val shareInfo = ShareInfo()
        shareInfo.title = title
        shareInfo.content = content
        shareInfo.url = url
        shareInfo.imageUrl = imageUrl
        shareInfo.platforms = list
        // A non-null extra turns the share into type "miniApp" and copies only appId, path and
        // miniprogramType from the JSON into a fresh map.
        if (extra != null) {
            shareInfo.extra = HashMap<String, String>()
            shareInfo.extra
                .put("appId", extra.optString("appId"))
            shareInfo.extra
                .put("path", extra.optString("path"))
            shareInfo.extra
                .put("miniprogramType", extra.optString("miniprogramType"))
            shareInfo.type = "miniApp"
        }
        ShareBuilder.buildShare(activity, shareInfo, null, callback, null)
    }
}
