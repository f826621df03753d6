package com.didi.drn.core

/**
 * How a DRN page loads its engine.
 */
class DRNInstanceConfig(var loadMode: DRNInstanceLoadMode = DRNInstanceLoadMode.MULTI_MODULE) {
    /**
     * MULTI_MODULE is the only mode and also the constructor's default.
     */
    enum class DRNInstanceLoadMode { MULTI_MODULE }
}
