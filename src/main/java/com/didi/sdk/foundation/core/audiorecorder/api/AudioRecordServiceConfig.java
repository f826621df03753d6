package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.net.NetRequestCallback;

/** What the host app gives the recorder service: its context, top activity and business managers. */
public interface AudioRecordServiceConfig {

    Context getAppContext();

    boolean isDebuggable();

    FragmentActivity getTopActivity();

    AudioRecordBizManagers getBizManagers();

    /**
     * Answers getAppContext by default, so a host that overrides getAppContext changes both.
     */
    default Context getContext() {
        return getAppContext();
    }

    /** Recording is on unless a host turns it off. */
    default boolean isEnabled() {
        return true;
    }

    /**
     * Answers getTopActivity by default, so a host that overrides getTopActivity changes both.
     */
    default FragmentActivity getActivity() {
        return getTopActivity();
    }

    /** The business side's managers that the recorder works with. */
    interface AudioRecordBizManagers {

        BizPassportManager getBizPassportManager();

        BizOnlineStateManager getBizOnlineStateManager();

        BizOrderServingManager getBizOrderServingManager();

        TtsService getTtsService();

        /**
         * Typed as Object, so the recorder can test it for presence but call nothing on it without
         * a cast.
         */
        Object getBizAudioRecordEventTracker();

        Object getBizAudioRecordLogger();

        BizViewService getBizViewService();

        BizAudioUploader getBizAudioUploader();

        interface BizPassportManager {
            String getUserId();

            String getToken();

            /**
             * The empty listener interfaces here declare no callbacks; they only give a type to
             * name.
             */
            interface LoginStateChangedListener {
            }
        }

        interface BizOnlineStateManager {
            interface OnlineStateChangedListener {
            }
        }

        interface BizOrderServingManager {
            /** The order being served now, or null. */
            BizOrder getOrderServing();

            interface OrderOrStateChangedListener {
            }

            interface TravelServingStateChangedListener {
            }

            /** An order as the recorder sees it. */
            interface BizOrder {
                String getOrderId();

                int getBizId();

                boolean getAllowRecord();

                long getTotalRecordDuration();

                boolean getIsPool();

                boolean getOrderFinished();

                boolean getTripFinished();
            }
        }

        interface TtsService {
            interface TtsListener {
            }
        }

        interface BizViewService {
            /** The tips card shown over the page while the mic permission is asked for. */
            BizPermissionFloatCardView getPermissionFloatCardView(Context context);

            interface BizDialog {
                void dismiss();
            }

            interface BizPermissionFloatCardView {
                View getView();

                /**
                 * Each setter returns a card, so the calls can chain.
                 */
                BizPermissionFloatCardView setContent(String tips);

                BizPermissionFloatCardView setTitle(String title);
            }
        }

        interface BizAudioUploader {
            /** The request callback that hands an upload's answer to [callback]. */
            NetRequestCallback<UploadResponse> getUploadCallback(UploadCallback callback);

            interface UploadCallback {
                void onSuccess(UploadResponse response);

                /**
                 * A failure carries no detail; only success brings an UploadResponse.
                 */
                void onFailure();
            }

            /** The upload answer. */
            class UploadResponse {
            }
        }
    }
}
