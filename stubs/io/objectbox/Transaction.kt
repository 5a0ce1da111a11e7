// Stand-in for ObjectBox's io.objectbox.Transaction (ObjectBox's native engine is not served here):
// the store writes in memory at once, so a transaction only tells cursors which store they belong to.
package io.objectbox

/**
 * No commit, abort or close here, unlike ObjectBox's Transaction, which has all three.
 */
class Transaction internal constructor(val store: BoxStore)
