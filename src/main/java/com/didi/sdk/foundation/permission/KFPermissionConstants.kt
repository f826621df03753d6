/*
 * Supplies the user-facing title and body strings for the permission prompts for camera,
 * microphone, storage and location. Every getter reads a string resource from one shared Resources
 * object. That object is taken from the ContextProvider context holder on the first call to any
 * getter and reused after that. The holder must already have a context before the first call.
 * Strings themselves are not cached, so each call does a fresh getString lookup.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ContextProvider
import kotlin.jvm.JvmStatic

/**
 * The class holds no instance state; callers use only the companion getters.
 */
class KFPermissionConstants {

    companion object {

        /**
         * The default lazy is synchronized, so concurrent first calls resolve Resources once. If
         * the initializer throws, nothing is stored and the next access tries again.
         */
        private val resLazy: Lazy<Resources> = lazy {
            ContextProvider.getContextHolder().getContext().getResources()
        }

        /**
         * All getters read through this property, so the first getter call, whichever it is,
         * triggers the one-time resolution.
         */
        private val res: Resources
            get() = resLazy.value

        /**
         * JvmStatic lets Java callers write KFPermissionConstants.getCameraWindowTitle() instead
         * of going through Companion. Each getter here follows the same one-line pattern, and
         * getString throws Resources.NotFoundException if the id has no value.
         */
        @JvmStatic
        fun getCameraWindowTitle(): String {
            return res.getString(R.string.kf_camera_permission_tips_window_title)
        }

        @JvmStatic
        fun getCameraWindowContent(): String {
            return res.getString(R.string.kf_camera_permission_tips_window_content)
        }

        @JvmStatic
        fun getCameraDialogTitle(): String {
            return res.getString(R.string.kf_camera_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getCameraDialogContent(): String {
            return res.getString(R.string.kf_camera_permission_tips_dialog_content)
        }

        @JvmStatic
        fun getMicWindowTitle(): String {
            return res.getString(R.string.kf_mic_permission_tips_window_title)
        }

        @JvmStatic
        fun getMicWindowContent(): String {
            return res.getString(R.string.kf_mic_permission_tips_window_content)
        }

        @JvmStatic
        fun getMicDialogTitle(): String {
            return res.getString(R.string.kf_mic_permission_tips_dialog_title)
        }

        /**
         * The microphone prompts share one dialog title but have three dialog bodies. A caller
         * pairs getMicDialogTitle with whichever of these three variants fits.
         */
        @JvmStatic
        fun getMicDialogContentForStartOff(): String {
            return res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)
        }

        @JvmStatic
        fun getMicDialogContentForAutoEndOff(): String {
            return res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)
        }

        @JvmStatic
        fun getMicDialogContentForTrip(): String {
            return res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)
        }

        /**
         * The storage getters read the kf_sdcard_ resource keys, so renaming those keys means
         * editing these four lookups.
         */
        @JvmStatic
        fun getStorageWindowTitle(): String {
            return res.getString(R.string.kf_sdcard_permission_tips_window_title)
        }

        @JvmStatic
        fun getStorageWindowContent(): String {
            return res.getString(R.string.kf_sdcard_permission_tips_window_content)
        }

        @JvmStatic
        fun getStorageDialogTitle(): String {
            return res.getString(R.string.kf_sdcard_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getStorageDialogContent(): String {
            return res.getString(R.string.kf_sdcard_permission_tips_dialog_content)
        }

        /**
         * Location has a window title and content pair like the other permissions. It has no plain
         * location dialog pair; its dialog strings come only in the background and toggle groups
         * below.
         */
        @JvmStatic
        fun getLocationWindowTitle(): String {
            return res.getString(R.string.kf_loc_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocationWindowContent(): String{
            return res.getString(R.string.kf_loc_permission_tips_window_content)
        }

        /**
         * Foreground location has only a card pair, while background location also has a dialog
         * pair.
         */
        @JvmStatic
        fun getForegroundLocationCardTitle(): String{
            return res.getString(R.string.kf_loc_foreground_permission_tips_card_title)
        }

        @JvmStatic
        fun getForegroundLocationCardContent(): String{
            return res.getString(R.string.kf_loc_foreground_permission_tips_card_content)
        }

        @JvmStatic
        fun getBackgroundLocationCardTitle(): String{
            return res.getString(R.string.kf_loc_background_permission_tips_card_title)
        }

        @JvmStatic
        fun getBackgroundLocationCardContent(): String{
            return res.getString(R.string.kf_loc_background_permission_tips_card_content)
        }

        @JvmStatic
        fun getBackgroundLocationDialogTitle(): String{
            return res.getString(R.string.kf_loc_background_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getBackgroundLocationDialogContent(): String{
            return res.getString(R.string.kf_loc_background_permission_tips_dialog_content)
        }

        /**
         * The location toggle strings form three sets: off, GPS-only mode and network-only mode.
         * Each set has a card title and content plus a dialog title and content, giving twelve
         * getters in the same order.
         */
        @JvmStatic
        fun getLocationToggleOffCardTitle(): String{
            return res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)
        }

        @JvmStatic
        fun getLocationToggleOffCardContent(): String{
            return res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)
        }

        @JvmStatic
        fun getLocationToggleOffDialogTitle(): String{
            return res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)
        }

        @JvmStatic
        fun getLocationToggleOffDialogContent(): String{
            return res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)
        }

        /**
         * The GPS-only set reads the keys ending in _for_mode_gps_only.
         */
        @JvmStatic
        fun getLocationToggleGpsOnlyCardTitle(): String{
            return res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocationToggleGpsOnlyCardContent(): String{
            return res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocationToggleGpsOnlyDialogTitle(): String{
            return res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocationToggleGpsOnlyDialogContent(): String{
            return res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)
        }

        /**
         * The network-only set reads the keys ending in _for_mode_net_only. It is the last set,
         * and a new set would be added after it in the same shape.
         */
        @JvmStatic
        fun getLocationToggleNetOnlyCardTitle(): String{
            return res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)
        }

        @JvmStatic
        fun getLocationToggleNetOnlyCardContent(): String{
            return res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)
        }

        @JvmStatic
        fun getLocationToggleNetOnlyDialogTitle(): String{
            return res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)
        }

        @JvmStatic
        fun getLocationToggleNetOnlyDialogContent(): String{
            return res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)
        }
    }

}
