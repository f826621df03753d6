package com.didi.unifylogin.utils;

import android.content.Context;
import android.util.Base64;
import java.nio.charset.StandardCharsets;

public class EncryptUtils {
    /** Encodes the phone number for the sign-in service, whose own key can't be had here. */
    public static String encrypt(Context context, String text) {
        // A null input returns null.
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps the result on one line with no trailing newline.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
