package com.lanlanex.groovepads.activity.recordings

/**
 * Receives adapter callbacks for the recordings list, holding this activity.
 */
class RecordingsAdapterListener(private val activity: RecordingsActivity) : RecordingsRecyclerViewAdapter.Listener {
}
