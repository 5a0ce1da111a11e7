// Stand-in for the AdMob mediation adapter class (play-services-ads, not served here): only used as
// the key of an AdRequest's network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
