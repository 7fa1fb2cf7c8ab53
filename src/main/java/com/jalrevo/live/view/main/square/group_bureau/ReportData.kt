/*
 * Holds one report option's text together with a mutable selection flag.
 */
package com.jalrevo.live.view.main.square.group_bureau

class ReportData(val txt: String) {
    var isSelete: Boolean = false
}
