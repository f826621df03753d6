package com.didi.map.sug.business.data

/** The driver facts the map's place suggestions send with each query. */
class SugDriverInfo {
    /**
     * Int fields default to 0 and accKey and caseId start empty; the other strings start null.
     */
    var token: String? = null
    var driverId: String? = null
    var driverPhoneNum: String? = null
    var ticket: String? = null
    var cityName: Int = 0
    var bizType: Int = 0
    var roadDestDist: Int = 0
    var accKey: String = ""
    var productId: Int = 0
    var accessKeyId: String? = null
    var companyId: String? = null
    var appMarketChannel: String? = null
    var caseId: String = ""
    var textCursorColor: Int = 0
}
