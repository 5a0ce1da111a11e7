/*
 * Groups ad errors, and isAppFault is false only for network issues.
 */
package app.ads

enum class ErrorCategory(val isAppFault: Boolean) {
    NETWORK_ISSUE(isAppFault = false),
    IMPLEMENTATION_ISSUE(isAppFault = true),
    OTHER_ISSUE(isAppFault = true)
}
