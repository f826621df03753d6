package com.didi.sdk.business.core.sfc.selectcity.model.bean

/** What a city list header shows. */
class CityHeaderInfo(val title: String?)
