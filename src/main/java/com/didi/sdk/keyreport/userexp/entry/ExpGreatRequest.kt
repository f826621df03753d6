package com.didi.sdk.keyreport.userexp.entry

/** A like or unlike of an entry. */
class ExpGreatRequest
