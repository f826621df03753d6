package com.kf.universal.pay.sdk.method.model

class PrepayInfo {
    var unionPayParams: UnionPayParams? = null

    class UnionPayParams(var orderInfo: String?)
}
