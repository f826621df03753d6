/*
 * Maps a zip entry to its name, so the mapping can be passed as a function value.
 */
package com.didi.tools.ultron.loader

import java.util.zip.ZipEntry

internal object EntryNameSelector : (ZipEntry) -> String {
    private fun entryName(entry: ZipEntry): String = entry.name
    override operator fun invoke(entry: ZipEntry): String = entryName(entry)
}
