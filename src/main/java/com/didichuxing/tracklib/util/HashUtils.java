package com.didichuxing.tracklib.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hex MD5 of a text, used for the tracker's preference keys. */
public class HashUtils {
    public static String hash(String text) {
        try {
            // String.valueOf turns null into "null", so a null text hashes as that word.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte: MD5's 16 bytes give 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // If MD5 can't be had, the key is the text itself, or "null".
            return String.valueOf(text);
        }
    }
}
