package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** What the host app gives the recorder service: its context, top activity and business managers. */
public interface AudioRecordServiceConfig {

    Context getAppContext();

    boolean isDebuggable();

    FragmentActivity getTopActivity();

    AudioRecordBizManagers getBizManagers();

    default Context getContext() {
        return getAppContext();
    }

    /** Recording is on unless a host turns it off. */
    default boolean isEnabled() {
        return true;
    }

    default FragmentActivity getActivity() {
        return getTopActivity();
    }

    /** The business side's managers that the recorder works with. */
    interface AudioRecordBizManagers {

        BizPassportManager getBizPassportManager();

        BizOnlineStateManager getBizOnlineStateManager();

        BizOrderServingManager getBizOrderServingManager();

        TtsService getTtsService();

        Object getBizAudioRecordEventTracker();

        Object getBizAudioRecordLogger();

        BizViewService getBizViewService();

        BizAudioUploader getBizAudioUploader();

        interface BizPassportManager {
            interface LoginStateChangedListener {
            }
        }

        interface BizOnlineStateManager {
            interface OnlineStateChangedListener {
            }
        }

        interface BizOrderServingManager {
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
            interface BizDialog {
                void dismiss();
            }

            interface BizPermissionFloatCardView {
                View getView();

                BizPermissionFloatCardView setContent(String tips);

                BizPermissionFloatCardView setTitle(String title);
            }
        }

        interface BizAudioUploader {
            interface UploadCallback {
                void onSuccess(UploadResponse response);

                void onFailure();
            }

            /** The upload answer. */
            class UploadResponse {
            }
        }
    }
}
