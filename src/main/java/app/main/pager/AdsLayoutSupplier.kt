/*
 * Supplies the activity's layout as the ads container, read each time it is invoked.
 */
package app.main.pager

import androidx.constraintlayout.widget.ConstraintLayout

class AdsLayoutSupplier(private val owner: ConfigureAdsLayout) : () -> ConstraintLayout {

    override fun invoke() = owner.owner.activity.layout

}
