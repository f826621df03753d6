package com.peltelin.driver.gray

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.tools.widgets.graystyle.twohundredeighteenbrycsi.GreyStyleFlagStorage

/** Keeps the last grey-style answer, so the next launch applies it before its own request returns. */
class DriverGreyStyleFlagStorage : GreyStyleFlagStorage {

    private val storage by lazy { KVStorageManager.getInstance().getStorage("grey_style") }

    override fun getGreyFlag(): Boolean = storage.getBoolean(KEY_GREY_FLAG, false)

    override fun saveGreyFlag(flag: Boolean) = storage.putBoolean(KEY_GREY_FLAG, flag)

    private companion object {
        const val KEY_GREY_FLAG = "grey_flag"
    }
}
