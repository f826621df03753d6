/*
 * Static helpers that turn coverage data into compact bytes or text. compress and decompress wrap
 * data in zlib-format Deflate streams. The serialize methods write a HashSet of strings with Java
 * object serialization, either as raw bytes or as Base64 text. The methods are independent and
 * keep no state.
 */
package com.didi.tools.jvmti.libcoverage.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CoverageCodec {

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(os);
        dos.write(data);
        // Closing the deflater writes the final compressed block; reading os before this would
        // return truncated output.
        dos.close();
        return os.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        InflaterInputStream iis = new InflaterInputStream(is);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        // Copies inflated bytes in 4096-byte chunks until read returns -1 at end of stream, so the
        // output size is not limited by the buffer.
        while ((len = iis.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        iis.close();
        return os.toByteArray();
    }

    public static byte[] serializeSet(HashSet<String> set) throws IOException {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream outputStream = new ObjectOutputStream(arrayOutputStream);
        outputStream.writeObject(set);
        // Flushing pushes the object stream's buffered bytes into the array; without it
        // toByteArray could miss the tail.
        outputStream.flush();
        return arrayOutputStream.toByteArray();
    }

    public static String serializeSetToBase64(HashSet<String> set) throws IOException {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream outputStream = new ObjectOutputStream(arrayOutputStream);
        outputStream.writeObject(set);
        outputStream.flush();
        // NO_WRAP keeps the Base64 output on one line with no newline characters.
        return Base64.encodeToString(arrayOutputStream.toByteArray(), Base64.NO_WRAP);
    }

}
