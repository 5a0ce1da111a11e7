/*
 * Picks the ads layout of the fragment that the mode pager currently shows, so the banner goes on
 * the visible page.
 */
package app.main.pager

import com.lanlanex.groovepads.ads.AdsLayout

class CurrentLayoutProvider(
    private val owner : AdOptionsConfigurator
) : () -> AdsLayout? {

    override fun invoke(): AdsLayout? {
        var currentLayout: AdsLayout? = null
        owner.owner.activity.apply {
            val adapter = mainFragmentPagerAdapter
            // Page 0 is pads and page 1 is composer; any other index, or a fragment not yet
            // instantiated, gives null.
            when (modePager.currentItem) {
                0 -> {
                    adapter.padsFragment?.adsLayout?.let {
                        currentLayout = it
                    }
                }
                1 -> {
                    adapter.composerFragment?.adsLayout?.let {
                        currentLayout = it
                    }
                }
            }
        }
        return currentLayout
    }
}
