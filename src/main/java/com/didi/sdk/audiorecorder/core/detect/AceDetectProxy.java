/*
 * Sends each 8 kHz PCM frame to the speech recognizer while detecting, and in detect mode 4 mixes
 * the frame with TTS audio before passing it to the listener. connectToTtsServer creates the
 * TtsClient once and later reconnects it with a new appId. The client's data callback appends
 * chunks to an AudioBuffer only in mode 4. onDetectStart and onDetectStop connect and disconnect
 * that client. The buffer is written by the TTS callback and drained by onPcm8kFeed, so its
 * methods are synchronized; reset empties it.
 */
package com.didi.sdk.audiorecorder.core.detect;

import android.content.Context;

import com.didi.sdk.audiorecorder.helper.recorder.pcm.Pcm8kFeedListener;
import com.didi.sdk.audiorecorder.service.multiprocess.tts.TtsClient;
import com.didi.sdk.audiorecorder.service.multiprocess.tts.TtsManager;
import com.didi.sdk.audiorecorder.util.BytePool;
import com.didi.sdk.audiorecorder.util.LogUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AceDetectProxy extends DetectProxy {

    private static final String TAG = "ACEDetectProxy -> ";

    private TtsClient ttsClient;

    private Pcm8kFeedListener listener;

    /**
     * Holds TTS bytes not yet mixed; onPcm8kFeed drains it 640 bytes per frame, and only reset
     * discards what is left.
     */
    private final AudioBuffer buffer = new AudioBuffer();

    public AceDetectProxy(Context context) {
        super(context);
    }

    @Override
    public void onPcm8kFeed(byte[] pcm8k, int size) {
        try {
            // The recognizer gets the raw frame in every mode, and its exceptions are caught so
            // the frame still reaches the listener below.
            if (recognizer != null && detecting) {
                recognizer.acceptWaveformByte(pcm8k);
            }
        } catch (Throwable throwable) {

            throwable.printStackTrace();

        }

        // 4 为 ACE 模式
        if (detectMode == 4) {
            try {
                // buffer.read() yields up to 640 buffered TTS bytes, or NO_DATA when the buffer is
                // empty; the 2 is passed through as it stands.
                byte[] merge = aceProcessor.sendData(pcm8k, buffer.read(), 2);

                if (merge != null && merge.length > 0) {
                    if (listener != null) {
                        listener.onPcm8kFeed(merge, merge.length);
                    }
                }

                // Returning here keeps the frame from also going out raw below; if merge is null
                // or empty, the listener gets nothing for this frame.
                return;
            } catch (Exception e) {
                // A failed sendData falls through, so the raw frame is still forwarded.
                LogUtil.error(TAG + "onPcm8kFeed -> sendData failed.", e);
            }
        }

        // 非 ACE 模式或 ACE 模式下，附加音频发生错误时直接将录音数据发送给监听器。
        if (listener != null) {
            listener.onPcm8kFeed(pcm8k, size);
        }
    }

    public void connectToTtsServer(String appId) {
        LogUtil.info(TAG, "connectToTtsServer: " + appId);
        if (ttsClient == null) {
            ttsClient = new TtsClient(appId, 6400);
            ttsClient.setOnDataListener(new TtsClient.OnDataListener() {
                @Override
                public void onData(byte[] data, int size) {
                    if (data != null && data.length > 0 && size > 0) {
                        if (detectMode == 4) {
                            // TTS data that arrives outside mode 4 is dropped, so the buffer only
                            // grows while in ACE mode.
                            buffer.write(data, size);
                        }
                    }
                }
            });
            // The first call only creates the client; it connects in onDetectStart, so this must
            // run before detection starts.
            return;
        }
        ttsClient.reconnect(appId);
    }

    public void setListener(Pcm8kFeedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetectStart() {
        super.onDetectStart();
        if (ttsClient != null) {
            LogUtil.info(TAG, "onDetectStart, start to connect to tts server.");
            // With no prior connectToTtsServer call, detection runs without TTS audio and mode 4
            // mixes against NO_DATA.
            ttsClient.connect();
        }
    }

    @Override
    protected void onDetectStop() {
        super.onDetectStop();
        if (ttsClient != null) {
            LogUtil.info(TAG, "onDetectStop, start to disconnect from tts server.");
            ttsClient.disconnect();
        }
    }

    /**
     * read never removes chunks, only moves readIndex forward, so this is what frees consumed
     * chunks and unread TTS audio.
     */
    public void reset() {
        buffer.clear();
    }

    public void registerTtsCallback(TtsManager.Callback callback) {
        TtsManager.getInstance().registerCallback(callback);
    }

    private static class AudioBuffer {

        /**
         * readIndex is the position in chunks of the chunk being read; readOffset counts bytes of
         * it already copied.
         */
        private int readIndex;

        private int readOffset;

        // 可读总数
        private int available;

        private List<byte[]> chunks = Collections.synchronizedList(new LinkedList<byte[]>());

        private synchronized void write(byte[] bytes, int size) {
            // Only the first size bytes are data; read() copies whole chunks.
            chunks.add(size == bytes.length ? bytes : java.util.Arrays.copyOf(bytes, size));
            // available always equals the unread bytes from readIndex/readOffset to the end of the
            // list.
            available += size;
        }

        /**
         * For chunks of 400 and 400 bytes, the first read copies 400 then 240 (readIndex 1,
         * readOffset 240, available 160). The next copies 160 and returns the 640-byte array with
         * the rest as BytePool supplied it.
         */
        synchronized byte[] read() {
            // 没有可读数据
            if (available <= 0) {
                return DetectConstants.NO_DATA;
            }

            int length = 640;
            byte[] dstBytes = BytePool.obtain(length);
            // With no pooled array, the buffered data stays untouched for the next call.
            if (dstBytes == null) {
                return DetectConstants.NO_DATA;
            }
            int dstPos = 0;

            // Stops when the buffer is drained or the 640-byte target is full, whichever comes
            // first.
            while (available > 0 && dstPos < length) {
                byte[] src = chunks.get(readIndex);
                // 当前 chunk 剩余可读取的尾巴长度
                int remainLength = src.length - readOffset;
                // 当前尾巴需要拷贝的长度
                int copyLength = Math.min(remainLength, length - dstPos);

                // 执行拷贝
                System.arraycopy(src, readOffset, dstBytes, dstPos, copyLength);

                // 目标写入位置后移
                dstPos += copyLength;
                // 可用尾巴减少
                available -= copyLength;

                // 尾巴用完了
                if (copyLength == remainLength) {
                    // chunk 内已读位置为 0
                    readOffset = 0;
                    // 指向下一个 chunk
                    readIndex++;
                } else {
                    // 偏移向后移动
                    readOffset += copyLength;
                }
            }

            return dstBytes;
        }

        private synchronized void clear() {
            LogUtil.info(TAG, "clear");

            if (chunks != null) {
                chunks.clear();
            }

            // Counters are zeroed with the list, or read would index into chunks that no longer
            // exist.
            readIndex = 0;
            readOffset = 0;
            available = 0;
        }
    }
}
