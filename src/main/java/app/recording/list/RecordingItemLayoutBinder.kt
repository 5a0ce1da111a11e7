package app.recording.list

import android.view.View
import com.lanlanex.groovepads.ui.component.common.ImageButton
import kotlin.jvm.internal.Ref

/**
 * The views a recording list item is laid out against (see unnamed.ButtonConstraintLambda): two fixed
 * views and the share and delete buttons, which are created later and read through their refs.
 */
class RecordingItemLayoutBinder(
    @JvmField val view1: View,
    @JvmField val view2: View,
    @JvmField val shareButtonRef: Ref.ObjectRef<ImageButton>,
    @JvmField val deleteButtonRef: Ref.ObjectRef<ImageButton>
)
