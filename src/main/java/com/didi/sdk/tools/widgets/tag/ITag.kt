package com.didi.sdk.tools.widgets.tag

/** One tag chip: its text, text colour, icon and background colours (colour strings like "#FF7F41"). */
interface ITag {
    /**
     * Every field is nullable, so an implementation may leave any one unset.
     */
    fun optText(): CharSequence?
    fun optTextColor(): String?
    fun optIconUrl(): String?
    fun optBackgroundColors(): Array<String>?
}
