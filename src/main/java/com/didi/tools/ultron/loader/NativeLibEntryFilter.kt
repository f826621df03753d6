/*
 * Accepts zip entries whose name starts with "lib" followed by the platform file separator, so the
 * match depends on that separator.
 */
package com.didi.tools.ultron.loader

import java.io.File
import java.util.zip.ZipEntry

internal object NativeLibEntryFilter : (ZipEntry) -> Boolean {
    private fun isNativeLibEntry(entry: ZipEntry): Boolean = entry.name.startsWith("lib${File.separatorChar}")
    override operator fun invoke(entry: ZipEntry) = isNativeLibEntry(entry)
}
