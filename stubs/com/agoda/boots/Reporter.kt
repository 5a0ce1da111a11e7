// Stand-in for Agoda Boots' com.agoda.boots.Reporter (not served here): the store of each
// bootable's report that Boots reads and updates while booting.
package com.agoda.boots

interface Reporter {
    /** The latest report of key, Idle if nothing was reported for it. */
    fun report(key: Key.Single): Report

    fun update(report: Report)
}
