/*
 * Single-method callback contract: implementers supply onReport, which takes no arguments and
 * returns nothing.
 */
package com.didi.sdk.business.core.locationreport.api.listener

interface IReportListener {

    fun onReport()

}
