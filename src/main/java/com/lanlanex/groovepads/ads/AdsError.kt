package com.lanlanex.groovepads.ads

/**
 * The ads code names the ad failure AdsError; it is the same class as app.ads.AdError.
 */
typealias AdsError = app.ads.AdError
