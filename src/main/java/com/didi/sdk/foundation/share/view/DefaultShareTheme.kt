package com.didi.sdk.foundation.share.view

/** The share panel's default (bottom sheet) theme. */
class DefaultShareTheme
