package com.didi.sdk.foundation.share.view

/** The share panel's pop-up menu theme. */
class PopupShareTheme
