/*
 * Returns the first ABI, in array order, for which "lib/<abi>/" followed by ".so" appears anywhere
 * in the name, or null if none matches.
 */
package com.didi.tools.ultron.loader

internal class SupportedAbiFinder(private val supportedAbis: Array<String>) : (String) -> String? {

    override operator fun invoke(name: String): String? {
        for (supportedAbi in supportedAbis) {
            if (Regex("lib/${supportedAbi}/.*\\.so").containsMatchIn(name)) return supportedAbi
        }
        return null
    }
}
