package unnamed

/**
 * Ad-unit providers of the screens that show only a banner: the interstitial and rewarded slots
 * hand back no unit.
 */
object AdDefaults {
    val appId: () -> Any? = NullReturningSupplier.ZERO_INSTANCE
    val bannerId: () -> Any? = NullReturningSupplier.ONE_INSTANCE
}
