package com.lanlanex.groovepads.ads

import app.ads.AdsManager

/** A screen's banner, interstitial and rewarded ads: app/ads' AdsManager. */
typealias AdsProvider = AdsManager
