package com.didi.sdk.foundation.storage

import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.foundation.drn.core.DriverDRNApollo
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage
import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.foundation.spi.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The storage service found by the service loader keeps values in MMKV on SDK 35. */
@RunWith(RobolectricTestRunner::class)
class KVStorageFactoryTest {
    @Test
    fun storageApiFromTheLoaderKeepsValuesInMmkv() {
        // The service loader supplies the StorageApi used here.
        val api = ServiceLoader.load(StorageApi::class.java).get()!!
        val store = api.createScoped("test_scope")
        assertTrue(store is MmkvStorage)
        assertEquals(2, KVStorageFactory.config.storageType)
        store.putBoolean("b", true)
        store.putInt("i", 7)
        store.putString("s", "v")
        // create() with the same scope name reads what createScoped() wrote, so values are keyed
        // by scope name.
        val again = api.create("test_scope")
        assertTrue(again.getBoolean("b", false))
        assertEquals(7, again.getInt("i", 0))
        assertEquals("v", again.getString("s", null))
        // After putting null, a read with a null default returns null.
        again.putString("s", null)
        assertNull(again.getString("s", null))
        // A different scope does not see these values.
        assertFalse(api.create("other_scope").getBoolean("b", false))
    }

    @Test
    fun drnSwitchKeepsItsStartValueAndReadsPageConfig() {
        Apollo.setToggle("hhdriver_drn_page_config", true, mapOf("home" to "cfg"))
        // enable() keeps the value from its first read. Neither flipping the toggle nor init()
        // changes it.
        val before = DriverDRNApollo.enable()
        Apollo.setToggle("hhdriver_drn_enable", !before, null)
        DriverDRNApollo.init()
        assertEquals(before, DriverDRNApollo.enable())
        assertEquals("cfg", DriverDRNApollo.getDrnPageConfig("home"))
        // An unknown page key gives "", not null.
        assertEquals("", DriverDRNApollo.getDrnPageConfig("other"))
    }
}
