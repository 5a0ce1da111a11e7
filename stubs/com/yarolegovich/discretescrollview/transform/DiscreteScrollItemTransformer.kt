// Stand-in for DiscreteScrollView's transform.DiscreteScrollItemTransformer (not served here): changes
// an item by its position relative to the centre, -1 one item before it, 0 at it, 1 one item after.
package com.yarolegovich.discretescrollview.transform

import android.view.View

interface DiscreteScrollItemTransformer {
    fun transformItem(item: View, position: Float)
}
