package com.didi.drn.download.pkg.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for the download utils' file work: the IO pool. */
fun Dispatchers.twohundredeighteenbzzmged(): CoroutineDispatcher = IO
