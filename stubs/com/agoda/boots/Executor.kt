// Stand-in for Agoda Boots' com.agoda.boots.Executor (not served here): runs bootables and listener
// calls, concurrent ones off the calling thread if the implementation chooses.
package com.agoda.boots

interface Executor {
    fun execute(isConcurrent: Boolean, executable: () -> Unit)
}
