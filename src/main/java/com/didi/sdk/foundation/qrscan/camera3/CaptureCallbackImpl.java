/*
 * Camera-side callbacks for the QR capture screen. The camera preview code asks this class for
 * preferences and reports lifecycle events to it, and it forwards drawing, thumbnail, reset and
 * video-mode changes to a DrawPreview it owns. Camera id, zoom and focus distance are kept in
 * fields, restored from a Bundle in the constructor and written back by saveState, so the two must
 * use the same keys. The other preferences return fixed values and many events are ignored.
 * releaseUi destroys the DrawPreview.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.ApplicationInterface;
import com.didi.sdk.foundation.qrscan.camera3.ui.DrawPreview;

/**
 * 用于各个组件间(外部调度)的沟通
 */
public class CaptureCallbackImpl implements ApplicationInterface {
    private static final String TAG = "MyApplicationInterface";

    private final CaptureExtendActivity activity;

    private final DrawPreview ui;

    private int cameraId = 0;

    private int zoomFactor = 0;
    private float focusDistance = 0.0f;

    private boolean torchOn = false;

    /**
     * A null bundle keeps the defaults: camera 0, zoom 0 and focus distance 0.0.
     */
    public CaptureCallbackImpl(CaptureExtendActivity activity, Bundle bundle) {
        this.activity = activity;
        ui = new DrawPreview(activity);

        if (bundle != null) {
            cameraId = bundle.getInt("cameraId", 0);
            zoomFactor = bundle.getInt("zoom_factor", 0);
            focusDistance = bundle.getFloat("focus_distance", 0.0f);
        }
    }

    public void saveState(Bundle bundle) {
        bundle.putInt("cameraId", cameraId);
        bundle.putInt("zoom_factor", zoomFactor);
        bundle.putFloat("focus_distance", focusDistance);
    }

    public void releaseUi() {
        if (ui != null) {
            ui.onDestroy();
        }
    }

    public DrawPreview getUi() {
        return ui;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public int getCameraIdPref() {
        return cameraId;
    }

    @Override
    public float getFocusDistancePref() {
        return focusDistance;
    }

    @Override
    public void onCameraClosed() {
        // Closing the camera and stopping the preview both clear the overlay in the same way.
        ui.reset();
    }

    @Override
    public void updateThumbnail(boolean update_thumbnail) {
        ui.updateThumbnail(update_thumbnail);
    }

    @Override
    public String getFocusPref() {
        // Constant value; nothing in this class changes it.
        return "0";
    }

    @Override
    public void setVideoPref(boolean in_video_mode) {
    }

    @Override
    public void onVideoModeChanged(boolean in_video, boolean enable_torch) {
        // Leaving video mode while the torch flag is set switches the torch off through the
        // activity and clears the flag; entering video mode leaves the torch as it is.
        if (!in_video && torchOn) {
            activity.setTorchEnabled(false);
            torchOn = false;
        }
        ui.setVideoMode(in_video);
    }

    @Override
    public void onPreviewStopped() {
        ui.reset();
    }

    @Override
    public void setExposurePref(int value) {
    }

    @Override
    public boolean isVideoPref() {
        return false;
    }

    @Override
    public void onPreviewStarted() {
    }

    @Override
    public boolean useFocusDistance() {
        return true;
    }

    @Override
    public boolean isTorchPref() {
        return false;
    }

    @Override
    public void onCameraError() {
    }

    @Override
    public void onCaptureStarted() {
    }

    @Override
    public Pair<Integer, Integer> getCameraResolutionPref() {
        return null;
    }

    @Override
    public void setCameraIdPref(int new_cameraId) {
        // Kept only in memory until saveState copies it into a Bundle.
        this.cameraId = new_cameraId;
    }

    @Override
    public void setZoomPref(int new_zoom) {
        this.zoomFactor = new_zoom;
    }

    @Override
    public void setFocusDistancePref(float new_focus_distance) {
        this.focusDistance = new_focus_distance;
    }

    @Override
    public String getQualityPref(boolean is_video) {
        return "";
    }

    @Override
    public void onDrawPreview(Canvas canvas) {
        ui.onDrawPreview(canvas);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void onPictureCompleted() {
    }

    @Override
    public void showMessage(String message, boolean enable_cancel) {
    }
}
