/*
 * Forwards single camera preview frames to a Handler as Messages. A caller registers a handler and
 * a message type, and the next frame's byte array is sent as that message's obj, after which the
 * registration is cleared.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class PreviewFrameCallback implements Camera.PreviewCallback {

    private static final String TAG = "twohundredeighteenbrycsi";

    private static final int PROCESSOR_COUNT =  Runtime.getRuntime().availableProcessors();

    private int frameMessageWhat;
    private Handler previewHandler;

    private long lastFrameTime;
    private int frameCounter;

    public void setPreviewHandler(Handler previewHandler, int type) {
        this.previewHandler = previewHandler;
        this.frameMessageWhat = type;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The handler is used for a single frame only
        Handler handler = this.previewHandler;
        // Cleared before sending, so getting another frame needs a new setPreviewHandler call;
        // until then incoming frames are only logged.
        this.previewHandler = null;
        if (handler != null) {
            Message msg = handler.obtainMessage(frameMessageWhat, data);
            msg.sendToTarget();
        } else {
            Log.w(TAG, "Got preview callback, but no handler for it");
        }
    }

}
