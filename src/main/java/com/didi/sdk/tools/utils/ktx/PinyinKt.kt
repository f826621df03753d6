/*
 * Converts a string to lowercase, toneless pinyin with pinyin4j, writing ü as v. Characters that
 * have no reading are copied unchanged. When fullSpell is false, only the first character is
 * converted.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

fun String?.toPinYin(fullSpell: Boolean): String? {
    // Null, empty and whitespace-only input all return null. Other input is converted untrimmed.
    if (this?.trim().isNullOrEmpty()) return null

    val pinyinFormat = HanyuPinyinOutputFormat().apply {
        vCharType = HanyuPinyinVCharType.WITH_V
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    return StringBuffer().apply {
        this@toPinYin?.forEach {
            // runCatching turns a conversion exception into null, so that character is appended
            // as-is.
            val strings = runCatching {
                PinyinHelper.toHanyuPinyinStringArray(it, pinyinFormat)
            }.getOrNull()
            if (strings != null && strings.isNotEmpty()) {
                // A character with several readings contributes only its first one.
                append(strings[0])
            } else {
                append(it)
            }
            // Without full spelling only the first character is converted
            if (!fullSpell) {
                toString()
                // This returns from the whole function after the first character, so "北京" gives
                // "bei".
                return@toPinYin this@apply.toString()
            }
        }
    }.toString()
}
