package com.didi.sdk.keyreport.userexp.entry

/** The comment settings the server answers. */
class ExpCommentConfig
