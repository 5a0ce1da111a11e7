package app.ads

/** A screen's ads under the name the preset download manager uses: AdsManager. */
typealias AdsProvider = AdsManager
