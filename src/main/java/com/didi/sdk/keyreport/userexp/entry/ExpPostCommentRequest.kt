package com.didi.sdk.keyreport.userexp.entry

/** A comment to post. */
class ExpPostCommentRequest
