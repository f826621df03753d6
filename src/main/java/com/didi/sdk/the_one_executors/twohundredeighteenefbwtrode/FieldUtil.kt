/*
 * Reads a field by name through reflection, logging the failure and returning null instead of
 * throwing when the lookup or read fails.
 */
package com.didi.sdk.the_one_executors.twohundredeighteenefbwtrode

fun getFieldSafe(obj: Any, fieldName: String, isAccessible: Boolean = false): Any? {
    return try {
        // getDeclaredField searches only the object's own runtime class, so fields inherited from
        // a superclass are not found and the result is null.
        val field = obj.javaClass.getDeclaredField(fieldName)
        if (isAccessible) {
            field.isAccessible = true
        }
        // A null result can mean either a failure or a field that holds null.
        field[obj]
    } catch (e: Exception) {
        LogUtil.logError("getFieldSafe error on $obj $fieldName")
        null
    }
}
