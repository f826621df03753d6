package com.didi.sdk.business.core.sfc.util

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.uimodel.CityItem
import com.didi.sdk.tools.utils.ktx.toPinYin
import java.util.TreeMap

/** SFC helpers. */
object SFCUtil {
    /** Cities grouped by the upper-case initial of their name's spelling, letters in order. */
    fun groupByInitial(addresses: List<Address>?): TreeMap<String, List<CityItem>>? {
        // null gives null, and an empty list gives an empty map.
        addresses ?: return null
        val groups = TreeMap<String, MutableList<CityItem>>()
        addresses.forEach { address ->
            val name = address.name.orEmpty()
            // With no spelling, the name itself is used. An empty name gives the "" key, which
            // sorts before every letter.
            val initial = (name.toPinYin(false) ?: name).take(1).uppercase()
            groups.getOrPut(initial) { mutableListOf() }.add(CityItem(name, address))
        }
        // The copy gives the read-only List type that the return value declares.
        return TreeMap(groups)
    }
}
