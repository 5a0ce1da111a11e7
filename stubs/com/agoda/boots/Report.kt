// Stand-in for Agoda Boots' com.agoda.boots.Report (not served here): the status of a key and the
// milliseconds its boot took (0 until it has finished).
package com.agoda.boots

data class Report(val key: Key, val status: Status, val time: Long = 0)
