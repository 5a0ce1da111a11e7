// Stand-in for Agoda Boots' com.agoda.boots.Listener (not served here): told once when a boot request
// has booted or has failed. The app implements it through Listener.Builder, so that is the
// interface to implement here, with nothing to do by default.
package com.agoda.boots

interface Listener {
    fun onBoot(report: Report) {}

    fun onFailure(report: Report) {}

    interface Builder : Listener
}
