// Stand-in for libpd's org.puredata.core.PdReceiver (not served here): the single receiver set on
// PdBase, which also gets the engine's print output.
package org.puredata.core

interface PdReceiver : PdListener {
    fun print(s: String)
}
