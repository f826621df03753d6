package com.didi.nav.driving.glidewrapper.twohundredeighteenefbwtrode

/**
 * The same class under a second package, so both import paths resolve.
 */
typealias BitmapTransformationWrapper = com.didi.nav.driving.glidewrapper.transformation.BitmapTransformationWrapper
