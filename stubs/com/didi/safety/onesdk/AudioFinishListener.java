// Stand-in for the safety onesdk's com.didi.safety.onesdk.AudioFinishListener (told when its audio capture ends).
package com.didi.safety.onesdk;

public interface AudioFinishListener {
    void onAudioFinish();
}
