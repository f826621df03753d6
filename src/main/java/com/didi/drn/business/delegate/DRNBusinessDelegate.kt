package com.didi.drn.business.delegate

/** The business side of a DRN container. */
interface DRNBusinessDelegate
