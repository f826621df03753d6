/*
 * Declares no members, and its private constructor blocks creating any instance.
 */
package xcrash.meta;

public final class XCrashMeta {
    private XCrashMeta() {
    }
}
