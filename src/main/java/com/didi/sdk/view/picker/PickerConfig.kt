package com.didi.sdk.view.picker

/** The picker dialog's look: its background, padding and corner radius (pixels). */
class PickerConfig {
    var backgroundRes: Int = 0
    var padding: Int = 0
    var radius: Int = 0
}
