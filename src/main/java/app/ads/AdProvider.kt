/*
 * Lists the ad networks AdsManager can dispatch to, with AdMob the only constant.
 */
package app.ads

enum class AdProvider {
    AdMob
}
