package com.didi.sdk.business.core.assistantwindow

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.business.OrderBoomManager
import com.didi.sdk.business.core.assistantwindow.twohundredeighteenbrycsi.FloatWindowBinding
import com.didi.sdk.business.core.assistantwindow.twohundredeighteenefbwtrode.BusinessSubState
import com.didi.sdk.foundation.tools.PermissionUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The assistant window that AssistantWindowManager gets from the service loader: the floating window
 * (FloatWindowBinding) over the top Activity, the listeners told when it shows and hides, and the
 * busy-period schedule that OrderBoomManager follows.
 */
class AssistantWindowServiceImpl : AssistantWindowService {

    /**
     * Copy-on-write, so a listener may add or remove listeners while being told; that round goes
     * on over the list as it was when it started.
     */
    private val listeners = CopyOnWriteArrayList<AssistantWindowService.Listener>()

    private var binding: FloatWindowBinding? = null

    private var activity: Activity? = null

    /**
     * NONE hides the icon; any other state shows it (see refresh).
     */
    private var boomState = BusinessSubState.NONE

    /**
     * Each state change redraws the icon at once. While no window shows, only boomState is
     * updated, and show applies it later.
     */
    private val orderBoomManager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
        override fun onChanged(state: Int) {
            boomState = state
            refresh()
        }
    })

    /** The window needs the overlay permission, which Android has from 6.0 on. */
    override fun isSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** The driver's own switch for the window, kept in the module's store; on until turned off. */
    override fun isEnabled() =
        KVStorageService.getProvider().getStorage(AssistantWindowConfig.packageName).getBoolean(KEY_ENABLED, true)

    /**
     * && short-circuits, so below Android 6.0 hasPermission is never asked.
     */
    override fun isPermitted() = isSupported() && PermissionUtil.hasPermission()

    /**
     * Showing means a binding exists: show sets it and dismiss clears it.
     */
    override fun isShowing() = binding != null

    /** Message notices reach the driver through the window, so they are on when it may show. */
    override fun isMessageNoticeOn() = isEnabled() && isPermitted()

    override fun addListener(listener: AssistantWindowService.Listener) {
        // addIfAbsent: adding the same listener twice doesn't make it told twice.
        listeners.addIfAbsent(listener)
    }

    /** A priority listener is told before the others. */
    override fun addPriorityListener(listener: AssistantWindowService.Listener) {
        // Removed first, so a listener already present moves to the front instead of being held
        // twice.
        listeners.remove(listener)
        listeners.add(0, listener)
    }

    override fun removeListener(listener: AssistantWindowService.Listener) {
        listeners.remove(listener)
    }

    override fun setConf(conf: OrderBoomConf?) {
        orderBoomManager.refreshConfig(conf)
    }

    /** The icon marks a coming or running busy period. */
    override fun refresh() {
        // With no window, nothing changes here; the next show applies the state.
        binding?.iconImageView?.visibility = if (boomState == BusinessSubState.NONE) View.GONE else View.VISIBLE
    }

    override fun show() {
        // At most one window at a time, and only while the driver's switch is on and permission is
        // granted.
        if (isShowing() || !isMessageNoticeOn()) {
            return
        }
        // No current activity: nothing shows and listeners are not told.
        val top = ContextProvider.getInstance().currentActivity() ?: return
        // The view is added to the activity's content view, so it becomes part of that activity's
        // layout.
        binding = FloatWindowBinding.inflate(top.layoutInflater, top.findViewById(android.R.id.content), true)
        activity = top
        // Applies a busy state that may have changed while the window was hidden.
        refresh()
        // Told after binding is set, so isShowing() is already true inside onShown.
        listeners.forEach { it.onShown(top) }
    }

    override fun dismiss() {
        // Not showing: no change, and listeners are not told.
        val shown = binding ?: return
        (shown.root.parent as? ViewGroup)?.removeView(shown.root)
        binding = null
        // Cleared before listeners are told, so isShowing() is already false in onHidden, yet they
        // still get the activity it was on.
        val top = activity
        activity = null
        listeners.forEach { it.onHidden(top) }
    }

    override fun destroy() {
        dismiss()
        // Cleared only after dismiss, so listeners still hear the hide.
        listeners.clear()
        orderBoomManager.refreshConfig(null)
    }

    companion object {
        /**
         * Key of the driver's switch in the module's store; renaming it loses the switch drivers
         * have saved.
         */
        private const val KEY_ENABLED = "assistant_window_enabled"
    }
}
