package com.peltelin.driver.order_serving.serving.component.subpassengerinfo

/** How the sub-passenger card lays out: beside the navigation or on the plain serving page. */
enum class ViewType {
    NAV_VIEW,
    /**
     * name() returns and valueOf() expects these constants exactly as declared.
     */
    NOMAl_VIEW
}
