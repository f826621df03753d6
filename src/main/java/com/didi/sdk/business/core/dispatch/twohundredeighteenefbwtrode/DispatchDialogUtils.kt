/*
 * Parses a DMC message's hook-info JSON into a DialogInfo and shows dialogs from such data.
 * getDmcHookInfo yields a DialogInfo or null, which can be passed straight to showCommonDialog,
 * since that function ignores null. showCommonDialog gives a titled dialog a default button when
 * none is configured, then shows it through LoadingManager. showEnvelopeDialog is separate: it
 * wraps a PopInfo in an EnvelopeFragment and queues it with PopupDialogManager.
 */
package com.didi.sdk.business.core.dispatch.twohundredeighteenefbwtrode

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.dmc.message.DmcMessage
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupDialogManager
import com.didi.sdk.util.collection.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * UI弹窗
 */
object DispatchDialogUtils {

    /**
     * 解析DMC配置
     */
    fun getDmcHookInfo(dmcMsg: DmcMessage<DispatchDmcData.Data>): DialogInfo? {
        // Stays null when hookInfo is empty or cannot be parsed, so callers get null rather than
        // an exception in those cases.
        var dialogInfo: DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.hookInfo)) {
                val gson = Gson()
                // The JSON is read as an ExceptionInfo and only then converted, so the JSON must
                // match ExceptionInfo's fields, not DialogInfo's.
                val exceptionInfo = gson.fromJson(dmcMsg.body?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                dialogInfo = exceptionInfo.toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            BusinessLog.getInstance().logError("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    /**
     * 默认弹窗样式
     */
    fun showCommonDialog(context: Context, dialogInfo: DialogInfo?) {
        // Nothing is shown unless the info is non-null and has a non-empty title.
        if (dialogInfo != null
                        && !TextUtils.isEmpty(dialogInfo.title)) {
            // This mutates the caller's DialogInfo: after the call its button list holds the
            // single default button.
            if (CollectionUtils.isEmpty(dialogInfo.button)) {
                // 配置没有配置按钮,需要默认赋值一个
                val dialogButtonList = ArrayList<DialogButtonInfo>()
                val button = DialogInfo.DialogButtonInfo()
                button.text = context.getString(R.string.hh_dispatch_know)
                button.is_highlight = true
                button.type = 2
                dialogButtonList.add(button)
                dialogInfo.button = dialogButtonList
            }
            LoadingManager.getInstance().showDialog(context, dialogInfo)
        }
    }

    /**
     * 展示信封弹窗
     */
    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        // The popup is skipped only when popInfo exists and has empty content; a null popInfo is
        // still passed on to EnvelopeFragment.
        if (popInfo == null || !TextUtils.isEmpty(popInfo.content)) {
            PopupDialogManager.getInstance().showFragment(supportFragmentManager, EnvelopeFragment(context, popInfo), 0)
        }
    }
}
