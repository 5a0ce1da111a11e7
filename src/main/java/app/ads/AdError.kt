/*
 * Pairs an ad failure's category with a numeric error code.
 */
package app.ads

class AdError(val type: ErrorCategory, val code: Int)
