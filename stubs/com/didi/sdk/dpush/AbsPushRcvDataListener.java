// Stand-in for the long-link push client's receive listener (com.didi.sdk.dpush).
package com.didi.sdk.dpush;

/** Gets every message the long link delivers; each listener picks the message types it handles. */
public abstract class AbsPushRcvDataListener {
    public abstract void onReceive(int msgType, byte[] data);
}
