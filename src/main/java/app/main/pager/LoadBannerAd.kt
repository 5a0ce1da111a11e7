/*
 * Resolves the banner ad unit ID through MainActivity, passing the activity reached through the
 * configurator chain and a fixed ID string.
 */
package app.main.pager

import com.lanlanex.groovepads.activity.main.MainActivity

class LoadBannerAd(private val owner: AdBuilderConfigurator) : () -> String {

    override fun invoke() = MainActivity.getBannerAdUnitId(
        owner.owner.owner.activity,
        "ca-app-pub-0000000000000000/0000000000"
    )

}
