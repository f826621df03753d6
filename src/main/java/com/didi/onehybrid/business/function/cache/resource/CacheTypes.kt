package com.didi.onehybrid.business.function.cache.resource

/** A request of the resource cache. */
interface ICacheRequest

/** A resource the cache answers with. */
interface ICacheWebResource
