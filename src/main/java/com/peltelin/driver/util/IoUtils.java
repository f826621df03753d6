/*
 * Static helpers that read byte or character streams fully into memory, discard or copy the rest
 * of a stream, and close resources. The AndClose variants call the plain readers and close the
 * source in a finally block, so it is closed whether reading succeeds or throws. Every loop reads
 * until the stream returns -1.
 */
package com.peltelin.driver.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;

/**
 * The private constructor together with abstract stops instantiation, leaving only the static
 * methods.
 */
public abstract class IoUtils {

    private IoUtils() {
    }

    public static byte[] readAllBytesAndClose(InputStream in) throws IOException {
        try {
            return IoUtils.readAllBytes(in);
        } finally {
            in.close();
        }
    }

    /**
     * Reads in 1024-byte chunks and leaves the stream open. An empty stream gives a zero-length
     * array.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        final byte[] buf = new byte[1024];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            int r = in.read(buf);
            if (r == -1) break;
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    public static String readAllText(Reader in) throws IOException {
        final char[] buf = new char[1024];
        StringWriter out = new StringWriter();
        while (true) {
            int r = in.read(buf);
            if (r == -1) break;
            out.write(buf, 0, r);
        }
        return out.toString();
    }

    public static String readAllTextAndClose(Reader in) throws IOException {
        try {
            return readAllText(in);
        } finally {
            in.close();
        }
    }

    /**
     * skip may move fewer bytes than asked, even zero, so a one-byte read checks for end of stream
     * and the loop repeats until it returns -1.
     */
    public static void skipAll(InputStream in) throws IOException {
        while (true) {
            in.skip(Long.MAX_VALUE);
            int r = in.read();
            if (r == -1) break;
        }
    }

    /**
     * Returns the sum of the bytes written; for example, 10000 bytes read as 8192 then 1808 return
     * 10000. Neither stream is flushed or closed.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        final byte[] buf = new byte[8192];
        int count = 0;
        while (true) {
            int r = in.read(buf);
            if (r == -1) break;
            count += r;
            out.write(buf, 0, r);
        }
        return count;
    }

    /**
     * Null is ignored, and an IOException from close is swallowed, while other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) { /* ignore */ }
        }
    }
}
