package com.didi.sdk.business.core.smartcall.api.model

/** The body of a security-call push: which phone to call and for which order. */
data class SecurityCallEntity(
    val phoneId: String? = null,
    val phoneType: Int? = null,
    val oid: String? = null
)
