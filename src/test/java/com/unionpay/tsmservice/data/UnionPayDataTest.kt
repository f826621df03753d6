package com.unionpay.tsmservice.data

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnionPayDataTest {

    @Test
    fun appCodesMapToTheirSdkCodes() {
        // Listed codes map to fixed values. "0000" maps to an empty string, an empty code maps to
        // "00000", and unlisted codes get a leading "1".
        assertEquals("00004", ResultCodes.convertAppCode("10017"))
        assertEquals("", ResultCodes.convertAppCode("0000"))
        assertEquals("00000", ResultCodes.convertAppCode(""))
        assertEquals("199999", ResultCodes.convertAppCode("99999"))
        // A null SDK error gives "20000", and unlisted SDK errors get a leading "2".
        assertEquals("20044", ResultCodes.convertSdkErrorCode("third_party_sdk_0002"))
        assertEquals("20000", ResultCodes.convertSdkErrorCode(null))
        assertEquals("2X", ResultCodes.convertSdkErrorCode("X"))
    }

    @Test
    fun parcelCreatorsRebuildTheirData() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Amount(), 0)
        parcel.setDataPosition(0)
        assertTrue(parcel.readParcelable<Parcelable>(Amount::class.java.classLoader) is Amount)
        parcel.recycle()
        val array = AmountCreator().newArray(3)
        assertEquals(3, array.size)
        // The array must be typed as Amount, not Object, so that it can be used as an Amount
        // array.
        assertTrue(array is Array<*> && array.all { it == null } && array.javaClass.componentType == Amount::class.java)
    }
}
