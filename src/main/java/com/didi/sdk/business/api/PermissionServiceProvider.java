package com.didi.sdk.business.api;

/** The app's permission kinds and the callbacks of a check or request. */
public interface PermissionServiceProvider {

    /** A permission to ask for: its system names, what it is for, and the checker that handles it. */
    interface Permission {
        /**
         * Returns the permission's system names as an array.
         */
        String[] getString();

        String getDesc();

        boolean isCompulsive();

        int getRequestCode();

        Class<?> getCheckerClz();

        int getScene();

        boolean checkOnPageStarted();
    }

    /**
     * Check and request callbacks have the same shape. Each is given the permission that was
     * checked or asked for.
     */
    interface CheckCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }

    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface CameraPermission {
        Permission getOnFaceVerify();

        Permission getOnScanCode();

        Permission getOnH5TakePic();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
