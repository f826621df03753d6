package com.didi.sdk.keyreport.userexp.entry

/** A page of comments the server answers. */
class ExpCommentResult
