/*
 * Collects the three ad unit ID providers. AdsConfigBuilder.admob() reads each of them, so all
 * must be set.
 */
package app.activity.config.dsl

import kotlin.properties.Delegates

@Suppress("unused")
class AdmobConfigBuilder {

  var bannerUnitIDProvider: () -> String by Delegates.notNull()

  var interstitialsUnitIDProvider: () -> String by Delegates.notNull()

  var rewardedUnitIDProvider: () -> String by Delegates.notNull()
}
