/*
 * Shows and hides a permission explanation overlay, either over an activity's window or inside a
 * given view group. Each mode keeps its inflated view in object state, and each show call first
 * detaches that mode's earlier view. Text is set and the view attached only when name and desc are
 * both non-empty; otherwise the new view is stored unattached.
 */
package com.didi.map.lib.twohundredeighteenbrycsi

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.map.lib.R

/**
 * Holds at most one overlay per mode; a second show call removes the earlier window overlay before
 * replacing the stored view.
 */
object MapPermissionDescUtil {

    /**
     * Overlay for the window mode, kept so the next show or hide call can detach it from the decor
     * view that received it.
     */
    private var rootView: View? = null
    private var rootViewInParent: View? = null
    private var decorView: ViewGroup? = null

    /**
     * 展示权限弹窗说明
     */
    fun showPermissionDesc(context: Context?, name: String?, desc: String?) {
        // Only an Activity has a window whose decor view can host the overlay; other contexts
        // return and leave the stored views untouched.
        if (context == null || context !is Activity) {
            return
        }
        val window = context.window
        decorView?.removeView(rootView)
        decorView = window.decorView as ViewGroup
        // Inflated with decorView as parent only to get layout params, not attached; attaching
        // waits for the text check below.
        rootView = LayoutInflater.from(context).inflate(R.layout.map_publib_permission_toast_view, decorView, false)
        
        var tvName: TextView? = null
        var tvDesc: TextView? = null
        tvName = rootView?.findViewById(R.id.permission_name)
        tvDesc = rootView?.findViewById(R.id.permission_desc)

        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(desc)) {
                if (decorView != null) {
                    tvName?.text = name
                    tvDesc?.text = desc
                    decorView?.addView(rootView)
                }
            }
        }
    }

    /**
     * 隐藏权限弹窗说明
     */
    fun hidePermissionDesc() {
        // Clearing decorView and rootView drops the activity reference.
        decorView?.removeView(rootView)
        decorView = null
        rootView = null
    }

    /**
     * 展示权限弹窗说明
     */
    fun showPermissionDescInParent(context: Context?, name: String?, desc: String?, viewGroup: ViewGroup?) {
        if (viewGroup == null) return
        if (context == null) return
        (rootViewInParent?.parent as? ViewGroup)?.removeView(rootViewInParent)
        rootViewInParent = LayoutInflater.from(context).inflate(R.layout.map_publib_permission_toast_view, viewGroup, false)
        var tvName: TextView? = null
        var tvDesc: TextView? = null
        tvName = rootViewInParent?.findViewById(R.id.permission_name)
        tvDesc = rootViewInParent?.findViewById(R.id.permission_desc)
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(desc)) {
                tvName?.text = name
                tvDesc?.text = desc
                viewGroup.addView(rootViewInParent)
            }
        }
    }

    /**
     * 隐藏权限弹窗说明
     */
    fun hidePermissionDescInParent(viewGroup: ViewGroup?) {
        // Removal only looks in the given group; the stored reference is cleared either way.
        viewGroup?.removeView(rootViewInParent)
        rootViewInParent = null
    }

}
