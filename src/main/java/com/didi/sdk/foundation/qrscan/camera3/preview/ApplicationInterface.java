package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

/** What the camera preview asks of the page that hosts it: settings, and events to pass on. */
public interface ApplicationInterface {
    /**
     * The getters are read by the preview. The on... methods are events the preview reports to the
     * page.
     */
    public Context getContext();
    public int getCameraIdPref();
    public float getFocusDistancePref();
    public void onCameraClosed();
    public void updateThumbnail(boolean update_thumbnail);
    public String getFocusPref();
    public void setVideoPref(boolean in_video_mode);
    public void onVideoModeChanged(boolean in_video, boolean enable_torch);
    public void onPreviewStopped();
    public void setExposurePref(int value);
    public boolean isVideoPref();
    public void onPreviewStarted();
    public boolean useFocusDistance();
    public boolean isTorchPref();
    public void onCameraError();
    public void onCaptureStarted();
    public Pair<Integer, Integer> getCameraResolutionPref();
    public void setCameraIdPref(int new_cameraId);
    public void setZoomPref(int new_zoom);
    public void setFocusDistancePref(float new_focus_distance);
    /**
     * is_video picks the video or the photo quality preference.
     */
    public String getQualityPref(boolean is_video);
    public void onDrawPreview(Canvas canvas);
    public void onTouchEvent(MotionEvent event);
    public void onPictureCompleted();
    public void showMessage(String message, boolean enable_cancel);
}
