package com.didichuxing.pkg.download.http

/** The host's HTTP client for the offline-package SDK. */
interface IHttpAdapter
