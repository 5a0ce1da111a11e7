// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.DSVOrientation
// (com.yarolegovich:discrete-scrollview, not served here): the direction the items scroll in.
package com.yarolegovich.discretescrollview

enum class DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
