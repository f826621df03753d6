package com.didichuxing.pkg.download.log

/** The host's log for the offline-package SDK. */
interface Logger
